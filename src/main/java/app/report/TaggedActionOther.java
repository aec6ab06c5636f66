/*
 * Runs one of two local-store jobs, chosen by `kind`, on the objects held in `first` and `second`.
 * Kind 9 records an acknowledged write batch: it saves the stream token, applies each mutation
 * result to cached documents older than the acknowledged version, drops the batch and its
 * overlays, recalculates overlays for transformed keys and returns the batch's local documents.
 * Any other kind runs a least-recently-used sweep, but only once SQLite reports a database of at
 * least 104857600 bytes. The sweep counts targets and orphaned documents, finds a sequence-number
 * cutoff, removes targets and then orphan documents under it, and logs the time each phase took.
 */
package app.report;

import app.model.CheckerState;
import app.model.DeliveryType;
import app.dialogs.DialogAction;
import app.append.Appends;
import app.assertion.Assert;
import app.binding.ActivityManualDiscountBinding;
import app.builder.Builders;
import app.cache.RemoteDocumentCache;
import app.callback.Supplier;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.document.DocumentKey;
import app.document.MutableDocument;
import app.document.ResourcePath;
import app.document.SnapshotVersion;
import app.encoding.PathEncoder;
import app.enums.EnumOrdinals;
import app.format.Concat;
import app.local.GcResults;
import app.local.LocalStore;
import app.local.LruGarbageCollector;
import app.local.OrphanRemover;
import app.local.SequenceBuffer;
import app.local.SequenceConsumer;
import app.local.SqlitePersistence;
import app.local.TargetCache;
import app.local.TargetRemover;
import app.logging.Logger;
import app.lru.LruDelegate;
import app.lru.LruParams;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.mutation.MutationResult;
import app.parser.StockTakeParser;
import app.query.RealmQueryUtil;
import app.queue.MutationQueue;
import app.remote.MutationBatchResult;
import app.sorted.VersionMap;
import app.sqlite.StoreQuery;
import app.callback.Supplier;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

/** The library code (Firestore's local store: mutation batches, LRU garbage collection) merged into TaggedAction's Supplier role; kept apart, out of the build. */
public abstract class TaggedActionOther implements Supplier {
    /**
     * Value 9 selects the batch-acknowledgement branch; every other value selects the
     * garbage-collection branch.
     */
    public int kind;
    /**
     * Both branches cast this to LocalStore.
     */
    public Object first;
    /**
     * Holds a MutationBatchResult when kind is 9 and an LruGarbageCollector otherwise; a
     * mismatched kind fails with ClassCastException.
     */
    public Object second;

