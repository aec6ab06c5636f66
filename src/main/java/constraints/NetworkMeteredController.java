package constraints;

import android.os.Build;

import L2.q_2;
import Q2.d_2;
import S2.e_2;
import T9.k;
import U2.m_2;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG;

    public final int limit;

    static {
        String tagWithPrefix = q_2.f("NetworkMeteredCtrlr");
        k.e(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tagWithPrefix;
    }

    public NetworkMeteredController(e_2 tracker) {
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
        // Applies only when the required network type is 5.
        return workInfo.j_2.a == 5;
    }

    @Override // ConstraintController
    public final boolean isSatisfied(Object obj) {
        d_2 networkState = (d_2) obj;
        k.f(networkState, "value");
        boolean z = false;
        // Before API 26 only the connection flag a is checked, and a log line is written on every
        // call.
        if (Build.VERSION.SDK_INT < 26) {
            q_2.d().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (!networkState.a) {
                return true;
            }
            return false;
        } else if (!networkState.a || !networkState.c) {
            z = true;
        }
        return z;
    }
}
