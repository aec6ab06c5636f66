// Stand-in for Firebase Storage's UploadTask (library not served): the type an upload's success reports.
package com.google.firebase.storage;

public class UploadTask {
    public static class TaskSnapshot {
    }
}
