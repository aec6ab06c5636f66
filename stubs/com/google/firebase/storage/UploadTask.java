// Stand-in for Firebase Storage's UploadTask (library not served): an upload, already done or failed when it is
// handed back; its listeners are called on the main thread, as the library calls them.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class UploadTask {
    private final Task<TaskSnapshot> task;

    UploadTask(Exception failure) {
        task = failure == null ? Tasks.forResult(new TaskSnapshot()) : Tasks.forException(failure);
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public static class TaskSnapshot {
    }
}
