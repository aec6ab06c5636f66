/*
 * Iterates the results held by a RealmResults, handing element lookup back to that same
 * RealmResults.
 */
package io.realm;

import io.realm.internal.OsResults;

public final class RealmCollectionIterator extends OsResults.Iterator {
    public final RealmResults mediator;

    public RealmCollectionIterator(RealmResults realmHandle) {
        super(realmHandle.c);
        this.mediator = realmHandle;
    }

    @Override
    public final Object b(int position, OsResults osResults) {
        // Lookup goes through the kept RealmResults, so results depend on its state at call time.
        return mediator.d.t(position, osResults);
    }
}
