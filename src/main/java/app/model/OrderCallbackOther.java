/*
 * Groups five unrelated callbacks behind one abstract class whose four untyped fields are read
 * differently by each method. onResult completes a task or queues a dispatch, get performs one
 * local write batch and its bookkeeping, onCancel stops a view animation, run forwards its fields
 * to TransparencyZip.e, and create assembles a ServiceComponent from a binding. Every method casts
 * the fields to the types it needs, so whoever fills them must match the method that will be
 * invoked, or a ClassCastException follows.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.view.View;
import app.adapter.CallbackAdapter;
import app.report2.ErrorHandler;
import app.auth.AuthProvider;
import app.batch.BatchCounter;
import app.callbacks2.CoroutineUtils;
import app.component.ServiceComponent;
import app.di.Factory;
import app.di.Qualifier;
import app.dispatch.AmountBinding;
import app.doc.CollectionPath;
import app.doc.DocumentBuilder;
import app.doc.DocumentKey;
import app.doc.DocumentMarker;
import app.doc.DocumentVersion;
import app.doc.FieldPath;
import app.drawable.DrawableLayer;
import app.effects.EffectInfo;
import app.firestore.DispatchTask;
import app.fragment.AnimationInfo;
import app.fragment.FragmentHost;
import app.fragment.Operation;
import app.installation.InstallationContext;
import app.installation.UserSession;
import app.local.IndexManager;
import app.local.LocalDatabase;
import app.local.LocalEntry;
import app.local.LocalResult;
import app.local.LocalStore;
import app.mutation.FieldEntry;
import app.mutation.FieldMask;
import app.mutation.MutationBatch;
import app.mutation.MutationEntry;
import app.mutation.PatchEntry;
import app.mutation.Precondition;
import app.presenter.Handler2;
import app.observe.Observer;
import app.order.OrderUtils;
import app.proto.MutationProto;
import app.proto.PathEncoder;
import app.queue.FailureHandler;
import app.queue.ResultHandler;
import app.queue.TaskQueue;
import app.report2.AppUtils2;
import app.report2.PaymentMethod;
import app.session.SyncSession;
import app.sync.SyncResult;
import app.ui.support.ActionDispatcher;
import app.util.States;
import app.values.ValueProto;
import app.values.WriteProto;
import app.view.LocalDocuments;
import app.writebatch.WriteBatchProto;
import tormevel.id.android.services.FirebaseCloudMessagingService;
import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.machinezoo.noexception.throwing.ThrowingRunnable;
import com.machinezoo.sourceafis.engine.transparency.TransparencyZip;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AnalyticsLogger;

/** The library code (Firestore's sync session result and local write batch, the FragmentManager animation cancel, SourceAFIS transparency zip entry, Firebase component factory) merged into OrderCallback; kept apart, out of the build. */
public abstract class OrderCallbackOther implements ThrowingRunnable, Factory, Observer, ResultHandler, FailureHandler {
    /**
     * Their types vary by method: owner is an AtomicBoolean in onResult, a HashSet of keys in get,
     * a FragmentHost in onCancel, a String in run and a Qualifier in create.
     */
    public Object owner;
    public Object input;
    public Object extra;
    public Object target;

    /**
     * Only the first result, the one that flips owner from false to true, completes the
     * TaskCompletionSource held in extra; compareAndSet keeps that choice single across threads,
     * and every later result is wrapped with the session in a DispatchTask and queued on target.
     */
    @Override
    public void onResult(Object result) {
        SyncResult coreSyncResult = (SyncResult) result;
        SyncSession session = (SyncSession) input;
        if (((AtomicBoolean) owner).compareAndSet(false, true)) {
            TaskCompletionSource source = (TaskCompletionSource) extra;
            // Fails if the task was completed by some other path.
            CoroutineUtils.checkArgument(!source.getTask().isComplete(), "Already fulfilled first user task");
            source.setResult(coreSyncResult);
        } else {
            DispatchTask task = new DispatchTask(14, session, coreSyncResult);
            ((TaskQueue) target).enqueue(task);
        }
    }

