/*
 * Forwards Realm's ordered-collection change callback to an ActionDispatcher, passing the
 * collection cast to RealmResults together with the change set.
 */
package app.report2;

import app.navigation.ActionDispatcher;

public final class RealmChangeListener implements io.realm.OrderedRealmCollectionChangeListener {
    public final int mode;
    public final ActionDispatcher callback;

    public RealmChangeListener(ActionDispatcher actionDispatcher, int i) {
        this.mode = i;
        this.callback = actionDispatcher;
    }

    @Override
    public final void onChange(Object obj, io.realm.OrderedCollectionChangeSet changeSet) {
        int i = this.mode;
        ActionDispatcher actionDispatcher = this.callback;
        // Mode 0 and every other mode make the same forwarding call.
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the collection passed in is not a
                // RealmResults.
                actionDispatcher.invoke((io.realm.RealmResults) obj, changeSet);
                break;
            default:
                actionDispatcher.invoke((io.realm.RealmResults) obj, changeSet);
                break;
        }
    }
}
