/*
 * Implements several interfaces in one class, with the constructor's mode choosing what d and e
 * do; the other methods ignore mode. d returns a registrar's result, e applies one of two
 * sign-keeping curves or none, and then turns a finished task into a new completed or failed one.
 */
package app.delivery.ui;

import app.dispatch.AmountBinding;
import C7.n_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import l0.i_2;
import w6.w_2;

/**
 * The part of MultiHandler that R8 merged into it from libraries (Firebase component registrars, the
 * sRGB transfer functions, a Tasks continuation): library code, left out of the build. mode picks the
 * branch in d and e.
 */
public final class MultiHandlerLibraryParts implements i_2, U6.d_2, Continuation, n_2, w.y_2, w_2, va.a_2 {
    public final int mode;

    public MultiHandlerLibraryParts(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(Object obj) {
        String it = (String) obj;
    }

    @Override
    public final Object b(wa.b_2 p0) {
        return wa.a_2.a;
    }

    @Override
    public final float c(float linValue) {
        return linValue;
    }

    /**
     * Modes 4, 5 and 6 pick TransportRegistrar's c, b and a. Every other mode, 1 and 2 included,
     * falls through to FirestoreRegistrar.a.
     */
    @Override
    public final Object d(AmountBinding amount) {
        switch (mode) {
            case 4:
                return TransportRegistrar.c(amount);
            case 5:
                return TransportRegistrar.b(amount);
            case 6:
                return TransportRegistrar.a(amount);
            default:
                return FirestoreRegistrar.a(amount);
        }
    }

    // Piecewise transfer curves applied to the magnitude, keeping the sign of the input.
    @Override
    public final double e(double c) {
        // Mode 1 inverts mode 2. Its threshold 0.0031308 is mode 2's 0.04045 times the slope
        // 0.0774, so 0.02 becomes 0.00155 under mode 2 and goes back to 0.02 under mode 1, and
        // -0.02 keeps its sign. Other modes return c unchanged.
        switch (mode) {
            case 1:
            {
                double abs = Math.abs(c);
                double scale;
                if (abs >= 0.0031308049535603718) {
                    abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
                    scale = 0.9478672985781991;
                } else {
                    scale = 0.07739938080495357;
                }
                return Math.copySign(abs / scale, c);
            }
            case 2:
            {
                double abs2 = Math.abs(c);
                double d;
                if (abs2 >= 0.04045) {
                    d = Math.pow(0.9478672985781991 * abs2 + 0.05213270142180095, 2.4);
                } else {
                    d = abs2 * 0.07739938080495357;
                }
                return Math.copySign(d, c);
            }
            default:
                return c;
        }
    }

    @Override
    public final Object then(Task task) {
        // getResult would throw on a failed task, so success is checked first, and a failure is
        // passed on as a failed task carrying the same exception.
        if (task.isSuccessful()) {
            String str = ((P6.a_2) task.getResult()).a;
            return Tasks.forResult(str);
        }
        return Tasks.forException(task.getException());
    }
}
