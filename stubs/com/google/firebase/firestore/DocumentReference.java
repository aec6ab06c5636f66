// Stand-in for Cloud Firestore's DocumentReference (not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    final FirebaseFirestore firestore;

    final String collection;

    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    public Task<Void> set(Map<String, Object> data) {
        firestore.write(collection, id, data);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> fields;
        synchronized (firestore) {
            Map<String, Object> old = firestore.documents(collection).get(id);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + getPath()));
            }
            fields = new HashMap<>(old);
        }
        // Keys are stored as given, so a dotted key becomes one top-level field, unlike Firestore,
        // which reads dots in update keys as a nested field path.
        fields.putAll(data);
        return set(fields);
    }

    public Task<Void> delete() {
        firestore.write(collection, id, null);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data;
        synchronized (firestore) {
            data = firestore.documents(collection).get(id);
        }
        return Tasks.forResult(new DocumentSnapshot(this, data == null ? null : new HashMap<>(data)));
    }
}
