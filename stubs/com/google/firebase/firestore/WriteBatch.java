// Stand-in for Cloud Firestore's WriteBatch (not served): writes kept until commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {

    private final FirebaseFirestore firestore;

    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference reference, Map<String, Object> data) {
        writes.add(() -> reference.set(data));
        return this;
    }

    public WriteBatch delete(DocumentReference reference) {
        writes.add(reference::delete);
        return this;
    }

    public Task<Void> commit() {
        // Writes apply one by one, each telling listeners, unlike Firestore, which applies a batch
        // atomically.
        writes.forEach(Runnable::run);
        writes.clear();
        return Tasks.forResult(null);
    }
}
