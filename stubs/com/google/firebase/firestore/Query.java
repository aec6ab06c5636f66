// Stand-in for Cloud Firestore's Query (not served): equality and less-than filters over the in-memory collection.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class Query {

    final FirebaseFirestore firestore;

    final String path;

    final Map<String, Object> filters;

    final Map<String, Number> lessThan = new HashMap<>();

    Query(FirebaseFirestore firestore, String path, Map<String, Object> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new HashMap<>(filters);
        more.put(field, value);
        Query query = new Query(firestore, path, more);
        query.lessThan.putAll(lessThan);
        return query;
    }

    public Query whereLessThan(String field, Object value) {
        Query query = new Query(firestore, path, filters);
        query.lessThan.putAll(lessThan);
        // Only numbers can bound a query here, so a string or date bound throws
        // ClassCastException, unlike Firestore, which also orders strings and timestamps.
        query.lessThan.put(field, (Number) value);
        return query;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        return addSnapshotListener(main::post, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
        Listener registration = new Listener(this, executor, listener);
        synchronized (firestore) {
            firestore.listeners.add(registration);
        }
        registration.refresh();
        return () -> {
            synchronized (firestore) {
                firestore.listeners.remove(registration);
            }
        };
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            // Documents come back in insertion order, unlike Firestore, which by default orders
            // query results by document id.
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(path).entrySet()) {
                boolean matches = true;
                for (Map.Entry<String, Object> filter : filters.entrySet()) {
                    Object value = entry.getValue().get(filter.getKey());
                    matches &= Objects.equals(value, filter.getValue())
                            || value instanceof Number && filter.getValue() instanceof Number
                            && ((Number) value).doubleValue() == ((Number) filter.getValue()).doubleValue();
                }
                for (Map.Entry<String, Number> bound : lessThan.entrySet()) {
                    Object value = entry.getValue().get(bound.getKey());
                    matches &= value instanceof Number && ((Number) value).doubleValue() < bound.getValue().doubleValue();
                }
                if (matches) {
                    documents.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path, entry.getKey()), new HashMap<>(entry.getValue())));
                }
            }
        }
        return new QuerySnapshot(documents);
    }

    /** A live listener: each change of the collection hands it a new snapshot with what changed since the last. */
    static final class Listener {
        final Query query;
        final Executor executor;
        final EventListener<QuerySnapshot> listener;
        Map<String, Map<String, Object>> last = new HashMap<>();

        Listener(Query query, Executor executor, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.executor = executor;
            this.listener = listener;
        }

        /**
         * Runs on every write to the collection, so a listener also gets events with no changes,
         * unlike Firestore, which stays silent when a write leaves the query's results as they
         * were.
         */
        void refresh() {
            QuerySnapshot snapshot = query.snapshot();
            Map<String, Map<String, Object>> now = new HashMap<>();
            for (QueryDocumentSnapshot document : snapshot.getDocuments()) {
                now.put(document.getId(), document.getData());
                Map<String, Object> before = last.get(document.getId());
                if (before == null) {
                    snapshot.changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
                } else if (!before.equals(document.getData())) {
                    snapshot.changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
                }
            }
            for (Map.Entry<String, Map<String, Object>> gone : last.entrySet()) {
                if (!now.containsKey(gone.getKey())) {
                    DocumentReference reference = new DocumentReference(query.firestore, query.path, gone.getKey());
                    snapshot.changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(reference, gone.getValue())));
                }
            }
            last = now;
            executor.execute(() -> listener.onEvent(snapshot, null));
        }
    }
}
