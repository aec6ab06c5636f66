/*
 * Acts as a three-argument function whose work depends on kind. Kind 0 takes a d0.o_2 and an R.o_2
 * and returns what a_2.c builds from the d0.o_2, using an A.k object and an ActionWrapper around
 * payload, both cached through the R.o_2. Any other kind draws payload as a String through
 * O.m0_2.b with a restyled L0.L_2 and returns Unit.INSTANCE.
 */
package app.report2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ComposedModifierFactory implements Function3 {
    public final int kind;
    public final Object payload;

    public ComposedModifierFactory(Object obj, int i1) {
        this.kind = i1;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return a(obj, obj2, obj3);
    }

    public final Object a(Object obj, Object obj2, Object obj3) {
        R.o_2 composer;
        int intValue;
        switch (this.kind) {
            case 0:
                d0.o_2 modifier = (d0.o_2) obj;
                composer = (R.o_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                composer.Q(-525693073);
                composer.Q(847674624);
                // G returns the stored value. Only when it equals R.k.a is a new A.k made and
                // stored with a0, so later calls get the same object back.
                Object cachedSource = composer.G();
                R.P_2 empty = R.k.a;
                if (cachedSource == empty) {
                    cachedSource = new A.k();
                    composer.a0(cachedSource);
                }
                A.k interactionSource = (A.k) cachedSource;
                composer.p(false);
                composer.Q(847675922);
                Function0 actionCallback = (Function0) this.payload;
                boolean changed = composer.f(actionCallback);
                Object cachedAction = composer.G();
                // The wrapper is rebuilt when f reports true for payload or when the slot still
                // holds R.k.a. Otherwise the stored ActionWrapper is reused.
                if (changed || cachedAction == empty) {
                    cachedAction = new ActionWrapper(actionCallback, 0);
                    composer.a0(cachedAction);
                }
                Function0 actionCallback2 = (Function0) cachedAction;
                composer.p(false);
                d0.o_2 clickable = androidx.compose.foundation.a_2.c(modifier, interactionSource, null, false, actionCallback2, 28);
                composer.p(false);
                return clickable;
            default:
                B.M rowScope = (B.M) obj;
                composer = (R.o_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // When intValue masked by 81 equals 16 and x() is true, only L() runs and O.m0_2.b
                // is not called.
                if ((intValue & 81) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0.L_2 baseStyle = ((O.r0_2) composer.k(O.s0_2.a)).i;
                    long fontSize = V9.a_2.k(16);
                    O.q_2 params = (O.q_2) composer.k(O.s_2.a);

                    // Copies the i style of baseStyle, passing params.n and the value of
                    // V9.a_2.k(16). The other arguments are passed as given.
                    L0.L_2 style = L0.L_2.e(baseStyle, params.n, fontSize, null, null, null, 0L, null, 0, 0L, 16777212);
                    O.m0_2.b((String) this.payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
