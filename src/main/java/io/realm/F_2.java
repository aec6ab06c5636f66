package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class F_2 {
    public final ThreadLocal a = new ThreadLocal();
    /**
     * Unlike a, this counter is shared across threads; G_2 raises it in e and lowers it in a.
     */
    public final AtomicInteger b = new AtomicInteger(0);

    public abstract BaseRealm b();
    public abstract boolean d();
    public abstract int c();
    public abstract void e(BaseRealm realm);
    public abstract void a();
}
