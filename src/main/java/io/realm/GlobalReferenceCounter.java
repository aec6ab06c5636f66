/*
 * Holds one shared realm with a use count: e stores the realm and increments b, while a clears it
 * and decrements b, throwing if the count drops below zero.
 */
package io.realm;

import app.report2.ErrorDialogs;

public final class GlobalReferenceCounter extends ReferenceCounter {
    public BaseRealm c;

    @Override
    public final void e(BaseRealm realm) {
        this.c = realm;
        a.set(0);
        b.incrementAndGet();
    }

    @Override
    public final int c() {
        return b.get();
    }

    @Override
    public final BaseRealm b() {
        return this.c;
    }

    @Override
    public final boolean d() {
        return this.c != null;
    }

    @Override
    public final void a() {
        // The path is read before c is cleared, because the error message below still needs it.
        String path = this.c.c.c;
        a.set(null);
        this.c = null;
        if (b.decrementAndGet() < 0) {
            throw new IllegalStateException(ErrorDialogs.concat("Global reference counter of Realm", path, " not be negative."));
        }
    }
}
