/*
 * Runs one of several unrelated jobs, chosen by kind, as a single Runnable. The jobs include
 * saving custom keys, posting an activity request, storing a list, removing a storage listener,
 * uploading a report, finishing ordered-executor tasks, delivering a typeface, switching the
 * Firestore user, applying view reference changes and saving a stream token. Each branch reads its
 * inputs from target and argument and casts them to its own types, so the creator must pair each
 * kind with matching objects. No state is kept between runs; everything each job changes lives in
 * the objects passed in.
 */
package app.firestore;

import app.activity.ActivityDelegate;
import app.activity.ActivityTask;
import app.activity.PendingRequest;
import app.auth.UserIdentity;
import app.checkout.ui.CheckoutComposables;
import app.collection.PersistentSet;
import app.core.ClientCore;
import app.core.TargetQuery;
import app.dispatch.CartItemLambda;
import app.dispatch.FingerprintCallback;
import app.executor.OrderedExecutor;
import app.font.FontCallback;
import app.handlers.MultiTypeHandler;
import app.host.ActivityHost;
import app.iteration.WrappingIterator;
import app.keys.PersistedKeys;
import app.lifecycle.ListenerRegistry;
import app.local.KeyReference;
import app.local.LocalRepository;
import app.local.PersistenceLayer;
import app.local.QueryPurpose;
import app.local.StartupTask;
import app.local.TargetRecord;
import app.local.ViewChanges;
import app.promotion.PromotionHelper;
import app.metadata.CacheMap;
import app.metadata.ListStore;
import app.model.DocKey;
import app.model.Version;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.priority.Priority;
import app.queue.MutationLog;
import app.runtime.NullChecks;
import app.screen.HostedActivity;
import app.sparse.CacheUpdater;
import app.sparse.ItemCache;
import app.status.StatusCode;
import app.transport.DeliveryContext;
import app.transport.DeliveryRuntime;
import app.ui.binding.ChangeSet;
import app.update.ListUpdate;
import android.graphics.Typeface;
import android.util.LongSparseArray;
import android.util.SparseArray;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.machinezoo.fingerprintio.iso19794p1v2011.Iso19794p1v2011Format;
import com.machinezoo.fingerprintio.iso19794p1v2011.Iso19794p1v2011Template;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The part of DispatchTask that R8 merged into it from libraries (Firestore's local store and sync
 * engine, Crashlytics' keys and report sender, Firebase Storage listeners, SourceAFIS templates, fonts,
 * ordered executors): library code, left out of the build.
 */
public final class DispatchTaskLibraryParts implements Runnable {
    /**
     * Selects the branch in run; any value without its own case, including 5 to 8, runs the
     * default branch, which treats target as a LocalRepository.
     */
    public final int kind;
    /**
     * The object the job works on; its expected type differs per kind, and a mismatch throws
     * ClassCastException only when run is called.
     */
    public final Object target;
    /**
     * The job's input, such as the map of keys for kind 0 or the stream token for the default
     * kind; its type also depends on kind.
     */
    public final Object argument;

