/*
 * Performs, by caseId and three argument slots, several library steps: saving and announcing a
 * Firebase Messaging token, writing and reading events in a SQLite event store and collecting its
 * drop metrics, activating fetched Remote Config or opening its realtime connection, passing a
 * task's outcome on, and applying a batch of remote document changes to a local store. Each method
 * reads its inputs from firstArg, secondArg and thirdArg, and the casts in each branch fix what
 * the creator must have put there. execute stores an event through inTransaction with a
 * SyncCallback of kind 10, whose apply case 10 does the insert, and only then schedules an upload.
 * Only apply and then(Task) branch on caseId; then(Object), execute and get ignore it.
 */
package app.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import app.callbacks2.OrderHandler;
import app.callbacks2.PathEncoder;
import app.handlers.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.order.OrderUtils;
import app.report2.AppUtils2;
import app.report2.ServerUrls;
import app.report2.StoreSessionHelper;
import auth.TokenResult;
import backend.BackendRuntime;
import cache.DocumentCache;
import checks.AssertUtil;
import collections.SortedKeySet;
import compat.EnumCompat;
import config.ActivationHandler;
import config.RemoteConfig;
import configs.ConfigContainerData;
import configs.RealtimeClient;
import core.QueryTarget;
import documents.DocumentId;
import documents.StoredDocument;
import documents.Version;
import encoding.PayloadEncoding;
import eventstore.CriticalSection;
import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.PersistedEvent;
import eventstore.UploadTimeReader;
import events.EventDestination;
import events.EventPayload;
import events.EventRecord;
import events.EventRecordBuilder;
import installations.InstallationContext;
import iterators.WrappingIterator;
import layout.LayoutNodes;
import local.LocalDocumentStore;
import local.Persistence;
import local.TargetCache;
import local.TargetPurpose;
import local.TargetRecord;
import logging.LogUtil;
import messaging.StoredToken;
import messaging.TokenBroadcaster;
import metrics.ClientMetrics;
import metrics.DropReason;
import metrics.DroppedCount;
import metrics.SourceDrops;
import metrics.StorageMetrics;
import metrics.StorageStats;
import metrics.UploadState;
import persistence.Function;
import priority.PriorityMapping;
import records.RecordViewModel;
import reflection.DispatchHolder;
import remote.RemoteChanges;
import remote.TargetChangeSet;
import suppliers.Producer;
import unnamed.AnalyticsLogger;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.protobuf.ByteString;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.HttpUrl;
import org.json.JSONArray;
import org.json.JSONObject;

/** The library code (Firebase Messaging's token store, datatransport's event store, Remote Config's activation and realtime client, Firestore's task continuation and remote change application) merged into SyncCallback; kept apart, out of the build. */
public abstract class SyncCallbackOther implements SuccessContinuation, Function, Continuation, CriticalSection, Producer {
    /**
     * Picks the branch: in apply, 10 inserts an event, 11 reads stored events and any other value
     * gathers drop metrics; in then(Task), 7 activates fetched config, 8 opens the realtime
     * connection and any other value passes a task's outcome on.
     */
    public int caseId;
    /**
     * The object each step works on, as the casts show: the FirebaseMessaging, EventStore,
     * RemoteConfig, RealtimeClient, TaskCompletionSource, BackendRuntime or LocalDocumentStore.
     */
    public Object firstArg;
    /**
     * The stored token, the event destination, the ItemBinding to fill, the activated or
     * installation-id task, the cancellation source, the event record or the remote snapshot
     * version, depending on the method and case.
     */
    public Object secondArg;
    /**
     * The token scope, the event record, the list or map that receives results, the fetched or
     * token task, the shared AtomicBoolean, the destination or the RemoteChanges, depending on the
     * method and case.
     */
    public Object thirdArg;

