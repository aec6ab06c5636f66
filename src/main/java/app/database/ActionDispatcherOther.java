/*
 * Each instance pairs a kind code with one target object, and every method casts that target to
 * the type it needs, so an instance is only usable through the methods that match the object it
 * holds. Most methods ignore kind. Only get and then switch on it to pick a branch. The longest
 * path is get's default branch, an index backfill pass. It walks collection groups from the index
 * manager's queue, reads each group's documents and pending overlays up to a document budget, and
 * rebuilds their index entries. It then stores a new offset for every field index of the group and
 * returns how many documents it handled.
 */
package app.database;

import app.dispatch.AmountBinding;
import app.dispatch.InstanceRegistry;
import app.model.CartItem;
import app.model.CheckerItem;
import app.model.ItemState;
import app.model.MergeFunction;
import app.model.Order;
import app.model.Method2;
import app.common.LayoutHolder;
import app.callbacks2.OrderHandler;
import app.common.PathCodec;
import androidx.compose.runtime.State;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.LogoutConfirmationActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceActivity;
import tormevel.id.android.delivery.DeliveryFragment;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.StorageRegistrar;
import com.machinezoo.noexception.throwing.ThrowingSupplier;
import com.machinezoo.sourceafis.FingerprintTemplate;
import com.machinezoo.sourceafis.engine.templates.PersistentTemplate;
import app.report2.AppUtils2;
import app.core.AutoPrintMode;
import app.report2.HttpClientHolder;
import app.report2.OrderSettingsStore;
import io.realm.Realm;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.NoWhenBranchMatchedException;
import app.dialogs.PaymentResponseListener;
import app.dialogs.LoadingDialog2;
import app.dialogs.PaymentStatusFragment;
import app.dialogs.ReceiptFragment;
import app.dialogs.VehicleNumberDialogFragment;
import app.widget.ListBinding;
import app.widget.MenuItemListener;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import org.json.JSONObject;
import app.remote.FirestoreComponents;
import app.remote.RequestFactory;
import app.async.Transformer;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ui.ViewObserver;
import app.network.CallListener;
import app.deferred.LazyProvider;
import app.deferred.ProviderHandler;
import app.util.Comparators;
import app.util.EntryComparator;
import app.util.IndexCallback;
import app.util.TaskQueue;
import app.util.WorkQueue;
import app.requests.Request;
import app.requests.Result;
import app.auth.AuthComponent;
import app.auth.AuthListener;
import app.auth.TokenComponent;
import app.identity.AuthApi;
import kotlin.jvm.functions.Function1;
import app.functions.SuspendFunction;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.SuspendBlock;
import app.index.DocumentsResult;
import app.index.IndexBackfillRunner;
import app.index.OverlayRowConsumer;
import app.index.PersistenceHolder;
import app.index.SqlDatabase;
import app.index.SqlIndexManager;
import app.document.BackfillOffset;
import app.document.BackfillState;
import app.document.DatabaseLocation;
import app.document.DocKey;
import app.document.DocPath;
import app.document.IndexConfig;
import app.document.StoredDocument;
import app.document.Version;
import app.mutation.DocMutation;
import app.mutation.PatchChange;
import app.mutation.PendingOverlay;
import app.sorted.SortedDocs;
import app.sql.LocalQuery;
import app.cache.CacheHelper;
import app.ordering.OffsetComparator;
import app.sorting.KeyOrdering;
import app.check.Checks;
import app.logging.Logger;
import app.platform.AppInstance;
import app.config.ClientSettings;
import app.handlers.MultiTypeHandler;
import app.registry.ObserverRegistry;
import app.collections.IterableUtils;
import app.callbacks3.UnifiedCallback;
import app.crash.CrashReport;
import app.crash.ReportTask;
import app.crashlog.CrashLogger;

