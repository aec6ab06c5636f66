// Stand-in for Cloud Firestore (not served): one in-memory database a process, with live snapshot listeners.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection path to document id to fields. */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    final List<Query.Listener> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    synchronized Map<String, Map<String, Object>> documents(String path) {
        return collections.computeIfAbsent(path, p -> new LinkedHashMap<>());
    }

    /** Writes (fields) or deletes (null) a document, then tells the listeners of its collection. */
    void write(String path, String id, Map<String, Object> fields) {
        List<Query.Listener> toTell;
        synchronized (this) {
            if (fields == null) {
                documents(path).remove(id);
            } else {
                documents(path).put(id, new LinkedHashMap<>(fields));
            }
            toTell = new ArrayList<>(listeners);
        }
        for (Query.Listener listener : toTell) {
            if (listener.query.path.equals(path)) {
                listener.refresh();
            }
        }
    }
}