    /**
     * Takes the newly obtained token string, saves it in the preferences and, when it differs from
     * the stored token, broadcasts it; the returned task always resolves to the same token.
     */
    @Override
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.firstArg;
        String scope = (String) this.thirdArg;
        StoredToken storedToken = (StoredToken) this.secondArg;
        String str = (String) obj;
        DispatchHolder holder = FirebaseMessaging.c(firebaseMessaging.b);
        InstallationContext installationContext = firebaseMessaging.a;
        installationContext.checkNotDeleted();
        // For the app named "[DEFAULT]" the key prefix is empty, so with a scope "S" the key
        // written is "|T|S|*"; any other app puts its persistence key in front.
        String persistenceKey = "[DEFAULT]".equals(installationContext.name) ? "" : installationContext.getPersistenceKey();
        String appVersion = firebaseMessaging.i.b();
        // Locking the holder serializes this write with any other code that locks the same holder
        // around these preferences.
        synchronized (holder) {
            String encoded = StoredToken.encode(System.currentTimeMillis(), str, appVersion);
            // If encode returns null nothing is saved, but the token is still compared, broadcast
            // when new and returned.
            if (encoded != null) {
                SharedPreferences sharedPreferences = (SharedPreferences) holder.target;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(persistenceKey + "|T|" + scope + "|*", encoded);
                // commit writes to disk before it returns, so the saved token is in place before
                // the broadcast below.
                edit.commit();
            }
        }
        // The token counts as new when nothing was stored or the stored string differs; an equal
        // token skips the broadcast.
        if (storedToken == null || !str.equals(storedToken.token)) {
            InstallationContext installationContext2 = firebaseMessaging.a;
            installationContext2.checkNotDeleted();
            // Only the "[DEFAULT]" app gets the NEW_TOKEN broadcast; for any other app the token
            // is only saved.
            if ("[DEFAULT]".equals(installationContext2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    installationContext2.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + installationContext2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str);
                new TokenBroadcaster(firebaseMessaging.b).send(intent);
            }
        }
        return Tasks.forResult(str);
    }

    @Override
    public Object apply(Object obj) {
        switch (caseId) {
            case 10: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventStore eventStore = (EventStore) firstArg;
                // The database size in bytes is page_count times page_size, e.g. 1000 pages of
                // 4096 bytes give 4,096,000.
                long simpleQueryForLong = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long simpleQueryForLong2 = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
                EventStoreConfig config = eventStore.config;
                long maxStorageSize = config.maxStorageSize;
                EventRecord eventRecord = (EventRecord) thirdArg;
                String str = eventRecord.transportName;
                Long result;
                // When the database has reached the store's maxStorageSize the event is not
                // written: one drop is counted as CACHE_FULL for its transport name and -1 is
                // returned in place of a row id.
                if (simpleQueryForLong2 >= maxStorageSize) {
                    eventStore.recordDropped(1L, DropReason.CACHE_FULL, str);
                    result = -1L;
                } else {
                    EventDestination destination = (EventDestination) secondArg;
                    // An existing transport_contexts row for the destination is reused; otherwise
                    // one is inserted with the mapped priority, next_request_ms 0 and, only when
                    // present, the extras Base64-encoded.
                    Long contextId = EventStore.getContextId(sQLiteDatabase, destination);
                    long contextRowId;
                    if (contextId != null) {
                        contextRowId = contextId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", destination.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(destination.priority)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        byte[] bArr = destination.extras;
                        if (bArr != null) {
                            contentValues.put("extras", Base64.encodeToString(bArr, 0));
                        }
                        contextRowId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    EventPayload payload = eventRecord.payload;
                    byte[] bArr2 = payload.bytes;
                    int maxBlobSize = config.maxBlobSize;
                    // A payload no longer than maxBlobSize is stored in the event row itself; a
                    // longer one leaves an empty array there and goes to event_payloads.
                    boolean inline = bArr2.length <= maxBlobSize;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextRowId));
                    contentValues2.put("transport_name", str);
                    contentValues2.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    contentValues2.put("payload_encoding", payload.encoding.name);
                    contentValues2.put("code", eventRecord.code);
                    contentValues2.put("num_attempts", (Integer) 0);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    contentValues2.put("payload", inline ? bArr2 : new byte[0]);
                    contentValues2.put("product_id", eventRecord.productId);
                    contentValues2.put("pseudonymous_id", eventRecord.pseudonymousId);
                    contentValues2.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                    contentValues2.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                    long insert = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bArr2.length / maxBlobSize);
                        // With 250 bytes and a maxBlobSize of 100, chunkCount is 3 and the rows
                        // get sequence 1 to 3 with bytes 0–100, 100–200 and 200–250; Math.min
                        // keeps the last chunk short.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bArr2, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bArr2.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(sequence));
                            contentValues3.put("bytes", copyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the new
                    // event's row id.
                    for (Object metadataEntry : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
                        Map.Entry entry = (Map.Entry) metadataEntry;
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    // The new events row id is the result, against the -1 of a dropped event.
                    result = insert;
                }
                return result;
            }
            // Turns each cursor row into a PersistedEvent appended to the list in thirdArg; the
            // columns are read as 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding, 5
            // inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10 and 11
            // the experiment id blobs.
            case 11: {
                Cursor cursor = (Cursor) obj;
                EventStore eventStore = (EventStore) firstArg;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A row with no transport name ends the whole read with a
                    // NullPointerException; rows already added stay in the list.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = string;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline != 0) {
                        String string2 = cursor.getString(4);
                        // A stored null encoding is read as EventStore.DEFAULT_ENCODING, here and
                        // for chunked payloads.
                        PayloadEncoding encoding = string2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string2);
                        builder.payload = new EventPayload(encoding, cursor.getBlob(5));
                    } else {
                        String string3 = cursor.getString(4);
                        PayloadEncoding encoding = string3 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string3);
                        // Chunks come back ordered by sequence_num, so joining them in cursor
                        // order rebuilds the payload as it was split.
                        Cursor payloadCursor = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bArr3;
                        try {
                            ArrayList arrayList = new ArrayList();
                            // The first pass sums the chunk lengths so one array of exact size is
                            // allocated, e.g. 100 + 100 + 50 gives 250 bytes, then the second pass
                            // copies each chunk at the running offset.
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] next = payloadCursor.getBlob(0);
                                arrayList.add(next);
                                totalLength += next.length;
                            }
                            bArr3 = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < arrayList.size(); index++) {
                                byte[] bArr4 = (byte[]) arrayList.get(index);
                                System.arraycopy(bArr4, 0, bArr3, offset, bArr4.length);
                                offset += bArr4.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading or copying fails.
                            payloadCursor.close();
                        }
                        builder.payload = new EventPayload(encoding, bArr3);
                    }
                    // Nullable columns are set on the builder only when the row holds a value, so
                    // NULL leaves the builder's default.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    EventRecord eventRecord = builder.build();
                    EventDestination destination = (EventDestination) secondArg;
                    PersistedEvent persistedEvent = new PersistedEvent(eventId, destination, eventRecord);
                    ((ArrayList) thirdArg).add(persistedEvent);
                }
                // The events are delivered through the list in thirdArg; the return value itself
                // is null.
                return null;
            }
            // Groups dropped-event rows by source name (column 0) into the HashMap in thirdArg
            // with their reason code (1) and count (2), then fills the ItemBinding with the
            // per-source drops, the upload state, storage metrics and the app namespace and builds
            // ClientMetrics from them.
            default: {
                Cursor cursor = (Cursor) obj;
                EventStore eventStore = (EventStore) firstArg;
                eventStore.getClass();
                HashMap hashMap = (HashMap) thirdArg;
                while (cursor.moveToNext()) {
                    String string4 = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Codes 1 to 6 map to their reasons; 0 stays REASON_UNKNOWN, and any other
                    // code is logged and also treated as REASON_UNKNOWN.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            OrderUtils.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // The first row for a source creates its list and later rows append, so a
                    // source with drops for two reasons ends with two DroppedCount entries.
                    if (!hashMap.containsKey(string4)) {
                        hashMap.put(string4, new ArrayList());
                    }
                    ((List) hashMap.get(string4)).add(new DroppedCount(droppedCount, reason));
                }
                ItemBinding binding = (ItemBinding) secondArg;
                for (Object sourceEntry : hashMap.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) sourceEntry;
                    new ArrayList();
                    String key = (String) entry2.getKey();
                    List unmodifiableList = Collections.unmodifiableList((List) entry2.getValue());
                    SourceDrops sourceDrops = new SourceDrops(key, unmodifiableList);
                    ((ArrayList) binding.sources).add(sourceDrops);
                }
                // The clock's current time is handed to UploadTimeReader together with the stored
                // last upload time.
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDatabase();
                // The last metrics upload time is read inside a transaction that ends in finally,
                // so the transaction closes even when the read fails.
                database.beginTransaction();
                UploadState uploadState;
                try {
                    uploadState = (UploadState) EventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new UploadTimeReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                binding.state = uploadState;
                long simpleQueryForLong3 = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long simpleQueryForLong4 = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong3;
                // The limit reported here comes from EventStoreConfig.DEFAULT, while case 10
                // checks against the store's own config.
                long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSize;
                StorageStats storageStats = new StorageStats(simpleQueryForLong4, maxStorageSize);
                binding.storage = new StorageMetrics(storageStats);
                binding.appNamespace = (String) eventStore.packageNameProvider.get();
                return new ClientMetrics((UploadState) binding.state, Collections.unmodifiableList((ArrayList) binding.sources), (StorageMetrics) binding.storage, (String) binding.appNamespace);
            }
        }
    }

    /**
     * Continues a finished task; the branch depends on caseId, and the task argument is read only
     * in the default branch.
     */
    @Override
    public Object then(Task task) {
        switch (caseId) {
            case 7: {
                RemoteConfig remoteConfig = (RemoteConfig) firstArg;
                Task fetchedTask = (Task) thirdArg;
                Task task3;
                // A failed fetch or an empty fetched result gives FALSE and nothing is activated.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainerData fetched = (ConfigContainerData) fetchedTask.getResult();
                    Task activatedTask = (Task) secondArg;
                    if (activatedTask.isSuccessful()) {
                        ConfigContainerData activated = (ConfigContainerData) activatedTask.getResult();
                        // When the activated config has the same fetchTime as the fetched one it
                        // is already active, so FALSE is returned; a failed activated task does
                        // not stop activation.
                        if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // The fetched config is written to the activated cache first, and
                    // ActivationHandler runs on remoteConfig's executor only after that write.
                    Task putTask = remoteConfig.activatedCache.put(fetched);
                    ActivationHandler handler = new ActivationHandler(remoteConfig);
                    task3 = putTask.continueWith(remoteConfig.executor, handler);
                } else {
                    task3 = Tasks.forResult(Boolean.FALSE);
                }
                return task3;
            }
            case 8: {
                RealtimeClient realtimeClient = (RealtimeClient) firstArg;
                realtimeClient.getClass();
                Task tokenTask = (Task) thirdArg;
                Task task3;
                // The token task is checked before the installation-id task, so when both failed
                // the token error is the one reported.
                if (!tokenTask.isSuccessful()) {
                    task3 = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else {
                    Task idTask = (Task) secondArg;
                    if (!idTask.isSuccessful()) {
                        task3 = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        HttpURLConnection connection;
                        try {
                            URL url;
                            try {
                                url = new URL(realtimeClient.buildUrl(realtimeClient.namespace));
                            } catch (MalformedURLException e) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                                url = null;
                            }
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((TokenResult) tokenTask.getResult()).token;
                            // The request parameters are set from the installation id and the auth
                            // token taken from the two finished tasks.
                            realtimeClient.setRequestParams(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                                    e));
                        }
                        // The resolved task carries the configured but not yet used connection.
                        task3 = Tasks.forResult(connection);
                    }
                }
                return task3;
            }
            default: {
                // A success passes its result and a failure its exception into the
                // TaskCompletionSource; the try calls leave a source that is already complete
                // unchanged.
                boolean successful = task.isSuccessful();
                TaskCompletionSource completionSource = (TaskCompletionSource) firstArg;
                if (successful) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (((AtomicBoolean) thirdArg).getAndSet(true)) {
                    ((CancellationTokenSource) secondArg).cancel();
                }
                // Every outcome returns a task resolved to null, so the chain goes on whatever
                // this task did.
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Logs the event at debug level when that is enabled, stores it and schedules an upload for
     * its destination.
     */
    @Override
    public Object execute() {
        BackendRuntime backendRuntime = (BackendRuntime) firstArg;
        EventStore eventStore = (EventStore) backendRuntime.synchronizer;
        eventStore.getClass();
        EventDestination destination = (EventDestination) thirdArg;
        EventRecord eventRecord = (EventRecord) secondArg;
        String tag = OrderUtils.tag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + destination.priority + ", name=" + eventRecord.transportName + " for destination " + destination.backendName);
        }
        // The event is written in a transaction first; only after that is the upload scheduled for
        // its destination.
        eventStore.inTransaction(new SyncCallback(eventStore, eventRecord, destination, 10));
        backendRuntime.uploader.schedule(destination, 1, false);
        return null;
    }

    /**
     * Applies a batch of remote changes to the local store: for each known target it updates the
     * stored document links, sequence number and resume token, then it applies the document
     * updates and the snapshot version and returns the local views of what changed.
     */
    @Override
    public Object get() {
        LocalDocumentStore localStore = (LocalDocumentStore) firstArg;
        RemoteChanges remoteChanges = (RemoteChanges) thirdArg;
        Persistence persistence = localStore.persistence;
        // One sequence number, read once, is stamped on every target the batch touches.
        long sequenceNumber = persistence.getReferenceDelegate().getCurrentSequenceNumber();
        TargetCache targetCache = localStore.targetCache;
        Iterator iterator = ((Map) remoteChanges.targetChanges).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            int targetId = key;
            TargetChangeSet change = (TargetChangeSet) entry.getValue();
            SparseArray targetsById = localStore.targetsById;
            TargetRecord oldTarget = (TargetRecord) targetsById.get(targetId);
            // A target id not in targetsById is skipped, and its added and removed keys are
            // ignored.
            if (oldTarget == null) {
                continue;
            }
            SortedKeySet removedKeys = change.removedKeys;
            Persistence removePersistence = targetCache.persistence;
            // The delete statement is compiled once per target and rebound for each key;
            // clearBindings keeps the previous key's values from carrying over.
            SQLiteStatement deleteStatement = removePersistence.database.compileStatement("DELETE FROM target_documents WHERE target_id = ? AND path = ?");
            Iterator removedIterator = removedKeys.iterator();
            while (true) {
                WrappingIterator keyIterator = (WrappingIterator) removedIterator;
                if (!((Iterator) keyIterator.delegate).hasNext()) {
                    break;
                }
                Object[] args = new Object[2];
                DocumentId documentId = (DocumentId) keyIterator.next();
                String path = PathEncoder.encode(documentId.path);
                args[0] = targetId;
                args[1] = path;
                deleteStatement.clearBindings();
                Persistence.bind(deleteStatement, args);
                deleteStatement.executeUpdateDelete();
                // The reference delegate is told about every document unlinked here, and about
                // every one linked below.
                removePersistence.referenceDelegate.updateReference(documentId);
            }
            SortedKeySet addedKeys = change.addedKeys;
            Persistence addPersistence = targetCache.persistence;
            // INSERT OR IGNORE lets a key that is already linked to the target pass without an
            // error.
            SQLiteStatement insertStatement = addPersistence.database.compileStatement("INSERT OR IGNORE INTO target_documents (target_id, path) VALUES (?, ?)");
            Iterator addedIterator = addedKeys.iterator();
            while (true) {
                WrappingIterator keyIterator = (WrappingIterator) addedIterator;
                if (!((Iterator) keyIterator.delegate).hasNext()) {
                    break;
                }
                Object[] args = new Object[2];
                DocumentId documentId = (DocumentId) keyIterator.next();
                String path = PathEncoder.encode(documentId.path);
                args[0] = targetId;
                args[1] = path;
                insertStatement.clearBindings();
                Persistence.bind(insertStatement, args);
                insertStatement.executeUpdateDelete();
                addPersistence.referenceDelegate.updateReference(documentId);
            }
            TargetRecord newTarget = oldTarget.withSequenceNumber(sequenceNumber);
            if (((Map) remoteChanges.targetMismatches).containsKey(key)) {
                // A mismatched target drops its resume token so it is fetched again from scratch.
                ByteString emptyToken = ByteString.EMPTY;
                Version none = Version.NONE;
                TargetRecord cleared = newTarget.withResumeToken(emptyToken, none);
                TargetPurpose purpose = cleared.purpose;
                Version snapshotVersion = cleared.snapshotVersion;
                QueryTarget target = cleared.target;
                int clearedTargetId = cleared.targetId;
                long clearedSequenceNumber = cleared.sequenceNumber;
                ByteString resumeToken = cleared.resumeToken;
                // The cleared record is copied into a new TargetRecord that keeps its target, id,
                // sequence number, purpose, snapshot version and empty token.
                newTarget = new TargetRecord(target, clearedTargetId, clearedSequenceNumber, purpose, snapshotVersion, none, resumeToken, null);
            } else {
                ByteString resumeToken = change.resumeToken;
                // An empty resume token in the change leaves the target's token and version as
                // they were; a non-empty one is stored with the batch's snapshot version.
                if (!resumeToken.isEmpty()) {
                    newTarget = newTarget.withResumeToken(resumeToken, (Version) remoteChanges.snapshotVersion);
                }
            }
            // The in-memory record is always replaced, but it is written to the target cache only
            // when shouldPersist decides so.
            targetsById.put(targetId, newTarget);
            if (LocalDocumentStore.shouldPersist(oldTarget, newTarget, change)) {
                targetCache.updateTarget(newTarget);
            }
        }
        Map documentUpdates = (Map) remoteChanges.documentUpdates;
        for (DocumentId documentId : (Set<DocumentId>) documentUpdates.keySet()) {
            // Only documents that are both updated and among the resolved limbo keys get their
            // reference updated here.
            if (((Set) remoteChanges.resolvedLimboKeys).contains(documentId)) {
                persistence.getReferenceDelegate().updateReference(documentId);
            }
        }
        HashMap changedDocs = new HashMap<>();
        ArrayList removedDocKeys = new ArrayList<>();
        HashSet existenceChanged = new HashSet<>();
        Set updatedKeys = documentUpdates.keySet();
        DocumentCache documentCache = localStore.documentCache;
        // The cached versions of all updated keys are read in one call before the loop.
        HashMap existingDocs = documentCache.getAll(updatedKeys);
        for (Object updateEntry : documentUpdates.entrySet()) {
            Map.Entry entry = (Map.Entry) updateEntry;
            DocumentId key = (DocumentId) entry.getKey();
            StoredDocument doc = (StoredDocument) entry.getValue();
            StoredDocument existing = (StoredDocument) existingDocs.get(key);
            // A change in whether the document exists is recorded even when the update itself is
            // ignored below.
            if (doc.isFound() != existing.isFound()) {
                existenceChanged.add(key);
            }
            // A document of type 3 with version NONE is queued for removal and still counted as
            // changed.
            if (EnumCompat.same(doc.documentType, 3) && doc.version.equals(Version.NONE)) {
                removedDocKeys.add(doc.key);
                changedDocs.put(key, doc);
                continue;
            }
            // Unless the cached document has type 1, an update is ignored when it is older, or
            // when it has the same version and the cached copy has no pending writes and a
            // documentState other than 2; e.g. cached version 5 against update 4 is ignored.
            if (!EnumCompat.same(existing.documentType, 1) && doc.version.compareWith(existing.version) <= 0
                    && (doc.version.compareWith(existing.version) != 0 || !existing.hasPendingWrites() && !EnumCompat.same(existing.documentState, 2))) {
                LogUtil.log(1, "LocalStore",
                        "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s", key, existing.version,
                        doc.version);
                continue;
            }
            // An accepted document must carry a read time other than NONE, or the assertion fails.
            AssertUtil.check(!Version.NONE.equals(doc.readTime), "Cannot add a document when the remote version is zero");
            documentCache.add(doc, doc.readTime);
            changedDocs.put(key, doc);
        }
        // Queued removals are applied together after every update has been looked at.
        documentCache.removeAll(removedDocKeys);
        Version lastRemoteVersion = targetCache.getLastRemoteVersion();
        Version remoteVersion = (Version) secondArg;
        // A remote version of NONE leaves the stored last remote version alone; any other must not
        // be older than it, then it is kept and the metadata written.
        if (!remoteVersion.equals(Version.NONE)) {
            AssertUtil.check(remoteVersion.compareWith(lastRemoteVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", remoteVersion, lastRemoteVersion);
            targetCache.lastRemoteVersion = remoteVersion;
            targetCache.writeMetadata();
        }
        // The views are built from the changed documents together with the keys whose existence
        // changed.
        return localStore.localViews.getLocalViews(changedDocs, existenceChanged);
    }

}
