package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's OsResults (the engine's side of a RealmResults): h = isValid; its rows are the
 * results' elements; createSnapshot keeps the rows it holds now (what the results' iterator goes over).
 */
public final class OsResults {
    private final BooleanSupplier valid;
    private final Supplier<? extends List<?>> rows;

    public OsResults(BooleanSupplier valid, Supplier<? extends List<?>> rows) {
        this.valid = valid;
        this.rows = rows;
    }

    public boolean isValid() {
        return valid.getAsBoolean();
    }

    public boolean h() {
        return isValid();
    }

    public int size() {
        return rows.get().size();
    }

    public Object get(int position) {
        return rows.get().get(position);
    }

    public OsResults createSnapshot() {
        List<?> snapshot = new ArrayList<>(rows.get());
        return new OsResults(valid, () -> snapshot);
    }

    /**
     * Realm's OsResults.Iterator, the base of the results iterator the app's loops use: goes over a snapshot of
     * the results' rows as they were when it was made; b makes the element at a position.
     */
    public abstract static class Iterator implements java.util.Iterator<Object> {
        private final OsResults results;
        private int position;

        public Iterator(OsResults results) {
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
                throw new java.util.NoSuchElementException();
            }
            return b(position++, results);
        }
    }
}
