package app.report2;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.ActionDispatcher;

/**
 * Ties a callback to Realm results over a lifecycle. attached keeps a repeated start from
 * registering twice.
 */
public final class RealmResultsObserver implements androidx.lifecycle.e_2 {
    public boolean attached;
    public final io.realm.X_2 realmResults;
    public final ActionDispatcher callback;

    public RealmResultsObserver(io.realm.X_2 realmResults, ActionDispatcher actionDispatcher) {
        Intrinsics.checkNotNullParameter(realmResults, "realmResults");
        this.realmResults = realmResults;
        this.callback = actionDispatcher;
    }

    @Override
    public final void a(androidx.lifecycle.v_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Skips when already attached or when realmResults.c.h() is false.
        if (this.attached || !this.realmResults.c.h()) {
            return;
        }
        this.attached = true;
        ActionDispatcher callback = this.callback;
        io.realm.X_2 realmResults = this.realmResults;
        // Delivers the current results once with no change set, then listens for changes.
        callback.invoke(realmResults, null);
        realmResults.b(new RealmChangeListener(callback, 0));
    }

    @Override
    public final void e(androidx.lifecycle.v_2 owner) {
        if (this.realmResults.c.h()) {
            // Cleared so a later call to a can register again.
            this.attached = false;
            final RealmChangeListener listener = new RealmChangeListener(this.callback, 1);
            io.realm.X_2 realmResults = this.realmResults;
            realmResults.h(listener, true);
            realmResults.c.k(realmResults, listener);
        }
    }
}
