package n2;

import T9.A_2;

import Y1.L_2;
import Y1.P_2;
import Y1.t_2;

public final class a_2 implements P_2 {
    public final d_2 a;

    public a_2(d_2 navigator) {
        this.a = navigator;
    }

    @Override
    public final void a(L_2 manager, t_2 childFragment) {
        d_2 c = this.a;
        T9.k.f(c, "this$0");
        T9.k.f(manager, "<anonymous parameter 0>");
        T9.k.f(childFragment, "childFragment");
        // Observer c.f is attached only when the child's key was still pending in c.e; the key is
        // dropped from c.g either way.
        if (A_2.a(c.e).remove(childFragment.L)) {
            childFragment.b0.b(c.f);
        }
        A_2.c(c.g).remove(childFragment.L);
    }
}
