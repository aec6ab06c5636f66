package io.realm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Realm's collection iterator base (OsResults.Iterator) under the name the app's loops use: goes
 * over a snapshot of the results' rows as they were when it was made; b makes the element at a position.
 */
public abstract class t_2 implements Iterator<Object> {
    private final OsResults results;
    private int position;

    public t_2(OsResults results) {
        this.results = results.createSnapshot();
    }

    public abstract Object b(int position, OsResults osResults);

    @Override
    public boolean hasNext() {
        return position < results.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return b(position++, results);
    }
}
