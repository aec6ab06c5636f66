package n2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class h_2 extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * b's invoke builds a new f_2 on every call; c's returns field a of its argument, cast to
     * String.
     */
    public static final h_2 b = new h_2(1, 0);
    public static final h_2 c = new h_2(1, 1);
    public final int a;

    public h_2(int arity, int kind) {
        super(arity);
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) p1;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                return new f_2();
            default:
                kotlin.Pair it = (kotlin.Pair) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return (String) it.getFirst();
        }
    }
}
