/*
 * Judges network state for work that requires a metered network. isSatisfied returns true when the
 * state fails the requirement, and the emitter then sends ConstraintsNotMet with limit 7.
 */
package constraints;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;
import androidx.work.NetworkType;

public final class NetworkMeteredController extends ConstraintController {
    /**
     * Prefixed log tag, built once when the class loads.
     */
    public static final String TAG;

    public final int limit;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tagWithPrefix;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.limit = 7;
    }

    @Override // ConstraintController
    public final int getLimit() {
        return this.limit;
    }

    @Override // ConstraintController
    public final boolean isConstrained(WorkSpec workInfo) {
        return workInfo.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override // ConstraintController
    public final boolean isSatisfied(Object obj) {
        // A value that is not a NetworkState fails the cast, and null fails the check; both throw
        // an exception.
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        boolean z = false;
        // Below API 26 the metered flag is not consulted, so any connected network passes, and a
        // debug line is logged on every call.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (!networkState.isConnected()) {
                return true;
            }
            return false;
        } else if (!networkState.isConnected() || !networkState.isMetered()) {
            z = true;
        }
        return z;
    }
}
