package io.realm;

import java.util.Iterator;

/**
 * Stand-in for Realm's iterator of a RealmResults or RealmList, under the name the app's loops use
 * (new u_2(results) ... hasNext/next): goes over the elements as they were when it was made.
 */
public final class u_2 extends io.realm.internal.t_2 {
    private final Iterator<?> iterator;

    public u_2(Iterable<?> collection) {
        this.iterator = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
