/*
 * Judges network state for work that requires a non-roaming network. isSatisfied returns true when
 * the state fails the requirement, and getLimit reports 7 for the ConstraintsNotMet the emitter
 * builds.
 */
package constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;
import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController {

    public final int limit;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    /**
     * Passes the tracker to the base, which rejects null before this check runs.
     */
    public NetworkNotRoamingController(ConstraintTracker tracker) {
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
        return workInfo.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override // ConstraintController
    public final boolean isSatisfied(Object obj) {
        boolean z;
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Fails when disconnected or roaming: connected and not roaming returns false, meaning
        // met, and disconnected returns true whatever the roaming flag says.
        if (!networkState.isConnected() || !networkState.isNotRoaming()) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
