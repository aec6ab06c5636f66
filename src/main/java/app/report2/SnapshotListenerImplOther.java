/*
 * Builds the list of document changes for a query snapshot and caches it on the snapshot. On the
 * first snapshot every view change becomes an addition with a rising new index. After that, each
 * change other than a metadata change is replayed against a running document set to find its old
 * and new positions. The trailing lines take one change's document snapshot, turn its document
 * into a map and read its type.
 */
package app.report2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/** Firestore's own computation of a query snapshot's document changes, inlined into SnapshotListenerImpl.onEvent; the listener reads QuerySnapshot.getDocumentChanges() instead. Kept apart, out of the build. */
public abstract class SnapshotListenerImplOther {
    final void documentChanges(t7.w_2 querySnapshot) {
        {
            boolean includeMetadata = w.j.b(2, 1);
            v7.y_2 viewSnapshot = querySnapshot.b;
            if (includeMetadata && viewSnapshot.h) {
                throw new IllegalArgumentException("To include metadata changes with your document changes, you must also pass MetadataChanges.INCLUDE to addSnapshotListener().");
            }
            // Changes are built only when querySnapshot.d is null or querySnapshot.e isn't 1. Both
            // are set at the end, so a second call on the same snapshot reuses the stored list.
            if (querySnapshot.d == null || querySnapshot.e != 1) {
                ArrayList changes = new ArrayList<>();
                // The snapshot counts as the first one when the document set held in
                // viewSnapshot.c is empty.
                boolean firstSnapshot = viewSnapshot.c.a.isEmpty();
                ArrayList viewChanges = viewSnapshot.d;
                FirebaseFirestore firestore = querySnapshot.c;
                l7.d_2 mutatedKeys = viewSnapshot.f;
                boolean fromCache = viewSnapshot.e;
                // On the first snapshot each entry gets old index -1 and, as new index, its
                // position among the changes: three documents get 0, 1 and 2.
                if (firstSnapshot) {
                    int index = 0;
                    y7.k lastDocument = null;
                    for (v7.f_2 viewChange : (ArrayList<v7.f_2>) viewChanges) {
                        y7.k document = viewChange.b;
                        y7.h_2 key = document.a;
                        // pendingWrites is whether the document's key is among the snapshot's
                        // mutated keys (viewSnapshot.f).
                        boolean pendingWrites = mutatedKeys.a.b(key);
                        int currentIndex = index;
                        t7.v_2 documentSnapshot = new t7.v_2(firestore, document.a, document, fromCache, pendingWrites);
                        v7.e_2 added = v7.e_2.ADDED;
                        u0.c_2.B(viewChange.a == added, "Invalid added event for first snapshot");
                        // The comparator from viewSnapshot.a must put each document strictly after
                        // the previous one (compare < 0). lastDocument is null for the first
                        // change, so that change passes.
                        u0.c_2.B(lastDocument == null || viewSnapshot.a.b().compare(lastDocument, document) < 0, "Got added events in wrong order");
                        index = currentIndex + 1;
                        changes.add(new t7.c_2(documentSnapshot, 1, -1, currentIndex));
                        lastDocument = document;
                    }
                } else {
                    // documentSet starts as the previous set and is replaced after each change, so
                    // a change's indexes are relative to the set after all earlier changes of this
                    // batch.
                    Iterator iterator = viewChanges.iterator();
                    y7.i_2 documentSet = viewSnapshot.c;
                    while (iterator.hasNext()) {
                        v7.f_2 viewChange = (v7.f_2) iterator.next();
                        // Metadata changes add no entry.
                        if (viewChange.a == v7.e_2.METADATA) {
                            continue;
                        }
                        y7.k document = viewChange.b;
                        y7.h_2 key = document.a;
                        boolean pendingWrites = mutatedKeys.a.b(key);
                        t7.v_2 documentSnapshot = new t7.v_2(firestore, document.a, document, fromCache, pendingWrites);
                        v7.e_2 viewChangeType = viewChange.a;
                        int ordinal = viewChangeType.ordinal();
                        // change type: 1 = added, 2 = modified, 3 = removed
                        int changeType;
                        // Ordinal 0 gives type 3, ordinal 1 gives type 1, ordinals 2 and 3 both
                        // give type 2, and any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    throw new IllegalArgumentException("Unknown view change type: " + viewChangeType);
                                }
                                changeType = 2;
                            } else {
                                changeType = 1;
                            }
                        } else {
                            changeType = 3;
                        }
                        int oldIndex;
                        // Any change but an addition must find the document in documentSet:
                        // oldIndex is its rank in the sorted part, or -1 when the key is absent.
                        // documentSet is then replaced by documentSet.b(documentKey) before the
                        // new index is sought.
                        if (changeType != 1) {
                            l7.c_2 keyIndex = documentSet.a;
                            y7.h_2 documentKey = document.a;
                            y7.k existing = (y7.k) keyIndex.c(documentKey);
                            if (existing == null) {
                                oldIndex = -1;
                            } else {
                                oldIndex = documentSet.b.a.m(existing);
                            }
                            u0.c_2.B(oldIndex >= 0, "Index for document not found");
                            documentSet = documentSet.b(documentKey);
                        } else {
                            oldIndex = -1;
                        }
                        int newIndex;
                        // Any change but a removal builds a new documentSet from withoutDocument's
                        // key index and sorted set, both given the document, and newIndex is the
                        // document's rank there. A removal keeps -1.
                        if (changeType != 3) {
                            documentSet.getClass();
                            y7.h_2 documentKey = document.a;
                            y7.i_2 withoutDocument = documentSet.b(documentKey);
                            l7.c_2 keyIndex = withoutDocument.a.n(documentKey, document);
                            l7.d_2 sortedSet = withoutDocument.b.b(document);
                            documentSet = new y7.i_2(keyIndex, sortedSet);
                            y7.k existing = (y7.k) keyIndex.c(documentKey);
                            if (existing == null) {
                                newIndex = -1;
                            } else {
                                newIndex = sortedSet.a.m(existing);
                            }
                            u0.c_2.B(newIndex >= 0, "Index for document not found");
                        } else {
                            newIndex = -1;
                        }
                        // Removing the document ranked 2 gives an entry with type 3, old index 2
                        // and new index -1; adding one that lands at rank 0 gives type 1, -1 and
                        // 0.
                        changes.add(new t7.c_2(documentSnapshot, changeType, oldIndex, newIndex));
                    }
                }
                // The list is stored unmodifiable, so readers of querySnapshot.d can't change the
                // cached changes.
                querySnapshot.d = Collections.unmodifiableList(changes);
                querySnapshot.e = 1;
            }
        }
        // the rest of the inlined snapshot code: per change, its document and its data
                    t7.v_2 docSnapshot = documentChange.b;
                    f4.h_2 dataWriter = new f4.h_2(docSnapshot.a, 18);
                    y7.k document = docSnapshot.c;
                    Map map;
                    // A snapshot without a document leaves map null, and so does a document whose
                    // value gives none.
                    if (document == null) {
                        map = null;
                    } else {
                        map = dataWriter.j(document.e.b().N().y());
                    }
                    u0.c_2.B(map != null, "Data in a QueryDocumentSnapshot should be non-null");
                    u0.c_2.B(map != null, "Data in a QueryDocumentSnapshot should be non-null");
                    int changeType = w.j.d(documentChange.a);
                    y7.h_2 documentKey = docSnapshot.b;
    }
}