    /**
     * Performs one local write. It resolves the keys in owner, builds local views, derives base
     * patches from the field transforms in extra, takes a new batch id, stores the encoded batch
     * and one document_mutations row per distinct key, then applies the batch to each view to
     * build overlays and returns the id with the views.
     */
    @Override
    public Object get() {
        LocalStore realmOrderPresenter = (LocalStore) input;
        HashSet requestDelegate = (HashSet) owner;
        // The resolved map's key set decides which overlays are loaded and which views are
        // computed, so each mutation key in extra is expected to appear in it.
        HashMap eventListener = realmOrderPresenter.store.resolveKeys(requestDelegate);
        HashSet eventPresenter = new HashSet<>();
        for (Map.Entry realmOrder : (Set<Map.Entry>) eventListener.entrySet()) {
            // Keys whose documents are in state 1 before the write; their masks are dropped
            // further down.
            if (States.matches(((DocumentMarker) realmOrder.getValue()).state, 1)) {
                eventPresenter.add((DocumentKey) realmOrder.getKey());
            }
        }
        LocalDocuments documents = realmOrderPresenter.documents;
        HashMap overlays = new HashMap<>();
        documents.populateOverlays(overlays, eventListener.keySet());
        // The views map gives each key a LocalEntry whose document and mask are read by both later
        // loops.
        HashMap query = documents.computeViews(eventListener, overlays, new HashSet<>());
        ArrayList localViewStore = new ArrayList<>();
        List activeOrders = (List) extra;
        for (MutationEntry mutation : (List<MutationEntry>) activeOrders) {
            DocumentMarker document = ((LocalEntry) query.get(mutation.key)).document;
            DocumentBuilder baseValue = null;
            for (FieldEntry dispatching : (List<FieldEntry>) mutation.fieldTransforms) {
                FieldPath listener = dispatching.path;
                ValueProto current = document.data.get(listener);
                ValueProto computed = dispatching.transform.apply(current);
                // A base patch is created only when some transform yields a value. It carries only
                // those fields, with Precondition(null, TRUE).
                if (computed != null) {
                    if (baseValue == null) {
                        baseValue = new DocumentBuilder();
                    }
                    baseValue.set(computed, dispatching.path);
                }
            }
            // Example: a mutation with two transforms where only the second yields a value gets a
            // patch holding just that one field, while a mutation whose transforms all yield null
            // adds nothing to the base list.
            if (baseValue != null) {
                // The mask is read from the built map, so it lists exactly the field paths set on
                // the builder above.
                FieldMask mask = DocumentBuilder.extractMask(baseValue.build().getMapValue());
                Precondition precondition = new Precondition(null, Boolean.TRUE);
                DocumentKey key = mutation.key;
                localViewStore.add(new PatchEntry(key, baseValue, mask, precondition));
            }
        }
        BatchCounter orderEventList = realmOrderPresenter.counter;
        UserSession eventExecutor = (UserSession) target;
        // Each batch takes the current id and advances the counter by one, so ids from this
        // counter are never reused.
        int batchId = orderEventList.nextBatchId;
        orderEventList.nextBatchId = batchId + 1;
        // The batch keeps the base patches apart from the original mutations in activeOrders, and
        // both lists are encoded below.
        MutationBatch list = new MutationBatch(batchId, eventExecutor, localViewStore, activeOrders);
        CallbackAdapter adapter = (CallbackAdapter) orderEventList.serializer;
        com.google.protobuf.C_2 builder = WriteBatchProto.newBuilder();
        builder.d();
        WriteBatchProto.setBatchId((WriteBatchProto) builder.b, list.batchId);
        MutationProto serializer = (MutationProto) adapter.delegate;
        com.google.protobuf.z0 writeTime = MutationProto.encodeTimestamp(list.localWriteTime);
        builder.d();
        WriteBatchProto.setLocalWriteTime((WriteBatchProto) builder.b, writeTime);
        // Base writes are encoded before the writes, each in list order.
        for (MutationEntry mutation : (ArrayList<MutationEntry>) list.baseMutations) {
            WriteProto write = serializer.encodeMutation(mutation);
            builder.d();
            WriteBatchProto.addBaseWrite((WriteBatchProto) builder.b, write);
        }
        for (MutationEntry mutation : (List<MutationEntry>) list.mutations) {
            WriteProto write = serializer.encodeMutation(mutation);
            builder.d();
            WriteBatchProto.addWrite((WriteBatchProto) builder.b, write);
        }
        // The three bind values for the mutations row are the user id, the boxed batch id and the
        // serialized batch bytes; uid is kept for the per-key rows.
        Object[] object = new Object[3];
        com.google.protobuf.a_2 message = (WriteBatchProto) builder.b();
        Integer boxedBatchId = batchId;
        byte[] bytes = message.d();
        String uid = (String) (object[0] = (String) orderEventList.userId);
        object[1] = boxedBatchId;
        object[2] = bytes;
        LocalDatabase persistence = (LocalDatabase) orderEventList.database;
        // The mutations row is written before its document_mutations rows.
        persistence.execute("INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)", object);
        HashSet referenceDelegate = new HashSet<>();
        // One compiled statement is reused for every distinct key and closed once the loop ends.
        SQLiteStatement statement = persistence.db.compileStatement("INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)");
        for (MutationEntry mutation : (List<MutationEntry>) activeOrders) {
            DocumentKey key = mutation.key;
            // A key touched by several mutations gets a single document_mutations row and one
            // collection-parent registration.
            if (!referenceDelegate.add(key)) {
                continue;
            }
            // Example: batch 7 with mutations on keys A, A and B writes two rows, (uid, A, 7) and
            // (uid, B, 7).
            Object[] documentFilter = {uid, PathEncoder.encode(key.path), batchId};
            // Clearing first keeps values from the previous key out of this row.
            statement.clearBindings();
            LocalDatabase.bind(statement, documentFilter);
            statement.executeUpdateDelete();
            CollectionPath collectionPath = key.getCollectionPath();
            ((IndexManager) orderEventList.indexManager).addCollectionParent(collectionPath);
        }
        statement.close();
        HashMap hashMap = new HashMap<>();
        // applyTo applies the batch to the view's document, starting from that view's existing
        // mask, and returns the mask that becomes the overlay for the key.
        for (DocumentKey documentKey : (HashSet<DocumentKey>) list.keys()) {
            DocumentMarker entry = ((LocalEntry) query.get(documentKey)).document;
            FieldMask object2 = list.applyTo(entry, ((LocalEntry) query.get(documentKey)).mask);
            // For documents in state 1 at the start, the computed mask is replaced with null.
            if (eventPresenter.contains(documentKey)) {
                object2 = null;
            }
            MutationEntry documentBuilder = MutationEntry.of(entry, object2);
            if (documentBuilder != null) {
                hashMap.put(documentKey, documentBuilder);
            }
            // Those same documents also have their read time reset to NONE.
            if (States.matches(entry.state, 1)) {
                entry.setReadTime(DocumentVersion.NONE);
            }
        }
        DrawableLayer observer = realmOrderPresenter.layer;
        int activeOrdersListener = list.batchId;
        // Overlays are stored under the new batch id. Keys where MutationEntry.of returned null
        // get no entry.
        observer.applyChanges(activeOrdersListener, hashMap);
        // The result pairs the new batch id with the same views map that the loops above read and
        // updated.
        return LocalResult.of(activeOrdersListener, query);
    }

