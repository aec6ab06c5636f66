/*
 * Base for constraint checks: it keeps the tracker that supplies values and leaves three things to
 * subclasses: a limit code, whether a WorkSpec needs the constraint, and how to judge a value.
 */
package constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;
import androidx.work.NetworkType;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getLimit();

    public abstract boolean isConstrained(WorkSpec workInfo);

    public abstract boolean isSatisfied(Object obj);
}
