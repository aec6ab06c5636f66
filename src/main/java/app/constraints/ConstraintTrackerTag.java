package app.constraints;

import app.common.LogFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the prefixed log tag "ConstraintTracker", computed once when the class loads.
 */
public abstract class ConstraintTrackerTag {
    public static final String TAG;

    static {
        String tagWithPrefix = LogFactory.tagWithPrefix("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tagWithPrefix;
    }
}