    /**
     * Only stores the three values; all casting and validation is deferred to run, so a wrong
     * pairing is not caught here.
     */
    public DispatchTaskLibraryParts(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case ends with return, so exactly one job runs per call.
        switch (this.kind) {
            case 0: {
                SyncSession session = (SyncSession) this.target;
                HashMap hashMap = (HashMap) this.argument;
                // The keys object is reached through the session's controller metadata and also
                // serves as the lock below.
                PersistedKeys keys = (PersistedKeys) session.controller.metadata.customKeys;
                // Merging and marking happen under one lock so that another thread holding it sees
                // either the old map unmarked or the merged map marked.
                synchronized (keys) {
                    ((CacheMap) ((AtomicMarkableReference) keys.keysReference).getReference()).putAll(hashMap);
                    AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keys.keysReference;
                    // mark the keys as changed so that they are written out
                    atomicMarkableReference.set((CacheMap) atomicMarkableReference.getReference(), true);
                }
                // Called after the lock is released, so saving is requested without holding the
                // keys monitor.
                keys.scheduleSave();
                return;
            }
            // Kind 1 does not start the request here; it queues an ActivityTask of kind 0 on the
            // host's handler, so the work runs later on that handler's thread.
            case 1: {
                ActivityHost activityHost = (HostedActivity) this.target;
                PendingRequest request = (PendingRequest) this.argument;
                int code = ActivityDelegate.defaultCode;
                ActivityTask task = new ActivityTask(0, request, activityHost);
                activityHost.handler.post(task);
                return;
            }
            // Stores the argument list under the update's key in the update's list store.
            case 2: {
                ListUpdate update = (ListUpdate) this.target;
                ((ListStore) update.store).putList((String) update.key, (List) this.argument);
                return;
            }
            // Removes a listener from the target's map and queue and from
            // ListenerRegistry.instance.
            case 3: {
                com.google.firebase.storage.m_2 listeners = (com.google.firebase.storage.m_2) this.target;
                Object listener = this.argument;
                // A null listener throws here, before the lock is taken, so none of the three
                // removals happens.
                Preconditions.checkNotNull(listener);
                // All three removals run while holding the monitor reached through the target, so
                // they are not interleaved with other code that locks the same object.
                synchronized (((com.google.firebase.storage.i_2) listeners.e).a) {
                    ((HashMap) listeners.d).remove(listener);
                    ((ConcurrentLinkedQueue) listeners.c).remove(listener);
                    ListenerRegistry.instance.remove(listener);
                    return;
                }
            }
            case 4:
                Iso19794p1v2011Template.b((Iso19794p1v2011Template) this.target, (Iso19794p1v2011Format) this.argument);
                return;
            // Hands the argument array to CacheUpdater to update the item cache.
            case 9:
                CacheUpdater.update((ItemCache) this.target, (LongSparseArray) this.argument);
                return;
            // Uploads with the highest priority and then releases whoever waits on the latch
            // argument.
            case 10: {
                ReportSender sender = (ReportSender) this.target;
                Object latch = this.argument;
                // getClass is used only to throw a NullPointerException early when the sender is
                // null.
                sender.getClass();
                try {
                    FingerprintCallback callback = sender.callback;
                    Priority priority = Priority.HIGHEST;
                    // The sender's delivery context is copied with Priority.HIGHEST before the
                    // runtime's uploader receives it.
                    DeliveryContext requestInfo = ((DeliveryContext) callback.deliveryContext).withPriority(priority);
                    DeliveryRuntime runtime = DeliveryRuntime.getInstance();
                    runtime.uploader.upload(requestInfo, 1);
                } catch (Exception ignored) {
                    // a failed upload must not keep the latch closed
                }
                ((CountDownLatch) latch).countDown();
                return;
            }
            // Runs one queued command, and the finally block makes the executor move on to its
            // next task even when the command throws; the exception still propagates to the
            // caller.
            case 11: {
                OrderedExecutor executor = (OrderedExecutor) this.target;
                executor.getClass();
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    executor.runNext();
                }
                return;
            }
            case 12: {
                FontCallback callback = (FontCallback) this.target;
                Typeface typeface = (Typeface) this.argument;

                callback.onTypefaceReady(typeface);
                return;
            }
            // Same as kind 11 with the roles swapped: the command is the target and the executor
            // is the argument, and both are null-checked by parameter name first.
            case 13: {
                Runnable runnable = (Runnable) this.target;
                NullChecks.checkParameter(runnable, "$command");
                OrderedExecutor executor = (OrderedExecutor) this.argument;
                NullChecks.checkParameter(executor, "this$0");
                try {
                    runnable.run();
                } finally {
                    executor.runNext();
                }
                return;
            }
            // Switches the sync engine to a new credential; the engine must already exist or
            // checkArgument fails with the given message.
            case 14: {
                ClientCore client = (ClientCore) this.target;
                UserIdentity user = (UserIdentity) this.argument;
                CheckoutComposables.checkArgument(client.syncEngine != null, "SyncEngine not yet initialized");
                PromotionHelper.logFirestore(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                ChangeSet changeSet = client.syncEngine;
                UserIdentity previousUser = (UserIdentity) changeSet.currentUser;
                // Compared before currentUser is overwritten; when the user is unchanged, only the
                // remote restart further down can run.
                boolean equals = previousUser.equals(user);
                changeSet.currentUser = user;
                if (!equals) {
                    // pending write waits of the previous user are cancelled
                    for (Map.Entry entry : ((HashMap<?, ?>) changeSet.pendingWriteTasks).entrySet()) {
                        // Each waiting task fails with a cancellation exception, so callers
                        // waiting for pending writes are released instead of blocking.
                        for (TaskCompletionSource taskCompletionSource : (List<TaskCompletionSource>) entry.getValue()) {
                            StatusCode status = StatusCode.CANCELLED;
                            FirebaseFirestoreException exc = new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.");
                            CheckoutComposables.checkArgument(status != StatusCode.OK, "A FirebaseFirestoreException should never be thrown for OK");
                            taskCompletionSource.setException(exc);
                        }
                    }
                    ((HashMap) changeSet.pendingWriteTasks).clear();

                    LocalRepository localStore = (LocalRepository) changeSet.localStore;
                    // The mutation batches are read once before switching and once after, so keys
                    // written by both the old and the new user are collected.
                    List batchesBefore = localStore.mutations.allBatches();

                    localStore.switchUser(user);
                    PersistenceLayer persistence = localStore.persistence;
                    // Both startup tasks run through the persistence layer after the switch, the
                    // index manager first and then the mutation queue.
                    persistence.runTask("Start IndexManager", new StartupTask(localStore, 0));
                    persistence.runTask("Start MutationQueue", new StartupTask(localStore, 1));
                    List batchesAfter = localStore.mutations.allBatches();
                    // keys touched by the batches of either user
                    PersistentSet changedKeys = DocKey.EMPTY_SET;
                    // Every mutation key of both lists is inserted; for example, batches touching
                    // A and B before and C after give a set holding A, B and C.
                    for (List list : Arrays.asList(batchesBefore, batchesAfter)) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Iterator mutationIterator = ((List) ((MutationBatch) it.next()).mutations).iterator();
                            while (mutationIterator.hasNext()) {
                                changedKeys = changedKeys.insert(((Mutation) mutationIterator.next()).key);
                            }
                        }
                    }
                    // The documents for those keys are loaded and dispatched as changes, so views
                    // show the new user's local writes.
                    changeSet.dispatchChanges(localStore.documents.loadAll(changedKeys), null);
                }
                CartItemLambda remoteStore = (CartItemLambda) changeSet.remote;
                // Streams restart only when the remote store is active, and this check also runs
                // when the user did not change.
                if (remoteStore.active) {
                    PromotionHelper.logFirestore(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restart();
                }
                return;
            }
            // Applies a list of view changes to the local store's key references, one change at a
            // time.
            case 15: {
                LocalRepository localStore = (LocalRepository) this.target;
                ArrayList arrayList = (ArrayList) this.argument;

                ViewChanges changes = null;
                Iterator changeIterator = arrayList.iterator();
                while (changeIterator.hasNext()) {
                    changes = (ViewChanges) changeIterator.next();
                    // Every reference built for this change pairs a document key with this target
                    // id.
                    int targetId = ((ViewChanges) changes).targetId;
                    PersistentSet updatedKeys = ((ViewChanges) changes).added;
                    MultiTypeHandler multiTypeHandler = localStore.references;
                    multiTypeHandler.getClass();

                    // For each added key a KeyReference is inserted into both the payload and
                    // extra sets; the persistent sets return new instances, so each insert result
                    // is assigned back.
                    Iterator addedIterator = updatedKeys.iterator();
                    while (true) {
                        WrappingIterator wrapper = (WrappingIterator) addedIterator;
                        // The loop ends when the wrapped iterator has no more elements.
                        if (!((Iterator) wrapper.delegate).hasNext())
                            break;

                        DocKey docKey = (DocKey) wrapper.next();
                        KeyReference reference = new KeyReference(docKey, targetId);

                        multiTypeHandler.payload = ((PersistentSet) multiTypeHandler.payload).insert(reference);
                        multiTypeHandler.extra = ((PersistentSet) multiTypeHandler.extra).insert(reference);
                    }
                    // Removed keys are walked twice: first each key is removed from the reference
                    // delegate, then its KeyReference is removed from both sets.
                    PersistentSet removedKeys = changes.removed;
                    Iterator itRemoveCache = removedKeys.iterator();
                    while (true) {
                        WrappingIterator wrapper = (WrappingIterator) itRemoveCache;
                        if (!((Iterator) wrapper.delegate).hasNext())
                            break;
                        DocKey key = (DocKey) wrapper.next();
                        localStore.persistence.referenceDelegate().removeReference(key);
                    }
                    Iterator removedIterator = removedKeys.iterator();
                    while (true) {
                        WrappingIterator wrapper = (WrappingIterator) removedIterator;
                        if (!((Iterator) wrapper.delegate).hasNext())
                            break;
                        DocKey key = (DocKey) wrapper.next();
                        KeyReference reference = new KeyReference(key, targetId);
                        multiTypeHandler.payload = ((PersistentSet) multiTypeHandler.payload).remove(reference);
                        multiTypeHandler.extra = ((PersistentSet) multiTypeHandler.extra).remove(reference);
                    }
                    // Only changes not served from cache update the target record.
                    if (!changes.fromCache) {
                        SparseArray sparseArray = localStore.targets;
                        TargetRecord oldData = (TargetRecord) sparseArray.get(targetId);
                        // An unknown target id fails here, before anything is written to the
                        // targets array.
                        CheckoutComposables.checkArgument(oldData != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(targetId));

                        Version snapshotVersion = oldData.snapshotVersion;
                        long sequenceNumber = oldData.sequenceNumber;

                        QueryPurpose purpose = oldData.purpose;
                        TargetQuery query = oldData.target;

                        int recordTargetId = oldData.targetId;
                        com.google.protobuf.k resumeToken = oldData.resumeToken;
                        Integer expectedCount = oldData.expectedCount;
                        // the snapshot version also becomes the limbo-free snapshot version
                        TargetRecord newData = new TargetRecord(query, recordTargetId, sequenceNumber, purpose, snapshotVersion, snapshotVersion, resumeToken, expectedCount);

                        sparseArray.put(targetId, newData);
                        // The new record always replaces the one in the array, but it is written
                        // to the target cache only when shouldPersistTarget allows it.
                        if (LocalRepository.shouldPersistTarget(oldData, newData, null)) {
                            localStore.targetCache.updateTarget(newData);
                        }
                    }
                }
                return;
            }
            // Saves a new stream token in the mutation log's metadata.
            default: {
                MutationLog mutationLog = ((LocalRepository) this.target).mutations;
                com.google.protobuf.k streamToken = (com.google.protobuf.k) this.argument;
                mutationLog.getClass();
                // Both getClass calls throw on null, so a null log or token fails before the field
                // is assigned.
                streamToken.getClass();
                mutationLog.streamToken = streamToken;
                mutationLog.saveMetadata();
                return;
            }
        }
    }
}
