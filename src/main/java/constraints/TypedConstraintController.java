package constraints;

import android.os.Build;

import Q2.d_2;
import S2.a_2;
import S2.e_2;
import T9.k;
import U2.m_2;

/**
 * One controller class for several constraints, picked by type; the a_2 constructor fixes type 1.
 */
public final class TypedConstraintController extends ConstraintController {
    public final int limit;

    // Selects which constraint this controller checks.
    public final int type;

    public TypedConstraintController(e_2 tracker, int i) {
        super(tracker);
        this.type = i;
        // Limits by type: 2 and 3 give 7, 4 gives 9, anything else gives 6. Type 1 gets 6 here,
        // but 5 through the a_2 constructor.
        switch (i) {
            case 2:
                k.f(tracker, "tracker");
                this.limit = 7;
                return;
            case 3:
                k.f(tracker, "tracker");
                this.limit = 7;
                return;
            case 4:
                k.f(tracker, "tracker");
                this.limit = 9;
                return;
            default:
                k.f(tracker, "tracker");
                this.limit = 6;
                return;
        }
    }

    @Override // ConstraintController
    public final int getLimit() {
        // Every branch returns limit, so the type never changes the result.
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
    public final boolean isConstrained(m_2 workInfo) {
        switch (this.type) {
            case 0:
                return workInfo.j_2.b;
            case 1:
                return workInfo.j_2.d;
            case 2:
                return workInfo.j_2.a == 2;
            case 3:
                int requiredNetworkType = workInfo.j_2.a;
                // Network type 6 counts for type 3 only from API 30.
                return requiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == 6);
            default:
                return workInfo.j_2.e;
        }
    }

    public TypedConstraintController(a_2 tracker) {
        super(tracker);
        this.type = 1;
        k.f(tracker, "tracker");
        this.limit = 5;
    }

    @Override // ConstraintController
    public final boolean isSatisfied(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0, 1 and the default invert a Boolean; a null or non-Boolean obj throws.
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                d_2 networkState = (d_2) obj;
                k.f(networkState, "value");
                // From API 26 type 2 also checks networkState.b; earlier, only a.
                return Build.VERSION.SDK_INT >= 26 ? !networkState.a || !networkState.b : !networkState.a;
            case 3:
                d_2 networkState2 = (d_2) obj;
                k.f(networkState2, "value");
                return !networkState2.a || networkState2.c;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
