/*
 * Ties a Realm query's change listener to a lifecycle. onStart reports the current results to the
 * callback with a null change set, then registers a RealmChangeListener so later changes reach the
 * same callback. onStop removes that listener. The attached flag stops a repeated onStart from
 * adding a second listener.
 */
package app.report2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.ActionDispatcher;

public final class RealmResultsObserver implements DefaultLifecycleObserver {
    /**
     * True from a successful onStart until an onStop that finds the results still valid.
     */
    public boolean attached;
    public final RealmResults realmResults;
    public final ActionDispatcher callback;
    private RealmChangeListener listener;

    public RealmResultsObserver(RealmResults realmResults, ActionDispatcher actionDispatcher) {
        Intrinsics.checkNotNullParameter(realmResults, "realmResults");
        this.realmResults = realmResults;
        this.callback = actionDispatcher;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Skips when already attached or when the results are no longer valid.
        if (this.attached || !this.realmResults.isValid()) {
            return;
        }
        this.attached = true;
        ActionDispatcher callback = this.callback;
        RealmResults realmResults = this.realmResults;
        // Delivered before the listener is added, with null in place of a change set, so the
        // callback sees the current data at once.
        callback.invoke(realmResults, null);
        this.listener = new RealmChangeListener(callback, 0);
        realmResults.addChangeListener(this.listener);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // If the results are no longer valid, attached and listener are left as they are, so a
        // later onStart also returns early.
        if (this.realmResults.isValid()) {
            // Cleared so a later onStart can register again.
            this.attached = false;
            final RealmChangeListener listener = this.listener;
            RealmResults realmResults = this.realmResults;
            // The listener is null when onStart never attached, so a stop without a start removes
            // nothing.
            if (listener != null) {
                realmResults.removeChangeListener(listener);
                this.listener = null;
            }
        }
    }
}