/** The library code (Firebase Storage's component factory, Firestore's index backfiller, client components and auth provider, SourceAFIS template serialisation, the coroutine observer registry, Crashlytics' report task continuations) merged into ActionDispatcher; kept apart, out of the build. */
public abstract class ActionDispatcherOther {
    /**
     * Chooses the branch in get and then. The constructor shown always sets 3.
     */
    private final int kind;
    /**
     * The single object that every method casts to its own expected type. A method called on an
     * instance holding another type fails with a ClassCastException.
     */
    private final Object target;

    /**
     * Ignores kind: hands the target and the container to StorageRegistrar.a and returns what it
     * gives back.
     */
    public Object apply(AmountBinding container) {
        return StorageRegistrar.a((StorageRegistrar) target, container);
    }

    /**
     * Kind 7 treats the target as a PersistentTemplate. Any other kind treats it as an
     * IndexBackfillRunner and runs one backfill pass.
     */
    public Object get() {
        Object receiver = target;
        switch (kind) {
            case 7:
                return FingerprintTemplate.a((PersistentTemplate) receiver);
            default:
                {
                    IndexBackfillRunner backfiller = (IndexBackfillRunner) receiver;
                    PersistenceHolder persistence = backfiller.persistence;
                    SqlIndexManager indexManager = persistence.indexSource.indexManager;
                    // Groups finished in this call. The queue is only peeked, never polled here,
                    // so this set is what ends the loop once the head group repeats.
                    HashSet processedCollections = new HashSet<>();
                    int maxDocuments = backfiller.maxDocumentsToProcess;
                    // The document budget left for this pass. For example, with maxDocuments 50
                    // and a first group that changes 30 documents, 20 remain for the next group.
                    int remaining = maxDocuments;
                    // Leaves only through the return below: when the budget is used up, when the
                    // queue is empty, or when its head group was already processed.
                    while (true) {
                        if (remaining > 0) {
                            Checks.require(indexManager.started, "IndexManager not started");
                            // peek leaves the head in place. The next group is whatever the queue
                            // holds first after updateIndex has run for this one.
                            IndexConfig nextIndex = (IndexConfig) indexManager.nextIndexQueue.peek();
                            String collectionGroup = nextIndex != null ? nextIndex.collectionGroup : null;
                            if (collectionGroup != null && !processedCollections.contains(collectionGroup)) {
                                Logger.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
                                SqlIndexManager collectionIndexManager = persistence.indexSource.indexManager;
                                LocalQuery documentsView = backfiller.storeProvider.localStore.documentsView;
                                Collection fieldIndexes = collectionIndexManager.getFieldIndexes(collectionGroup);
                                // minOffset needs at least one field index for the group, so this
                                // precondition is checked before it is called.
                                Checks.require(!fieldIndexes.isEmpty(), "minOffset was called for collection without indexes");
                                // The offset where reading resumes for this group. Its
                                // largestBatchId also bounds the overlay query and the new
                                // offset's batch id below.
                                BackfillOffset startOffset = SqlIndexManager.minOffset(fieldIndexes);
                                CacheHelper documentCache = (CacheHelper) documentsView.documentSource;
                                SqlIndexManager parentIndexManager = (SqlIndexManager) documentCache.extra;
                                Checks.require(parentIndexManager.started, "IndexManager not started");
                                ArrayList parents = new ArrayList<>();
                                // Collects every parent path under which a collection with this id
                                // exists, so documents can be read from each of them.
                                LocalQuery parentQuery = parentIndexManager.db.query("SELECT parent FROM collection_parents WHERE collection_id = ?");
                                parentQuery.bind(collectionGroup);
                                Cursor cursor = parentQuery.run();
                                // On any failure the cursor is closed before rethrowing, with a
                                // close failure attached as suppressed. On success it is closed
                                // right after the loop.
                                try {
                                    while (cursor.moveToNext()) {
                                        parents.add(PathCodec.decodePath(cursor.getString(0)));
                                    }
                                } catch (Throwable error) {
                                    if (cursor != null) {
                                        try {
                                            cursor.close();
                                        } catch (Throwable closeError) {
                                            error.addSuppressed(closeError);
                                        }
                                    }
                                    throw error;
                                }
                                cursor.close();
                                int size = parents.size();
                                ArrayList collectionPaths = new ArrayList<>(size);
                                Iterator iterator = parents.iterator();
                                while (iterator.hasNext()) {
                                    // Appending the group id to each parent gives full collection
                                    // paths; for example, parent rooms/r1 with group messages
                                    // gives rooms/r1/messages.
                                    collectionPaths.add((DocPath) ((DocPath) iterator.next()).append(collectionGroup));
                                }
                                Map documents;
                                // A group with no recorded parents reads nothing and goes on with
                                // an empty document map.
                                if (collectionPaths.isEmpty()) {
                                    documents = Collections.emptyMap();
                                } else if (collectionPaths.size() * 9 < 900) {
                                    documents = documentCache.readDocuments(collectionPaths, startOffset, remaining, null, null);
                                } else {
                                    // Too many paths for one query: read them in chunks of 100.
                                    HashMap batched = new HashMap<>();
                                    int end;
                                    // Reads in slices of 100 paths; for 250 paths these are
                                    // [0,100), [100,200) and [200,250). Each slice may return up
                                    // to remaining documents, so the union can exceed the budget.
                                    for (int start = 0; start < collectionPaths.size(); start = end) {
                                        int total = collectionPaths.size();
                                        end = start + 100;
                                        batched.putAll(documentCache.readDocuments(collectionPaths.subList(start, Math.min(total, end)),
                                                startOffset, remaining, null, null));
                                    }
                                    documents = batched;
                                    OffsetComparator comparator = BackfillOffset.COMPARATOR;
                                    KeyOrdering ordering = Comparators.DEFAULT_ORDER;
                                    // Cuts the union back to the budget by sorting entries with
                                    // BackfillOffset.COMPARATOR and keeping the first remaining.
                                    // For example, 120 gathered with 50 left keeps the 50 lowest.
                                    if (batched.size() > remaining) {
                                        Set entries = batched.entrySet();
                                        ArrayList sorted = new ArrayList<>(entries);
                                        Collections.sort(sorted, new EntryComparator(comparator, 0));
                                        batched = new HashMap<>();
                                        documents = batched;
                                        for (int index = 0; index < remaining; index++) {
                                            batched.put(((Map.Entry) sorted.get(index)).getKey(),
                                                    ((Map.Entry) sorted.get(index)).getValue());
                                        }
                                    }
                                }
                                HashMap overlays;
                                // Overlays are read only while budget is left after the documents;
                                // for example, 50 remaining and 45 documents leave a limit of 5
                                // overlay rows.
                                if (remaining - documents.size() > 0) {
                                    Object[] queryArgs = new Object[4];
                                    int largestBatchId = startOffset.largestBatchId;
                                    int limit = remaining - documents.size();
                                    CacheHelper overlayCache = (CacheHelper) documentsView.overlaySource;
                                    overlayCache.getClass();
                                    overlays = new HashMap<>();
                                    // One-element arrays let OverlayRowConsumer record the
                                    // collection path, document id and batch id of the last row it
                                    // read, for the follow-up query.
                                    String[] lastCollectionPath = new String[1];
                                    String[] lastDocumentId = new String[1];
                                    int[] lastBatchId = new int[1];
                                    WorkQueue workQueue = new WorkQueue();
                                    SqlDatabase database = (SqlDatabase) overlayCache.database;
                                    // Fetches overlays newer than the start offset's batch id,
                                    // ordered by batch id, then path, then document id, capped at
                                    // the leftover budget.
                                    LocalQuery overlayQuery = database.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
                                    Integer batchIdArg = largestBatchId;
                                    Integer limitArg = limit;
                                    queryArgs[0] = (String) overlayCache.extra;
                                    queryArgs[1] = collectionGroup;
                                    queryArgs[2] = batchIdArg;
                                    queryArgs[3] = limitArg;
                                    overlayQuery.bind(queryArgs);
                                    overlayQuery.forEach(new OverlayRowConsumer(overlayCache, lastBatchId, lastCollectionPath,
                                            lastDocumentId, workQueue, overlays));
                                    // When any overlay row was read, the rest of that last batch
                                    // is fetched too. A batch then enters whole even if that goes
                                    // past the limit.
                                    if (lastCollectionPath[0] != null) {
                                        // Also read the rest of the last batch so it is not split.
                                        LocalQuery tailQuery = database.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?");
                                        Object[] tailArgs = new Object[6];
                                        String collectionPath = lastCollectionPath[0];
                                        String documentId = lastDocumentId[0];
                                        Integer batchId = lastBatchId[0];
                                        tailArgs[0] = (String) overlayCache.extra;
                                        tailArgs[1] = collectionGroup;
                                        tailArgs[2] = collectionPath;
                                        tailArgs[3] = collectionPath;
                                        tailArgs[4] = documentId;
                                        tailArgs[5] = batchId;
                                        tailQuery.bind(tailArgs);
                                        // Same close-on-failure handling as the parent cursor
                                        // above.
                                        Cursor tailCursor = tailQuery.run();
                                        try {
                                            while (tailCursor.moveToNext()) {
                                                overlayCache.readOverlayRow(workQueue, overlays, tailCursor);
                                            }
                                        } catch (Throwable error) {
                                            if (tailCursor != null) {
                                                try {
                                                    tailCursor.close();
                                                } catch (Throwable closeError) {
                                                    error.addSuppressed(closeError);
                                                }
                                            }
                                            throw error;
                                        }
                                        tailCursor.close();
                                        // Runs the work the row readers queued in workQueue. This
                                        // happens only on the branch where the tail query ran.
                                        workQueue.drain();
                                    }
                                } else {
                                    overlays = new HashMap<>();
                                }
                                // Stays -1 when no overlays were read; the offset's batch id then
                                // comes from startOffset.
                                int maxBatchId = -1;
                                // An overlay for a document not yet read adds that document. For a
                                // patch, the stored document is read so the patch has a base. For
                                // any other mutation, an invalid placeholder is added under its
                                // key.
                                for (PendingOverlay overlay : (Collection<PendingOverlay>) overlays.values()) {
                                    if (!documents.containsKey(overlay.mutation.key)) {
                                        DocMutation mutation = overlay.mutation;
                                        boolean isPatch = mutation instanceof PatchChange;
                                        DocKey key = mutation.key;
                                        documents.put(key, isPatch ? ((CacheHelper) documentsView.documentSource).readDocument(key) : StoredDocument.invalid(key));
                                    }
                                    maxBatchId = Math.max(maxBatchId, overlay.largestBatchId);
                                }
                                // Loads overlays for all gathered keys, then computes the views
                                // with overlays applied. The result carries maxBatchId and the
                                // changed documents.
                                documentsView.populateOverlays(overlays, documents.keySet());
                                DocumentsResult result = DocumentsResult.of(maxBatchId,
                                        documentsView.computeViews(documents, overlays, Collections.emptySet()));
                                SortedDocs changedDocuments = result.documents;
                                // Rewrites index entries for every document in the result before
                                // the offset moves past them.
                                collectionIndexManager.updateIndexEntries(changedDocuments);
                                Iterator documentIterator = changedDocuments.iterator();
                                // Starts at startOffset so the recorded offset can only move
                                // forward: each changed document's offset replaces it only if
                                // greater.
                                BackfillOffset latestOffset = startOffset;
                                while (documentIterator.hasNext()) {
                                    BackfillOffset candidate = BackfillOffset.fromDocument((StoredDocument) ((Map.Entry) documentIterator.next()).getValue());
                                    if (candidate.compareTo(latestOffset) > 0) {
                                        latestOffset = candidate;
                                    }
                                }
                                Object[] logArgs = new Object[1];
                                Version readTime = latestOffset.readTime;
                                int startBatchId = startOffset.largestBatchId;
                                // Never lower than the start batch id; for example, start 7 with
                                // no overlays (result batch -1) keeps 7.
                                int newBatchId = Math.max(result.batchId, startBatchId);
                                Object noOffset = BackfillOffset.NONE;
                                DocKey documentKey = latestOffset.documentKey;
                                // Combines the read time and key of the furthest document with
                                // that batch id.
                                BackfillOffset newOffset = new BackfillOffset(readTime, documentKey, newBatchId);
                                logArgs[0] = newOffset;
                                Logger.log(1, "IndexBackfiller", "Updating offset: %s", logArgs);
                                Checks.require(collectionIndexManager.started, "IndexManager not started");
                                // Bumped once per group, so every field index of the group gets
                                // the same sequence number.
                                collectionIndexManager.sequenceNumber += 1L;
                                Iterator indexIterator = collectionIndexManager.getFieldIndexes(collectionGroup).iterator();
                                while (indexIterator.hasNext()) {
                                    // Filled in the order of the columns in the REPLACE below:
                                    // index id, uid, sequence number, read-time seconds and nanos,
                                    // encoded key, batch id.
                                    Object[] stateArgs = new Object[7];
                                    IndexConfig fieldIndex = (IndexConfig) indexIterator.next();
                                    int indexId = fieldIndex.indexId;
                                    long sequenceNumber = collectionIndexManager.sequenceNumber;
                                    BackfillState state = new BackfillState(sequenceNumber, newOffset);
                                    Object defaultIndex = IndexConfig.DEFAULT;
                                    ArrayList segments = fieldIndex.segments;
                                    String group = fieldIndex.collectionGroup;
                                    IndexConfig updatedIndex = new IndexConfig(indexId, group, segments, state);
                                    stateArgs[0] = fieldIndex.indexId;
                                    Long sequenceArg = collectionIndexManager.sequenceNumber;
                                    Version offsetReadTime = newOffset.readTime;
                                    Long seconds = offsetReadTime.timestamp.seconds;
                                    Integer nanos = offsetReadTime.timestamp.nanos;
                                    String encodedKey = PathCodec.encodePath(newOffset.documentKey.path);
                                    Integer offsetBatchId = newOffset.largestBatchId;
                                    stateArgs[1] = collectionIndexManager.uid;
                                    stateArgs[2] = sequenceArg;
                                    stateArgs[3] = seconds;
                                    stateArgs[4] = nanos;
                                    stateArgs[5] = encodedKey;
                                    stateArgs[6] = offsetBatchId;
                                    // REPLACE INTO replaces any existing row that conflicts on a
                                    // unique key, so the row holds the state written by the latest
                                    // pass.
                                    collectionIndexManager.db.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                            stateArgs);
                                    // Hands the index manager a copy of the index config carrying
                                    // the new backfill state.
                                    collectionIndexManager.updateIndex(updatedIndex);
                                }
                                // Charges the budget with the changed documents. Once it reaches
                                // zero or less, the next round returns.
                                remaining -= changedDocuments.size();
                                processedCollections.add(collectionGroup);
                                continue;
                            }
                        }
                        // The number of documents handled in this pass; for example, 50 - 20 = 30.
                        return maxDocuments - remaining;
                    }
                }
        }
    }

    /**
     * Ignores kind and treats the target as a FirebaseFirestore. It builds the client's components
     * from its fields while holding the lock on firestore.i.
     */
    public Object createClient(Object queue) {
        FirebaseFirestore firestore = (FirebaseFirestore) target;
        TaskQueue taskQueue = (TaskQueue) queue;
        synchronized (firestore.i) {
            DatabaseLocation databaseLocation = firestore.c;
            String persistenceKey = firestore.d;
            // getClass on a null reference throws NullPointerException, so these calls fail fast
            // before anything is built.
            firestore.h.getClass();
            firestore.h.getClass();
            // Client info made as LayoutHolder kind 14 from the database location and the
            // persistence key.
            LayoutHolder clientInfo = new LayoutHolder(14, databaseLocation, persistenceKey);
            Context context = firestore.b;
            AuthComponent authProvider = firestore.e;
            TokenComponent tokenProvider = firestore.f;
            InstanceRegistry registry = firestore.j;
            AppInstance app = firestore.a;
            ClientSettings settings = firestore.h;
            app.getClass();
            settings.getClass();
            // A RequestFactory is built from the client settings and passed to FirestoreComponents
            // together with the given task queue.
            RequestFactory requestFactory = new RequestFactory(settings);
            return new FirestoreComponents(context, clientInfo, authProvider, tokenProvider, taskQueue, registry,
                    requestFactory);
        }
    }

    /**
     * Removes the block held as target from the shared observer list. It does so by building a new
     * list and swapping the shared reference under the registry lock.
     */
    public void unregisterListener() {
        SuspendBlock block = (SuspendBlock) target;
        synchronized (ObserverRegistry.lock) {
            Iterable observers = (List) (Iterable) ObserverRegistry.observers;
            Intrinsics.checkNotNullParameter(observers, "<this>");
            // Presized from sizeOrDefault, with 10 when the size is not known.
            ArrayList kept = new ArrayList<>(IterableUtils.sizeOrDefault(observers, 10));
            // Drop only the first entry equal to this block.
            int removed = 0;
            for (Object observer : observers) {
                int keep = 1;
                // Only the first match is dropped and later equal entries stay; for example, [A,
                // B, A] without A becomes [B, A].
                if (removed == 0 && Intrinsics.areEqual(observer, block)) {
                    removed = 1;
                    keep = 0;
                }
                if (keep != 0) {
                    kept.add(observer);
                }
            }
            // A new list replaces the old one instead of the old one being edited, so code still
            // holding the old list sees it unchanged.
            ObserverRegistry.observers = kept;
        }
    }

    /**
     * Ignores the request and returns the stored target as a Result.
     */
    public Object transform(Request request) {
        return (Result) target;
    }

    /**
     * Stores the provided auth, notifies the component's listeners, then registers the component's
     * listener with it. All of this runs under the component's monitor, so other code synchronized
     * on the component sees these steps together.
     */
    public void onSuccess(LazyProvider provider) {
        AuthComponent authComponent = (AuthComponent) target;
        synchronized (authComponent) {
            authComponent.auth = (AuthApi) provider.get();
            authComponent.notifyListeners();
            AuthApi auth = authComponent.auth;
            AuthListener listener = authComponent.listener;
            ((FirebaseAuth) auth).a(listener);
            return;
        }
    }

    /**
     * Kind 1 handles a finished report enqueue, 2 releases a latch, 4 runs a ReportTask, and any
     * other kind runs a Runnable and returns a completed Task with a null result.
     */
    public Object then(Task task) {
        switch (kind) {
            case 1:
                {
                    ((ListBinding) target).getClass();
                    boolean enqueued;
                    // A successful enqueue deletes the report's file and returns true. A failure
                    // only logs the task's exception and returns false.
                    if (task.isSuccessful()) {
                        CrashReport report = (CrashReport) task.getResult();
                        CrashLogger logger = CrashLogger.DEFAULT;
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
                        File reportFile = report.reportFile;
                        // Failing to delete the file only logs a warning and does not change the
                        // true result.
                        if (reportFile.delete()) {
                            logger.debug("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            case 2:
                ((CountDownLatch) target).countDown();
                return null;
            case 4:
                return (Task) ((ReportTask) target).call();
            default:
                ((Runnable) target).run();
                return Tasks.forResult(null);
        }
    }

    /**
     * Always sets kind 3, which no switch in get or then names, and stores the block that
     * unregisterListener removes.
     */
    public ActionDispatcherOther(SuspendFunction block) {
        this.kind = 3;
        this.target = (SuspendBlock) block;
    }

}
