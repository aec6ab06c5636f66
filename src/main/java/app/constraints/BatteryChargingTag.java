package app.constraints;

import app.common.LogFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the prefixed log tag "BatteryChrgTracker", computed once when the class loads.
 */
public abstract class BatteryChargingTag {
    public static final String TAG;

    static {
        String tagWithPrefix = LogFactory.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tagWithPrefix;
    }
}
