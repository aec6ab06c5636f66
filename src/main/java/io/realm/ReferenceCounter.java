package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReferenceCounter {
    public final ThreadLocal a = new ThreadLocal();
    /**
     * Unlike a, this counter is shared across threads; ThreadConfinedReferenceCounter raises it in e and lowers it in a.
     */
    public final AtomicInteger b = new AtomicInteger(0);

    public abstract BaseRealm b();
    public abstract boolean d();
    public abstract int c();
    public abstract void e(BaseRealm realm);
    public abstract void a();
}