    /**
     * Returns the local documents for the batch's keys when kind is 9, otherwise a new GcResults
     * from either the completed or the skipped sweep.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 9: {
                LocalStore localStore = (LocalStore) this.first;
                MutationBatchResult batchResult = (MutationBatchResult) this.second;
                MutationBatch batch = (MutationBatch) batchResult.batch;
                MutationQueue mutationQueue = localStore.mutationQueue;
                com.google.protobuf.k streamToken = (com.google.protobuf.k) batchResult.streamToken;
                // The getClass calls throw NullPointerException if the queue or token is null,
                // before the token is stored and written to metadata.
                mutationQueue.getClass();
                streamToken.getClass();
                mutationQueue.lastStreamToken = streamToken;
                mutationQueue.writeMetadata();
                Iterator iterator = batch.getKeys().iterator();
                ArrayList results;
                List mutations;
                int i;
                // Results, mutations and i are reassigned at the top of every pass, so after the
                // break i is 0 again and the transform scan below starts from the first result.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    results = (ArrayList) batchResult.results;
                    mutations = batch.mutations;
                    i = 0;
                    if (!hasNext) {
                        break;
                    }
                    DocumentKey key = (DocumentKey) iterator.next();
                    RemoteDocumentCache remoteDocuments = localStore.remoteDocuments;
                    MutableDocument document = remoteDocuments.get(key);
                    // Every key in the batch must have an acknowledged version; a missing one
                    // stops processing through the hard assertion.
                    SnapshotVersion ackVersion = (SnapshotVersion) ((VersionMap) batchResult.docVersions).lookup(key);
                    Assert.hardAssert(ackVersion != null, "docVersions should contain every doc in the write.");
                    // Only documents older than the acknowledged version are updated: cached
                    // version 5 with acknowledgement 7 is updated, while cached version 7 with
                    // acknowledgement 7 is left alone.
                    if (document.version.compareTo(ackVersion) < 0) {
                        int size = mutations.size();
                        // Mutations and results pair by index, so their lengths must match before
                        // any result is applied.
                        Assert.hardAssert(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)",
                                size, results.size());
                        for (; i < size; i++) {
                            Mutation mutation = (Mutation) mutations.get(i);
                            // Only the mutations that target this document are applied, in batch
                            // order, each with the result at its index.
                            if (mutation.key.equals(document.key)) {
                                mutation.applyToRemoteDocument(document, (MutationResult) results.get(i));
                            }
                        }
                        // Documents whose type matches ordinal 1 are not written back; all others
                        // are stored under the batch's commit version.
                        if (!EnumOrdinals.matches(document.documentType, 1)) {
                            remoteDocuments.add(document, (SnapshotVersion) batchResult.commitVersion);
                        }
                    }
                }
                // The batch is removed, the queue is checked and the batch's overlays are dropped
                // only after every key has been processed.
                localStore.mutationQueue.removeBatch(batch);
                localStore.mutationQueue.checkConsistency();
                localStore.overlayCache.removeOverlays(batch.batchId);
                StoreQuery localDocuments = localStore.localDocuments;
                HashSet keysWithTransforms = new HashSet<>();
                // Collects the key of each mutation whose result carries transform results; the
                // HashSet holds a key once even if several mutations touch it.
                for (; i < results.size(); i++) {
                    if (!((MutationResult) results.get(i)).transformResults.isEmpty()) {
                        keysWithTransforms.add(((Mutation) mutations.get(i)).key);
                    }
                }
                // Overlays are rebuilt only for the documents of transformed keys, read from the
                // remote document cache.
                localDocuments.recalculateOverlays(((RemoteDocumentCache) localDocuments.documentCache).getAll(keysWithTransforms));
                return localStore.localDocuments.getDocuments(batch.getKeys());
            }
            default: {
                // The sweep needs the store's active targets so that the target remover can
                // consult them.
                SparseArray activeTargets = ((LocalStore) this.first).activeTargets;
                LruGarbageCollector collector = (LruGarbageCollector) this.second;
                LruParams params = collector.params;
                Object delegate = collector.delegate;
                SqlitePersistence persistence = (SqlitePersistence) ((LruDelegate) delegate).persistence;
                Cursor pageCountCursor = persistence.query("PRAGMA page_count").startQuery();
                Long missing = null;
                Long pageCountValue;
                try {
                    pageCountValue = pageCountCursor.moveToFirst() ? Long.valueOf(pageCountCursor.getLong(0)) : null;
                } catch (Throwable e) {
                    if (pageCountCursor != null) {
                        try {
                            pageCountCursor.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                    }
                    throw e;
                }
                pageCountCursor.close();
                long pageCount = pageCountValue;
                Cursor pageSizeCursor = persistence.query("PRAGMA page_size").startQuery();
                Long pageSize;
                try {
                    pageSize = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : missing;
                } catch (Throwable e) {
                    if (pageSizeCursor != null) {
                        try {
                            pageSizeCursor.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                    }
                    throw e;
                }
                pageSizeCursor.close();
                // Size in bytes is page size times page count: for example, 4096 × 25600 =
                // 104857600 reaches the threshold exactly, because the test is >=.
                long cacheSize = pageSize * pageCount;
                if (cacheSize >= 104857600L) {
                    long startTime = System.currentTimeMillis();
                    SqlitePersistence countPersistence = (SqlitePersistence) ((LruDelegate) delegate).persistence;
                    // The count to sample combines the number of targets with the number of orphan
                    // paths, meaning paths that appear in a single row, with target_id 0.
                    long targetCount = countPersistence.targetCache.targetCount;
                    Cursor orphanCursor = countPersistence.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                            .startQuery();
                    Long orphanCount;
                    try {
                        orphanCount = orphanCursor.moveToFirst() ? Long.valueOf(orphanCursor.getLong(0)) : null;
                    } catch (Throwable e) {
                        if (orphanCursor != null) {
                            try {
                                orphanCursor.close();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    orphanCursor.close();
                    // Collect ten percent of the known sequence numbers
                    int toCollect = (int) (10 / 100.0F * (orphanCount + targetCount));
                    if (toCollect > 1000) {
                        Logger.log(1, "LruGarbageCollector",
                                Concat.withNumber(toCollect, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                        toCollect = 1000;
                    }
                    long countedTime = System.currentTimeMillis();
                    long upperBound;
                    // When nothing is to be collected, -1 is bound as the cutoff in the removal
                    // queries that follow.
                    if (toCollect == 0) {
                        upperBound = -1L;
                    } else {
                        // The buffer is bounded by toCollect and ordered by
                        // SequenceBuffer.COMPARATOR. The first consumer feeds it decoded target
                        // data from every stored target, and the second feeds it the sequence
                        // numbers of orphan documents.
                        SequenceBuffer buffer = new SequenceBuffer();
                        buffer.maxElements = toCollect;
                        buffer.queue = new PriorityQueue<>(toCollect, SequenceBuffer.COMPARATOR);
                        SequenceConsumer targetConsumer = new SequenceConsumer(buffer, 0);
                        TargetCache targetCache = ((SqlitePersistence) ((LruDelegate) delegate).persistence).targetCache;
                        Cursor targetCursor = targetCache.persistence.query("SELECT target_proto FROM targets").startQuery();
                        try {
                            while (targetCursor.moveToNext()) {
                                targetConsumer.accept(targetCache.decodeTargetData(targetCursor.getBlob(0)));
                            }
                        } catch (Throwable e) {
                            if (targetCursor != null) {
                                try {
                                    targetCursor.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        targetCursor.close();
                        SequenceConsumer documentConsumer = new SequenceConsumer(buffer, 1);
                        Cursor documentCursor = ((SqlitePersistence) ((LruDelegate) delegate).persistence)
                                .query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                                .startQuery();
                        try {
                            while (documentCursor.moveToNext()) {
                                documentConsumer.accept(documentCursor.getLong(0));
                            }
                        } catch (Throwable e) {
                            if (documentCursor != null) {
                                try {
                                    documentCursor.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        documentCursor.close();
                        // The head of the queue under that comparator becomes the sequence-number
                        // cutoff for both removal steps.
                        upperBound = (Long) ((PriorityQueue) buffer.queue).peek();
                    }
                    long determinedTime = System.currentTimeMillis();
                    TargetCache targetCache = ((SqlitePersistence) ((LruDelegate) delegate).persistence).targetCache;
                    int[] removedTargetCount = new int[1];
                    // Targets last listened to at or below the cutoff go to TargetRemover. Its
                    // count is returned through a one-element array because the callback cannot
                    // assign a local variable.
                    StoreQuery targetQuery = targetCache.persistence.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                    targetQuery.bind(upperBound);
                    targetQuery.forEach(new TargetRemover(targetCache, activeTargets, removedTargetCount, 1));
                    // Target metadata is written once, after every qualifying target has been
                    // removed.
                    targetCache.writeMetadata();
                    int removedTargets = removedTargetCount[0];
                    long targetsRemovedTime = System.currentTimeMillis();
                    LruDelegate lruDelegate = (LruDelegate) delegate;
                    lruDelegate.getClass();
                    int[] removedDocumentCount = new int[1];
                    ArrayList removedPaths = new ArrayList<>();
                    // Keeps the last path handled so that each page resumes strictly after it,
                    // through the path > ? condition.
                    ResourcePath[] lastPath = {ResourcePath.EMPTY};
                    SqlitePersistence pagePersistence;
                    StoreQuery pathQuery;
                    // Remove orphaned documents in pages of 100
                    do {
                        pagePersistence = (SqlitePersistence) lruDelegate.persistence;
                        pathQuery = pagePersistence.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
                        Object[] arguments = new Object[3];
                        arguments[0] = upperBound;
                        arguments[1] = PathEncoder.encode(lastPath[0]);
                        arguments[2] = 100;
                        pathQuery.bind(arguments);
                    } while (pathQuery.forEach(new OrphanRemover(lruDelegate, removedDocumentCount, removedPaths, lastPath)) == 100);
                    // Paths gathered across all pages are removed from the remote documents in one
                    // call after paging ends.
                    pagePersistence.remoteDocuments.removeAll(removedPaths);
                    int removedDocuments = removedDocumentCount[0];
                    long endTime = System.currentTimeMillis();
                    // Builds a log of the elapsed milliseconds for counting, choosing the cutoff,
                    // removing targets, removing documents, and the total.
                    StringBuilder builder = Builders.startingWith(Appends.appendLong(countedTime - startTime, "ms\n",
                            new StringBuilder("LRU Garbage Collection:\n\tCounted targets in ")));
                    Locale locale = Locale.ROOT;
                    Logger.log(1, "LruGarbageCollector",
                            Builders.startingWith(Builders.startingWith(Builders.startingWith(builder.append("\tDetermined least recently used " + toCollect
                            + " sequence numbers in " + (determinedTime - countedTime) + "ms\n")
                            .toString())
                            .append("\tRemoved " + removedTargets + " targets in " + (targetsRemovedTime - determinedTime)
                            + "ms\n").toString())
                            .append("\tRemoved " + removedDocuments + " documents in " + (endTime - targetsRemovedTime)
                            + "ms\n").toString())
                            .append("Total Duration: " + (endTime - startTime) + "ms").toString());
                    // The returned GcResults is newly built and carries none of the counts
                    // measured above.
                    return new GcResults();
                }
                // Below the threshold nothing is removed; the sweep logs the measured size and
                // returns an empty GcResults.
                Logger.log(1, "LruGarbageCollector",
                        "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold 104857600");
                return new GcResults();
            }
        }
    }
}
