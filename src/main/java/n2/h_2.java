package n2;

import T9.l_2;

public final class h_2 extends l_2 implements S9.c_2 {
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
                e2.b_2 extras = (e2.b_2) p1;
                T9.k.f(extras, "$this$initializer");
                return new f_2();
            default:
                F9.h_2 it = (F9.h_2) p1;
                T9.k.f(it, "it");
                return (String) it.a;
        }
    }
}