    /**
     * The view's animation is cleared and its pending container transition ended before the
     * animation info is cancelled. The message is logged only when verbose logging (level 2) is
     * enabled for the FragmentManager tag.
     */
    @Override
    public void onCancel() {
        FragmentHost host = (FragmentHost) owner;
        EffectInfo animationInfo = (AnimationInfo) extra;
        Operation operation = (Operation) target;
        View viewToAnimate = (View) input;
        viewToAnimate.clearAnimation();
        host.container.endViewTransition(viewToAnimate);
        animationInfo.cancel();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation
                    + " has been cancelled.");
        }
    }

    /**
     * Passes owner as the name argument, extra as text and target as bytes to TransparencyZip.e on
     * the instance held in input.
     */
    @Override
    public void run() {
        String text = (String) extra;
        byte[] data = (byte[]) target;
        TransparencyZip.e((TransparencyZip) input, (String) owner, text, data);
    }

    /**
     * The component gets the InstallationContext from the binding, a provider of AuthProvider, and
     * four executors looked up by the qualifiers in input, owner, extra and target, in that order;
     * the qualifier in target must resolve to a ScheduledExecutorService.
     */
    @Override
    public Object create(AmountBinding binding) {
        InstallationContext cx = (InstallationContext) binding.get(InstallationContext.class);
        return new ServiceComponent(cx,
                binding.getProvider(AuthProvider.class),
                (Executor) binding.getQualified((Qualifier) input),
                (Executor) binding.getQualified((Qualifier) owner),
                (Executor) binding.getQualified((Qualifier) extra),
                (ScheduledExecutorService) binding.getQualified((Qualifier) target));
    }
}
