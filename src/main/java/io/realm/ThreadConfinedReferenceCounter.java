/*
 * Keeps one Realm per thread in c, with a per-thread count in a; e registers the calling thread's
 * Realm and a releases it.
 */
package io.realm;

import app.report2.ErrorDialogs;

public final class ThreadConfinedReferenceCounter extends ReferenceCounter {
    public final ThreadLocal c = new ThreadLocal();

    @Override
    public final void a() {
        ThreadLocal threadLocal = this.c;
        // The path is read before c is cleared, and needs e to have run on this thread first.
        String path = ((BaseRealm) threadLocal.get()).c.c;
        this.a.set(null);
        threadLocal.set(null);
        // Throws once releases outnumber registrations, after this thread's entries are already
        // cleared.
        if (this.b.decrementAndGet() < 0) {
            throw new IllegalStateException(ErrorDialogs.concat("Global reference counter of Realm", path, " can not be negative."));
        }
    }

    @Override
    public final BaseRealm b() {
        return (BaseRealm) this.c.get();
    }

    @Override
    public final int c() {
        Integer value = (Integer) this.a.get();
        // Yields 0 on threads that never called e or have since called a.
        return value != null ? value : 0;
    }

    @Override
    public final boolean d() {
        return this.c.get() != null;
    }

    @Override
    public final void e(BaseRealm realm) {
        this.c.set(realm);
        this.a.set(0);
        this.b.incrementAndGet();
    }
}
