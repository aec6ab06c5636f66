/*
 * Covers five constraints in one class, chosen by type: 0 charging, 1 battery not low, 2 connected
 * network, 3 unmetered network, and any other value storage not low. isConstrained reads the
 * matching WorkSpec requirement, and isSatisfied returns true when the tracked value fails it, so
 * the emitter reports not met. The limit is fixed at construction.
 */
package constraints;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;
import androidx.work.NetworkType;

public final class TypedConstraintController extends ConstraintController {
    /**
     * Code handed to ConstraintsNotMet; each constructor sets it once.
     */
    public final int limit;

    // Selects which constraint this controller checks.
    public final int type;

    /**
     * Types 2 and 3 get limit 7, type 4 gets 9, and every other type, 0 and 1 included, gets 6.
     */
    public TypedConstraintController(ConstraintTracker tracker, int i) {
        super(tracker);
        this.type = i;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 7;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 9;
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 6;
                return;
        }
    }

    @Override // ConstraintController
    public final int getLimit() {
        // Every branch returns the same field, so the result depends only on what the constructor
        // stored.
        switch (this.type) {
            case 0:
                return this.limit;
            case 1:
                return this.limit;
            case 2:
                return this.limit;
            case 3:
                return this.limit;
            default:
                return this.limit;
        }
    }

    @Override // ConstraintController
    public final boolean isConstrained(WorkSpec workInfo) {
        switch (this.type) {
            case 0:
                return workInfo.constraints.requiresCharging();
            case 1:
                return workInfo.constraints.requiresBatteryNotLow();
            case 2:
                return workInfo.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                NetworkType requiredNetworkType = workInfo.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts only from API 30; on older devices type 3 does not
                // claim such work.
                return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workInfo.constraints.requiresStorageNotLow();
        }
    }

    /**
     * Fixes type 1 with limit 5, whereas the int constructor gives type 1 the limit 6.
     */
    public TypedConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.type = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.limit = 5;
    }

    @Override // ConstraintController
    public final boolean isSatisfied(Object obj) {
        switch (this.type) {
            case 0:
                // For Boolean trackers, true means the condition holds, so this returns false
                // (met); a null value fails on unboxing.
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState, "value");
                // From API 26 type 2 also checks networkState.isValidated(); earlier, only a.
                return Build.VERSION.SDK_INT >= 26 ? !networkState.isConnected() || !networkState.isValidated() : !networkState.isConnected();
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState2, "value");
                // Fails when disconnected or metered; connected and unmetered returns false.
                return !networkState2.isConnected() || networkState2.isMetered();
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
