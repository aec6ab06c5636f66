package constraints;

import L2.q_2;
import Q2.d_2;
import S2.e_2;
import T9.k;
import U2.m_2;

public final class NetworkNotRoamingController extends ConstraintController {

    public final int limit;

    static {
        String tagWithPrefix = q_2.f("NetworkNotRoamingCtrlr");
        k.e(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(e_2 tracker) {
        super(tracker);
        k.f(tracker, "tracker");
        this.limit = 7;
    }

    @Override // ConstraintController
    public final int getLimit() {
        return this.limit;
    }

    @Override // ConstraintController
    public final boolean isConstrained(m_2 workInfo) {
        // Applies only when the required network type is 4.
        return workInfo.j_2.a == 4;
    }

    @Override // ConstraintController
    public final boolean isSatisfied(Object obj) {
        boolean z;
        d_2 networkState = (d_2) obj;
        k.f(networkState, "value");
        // True when a or d is false. Unlike the metered check, the result does not depend on API
        // level.
        if (!networkState.a || !networkState.d) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
