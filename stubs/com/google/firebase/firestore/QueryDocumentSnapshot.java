// Stand-in for Cloud Firestore's QueryDocumentSnapshot (not served): a snapshot that a query found, never empty.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
