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

// Shared callback whose behaviour is selected by caseId.
public final class SyncCallback implements Realm.Transaction, SuccessContinuation, Function, Continuation, CriticalSection, Producer {
    /**
     * Selects the branch each interface method runs. The three Object fields hold different types
     * per case, and the casts inside each branch must match what the creator passed, or a
     * ClassCastException follows.
     */
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SyncCallback(RealmObject realmObjectHelper, RealmObject realmObjectHelper2, Realm realm, int caseId) {
        this.caseId = caseId;
        this.firstArg = realmObjectHelper;
        this.secondArg = realmObjectHelper2;
        this.thirdArg = realm;
    }

    /**
     * Argument order is (first, third, second), not field order. For example, new
     * SyncCallback(eventStore, eventRecord, destination, 10) stores the record in thirdArg and the
     * destination in secondArg, and case 10 reads them that way. Keep call sites in this order.
     */
    public SyncCallback(Object firstArg, Object thirdArg, Object secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    @Override
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.firstArg;
        String scope = (String) this.thirdArg;
        StoredToken storedToken = (StoredToken) this.secondArg;
        String str = (String) obj;
        DispatchHolder holder = FirebaseMessaging.c(firebaseMessaging.b);
        InstallationContext installationContext = firebaseMessaging.a;
        installationContext.checkNotDeleted();
        // The default app stores under an empty prefix; other apps are kept apart by their
        // persistence key.
        String persistenceKey = "[DEFAULT]".equals(installationContext.name) ? "" : installationContext.getPersistenceKey();
        String appVersion = firebaseMessaging.i.b();
        // Preference writes for tokens are serialised on the shared holder.
        synchronized (holder) {
            String encoded = StoredToken.encode(System.currentTimeMillis(), str, appVersion);
            // A null encoding writes nothing, and the previously stored token stays.
            if (encoded != null) {
                SharedPreferences sharedPreferences = (SharedPreferences) holder.target;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(persistenceKey + "|T|" + scope + "|*", encoded);
                // commit() writes synchronously, so the token is on disk before the broadcast
                // below.
                edit.commit();
            }
        }
        // The new-token broadcast fires only when no token was stored or the token changed, and
        // only for the default app.
        if (storedToken == null || !str.equals(storedToken.token)) {
            InstallationContext installationContext2 = firebaseMessaging.a;
            installationContext2.checkNotDeleted();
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
        // The token is returned whether or not it was persisted or broadcast.
        return Tasks.forResult(str);
    }

    @Override
    public Object apply(Object obj) {
        switch (caseId) {
            case 10: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventStore eventStore = (EventStore) firstArg;
                long simpleQueryForLong = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size in bytes is page_count * page_size. For example, 1000 pages of
                // 4096 bytes is 4096000.
                long simpleQueryForLong2 = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
                EventStoreConfig config = eventStore.config;
                long maxStorageSize = config.maxStorageSize;
                EventRecord eventRecord = (EventRecord) thirdArg;
                String str = eventRecord.transportName;
                Long result;
                // At or above the limit the event is not written; one CACHE_FULL drop is recorded
                // for its transport, and -1 is returned instead of a row id.
                if (simpleQueryForLong2 >= maxStorageSize) {
                    eventStore.recordDropped(1L, DropReason.CACHE_FULL, str);
                    result = -1L;
                } else {
                    EventDestination destination = (EventDestination) secondArg;
                    Long contextId = EventStore.getContextId(sQLiteDatabase, destination);
                    long contextRowId;
                    // An existing transport context is reused; only a missing one is inserted,
                    // with next_request_ms set to 0.
                    if (contextId != null) {
                        contextRowId = contextId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", destination.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(destination.priority)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        byte[] bArr = destination.extras;
                        if (bArr != null) {
                            // Base64 flag 0 is the default encoding; extras are left out when
                            // null.
                            contentValues.put("extras", Base64.encodeToString(bArr, 0));
                        }
                        contextRowId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    EventPayload payload = eventRecord.payload;
                    byte[] bArr2 = payload.bytes;
                    int maxBlobSize = config.maxBlobSize;
                    // The comparison is <=, so a payload equal to maxBlobSize is still inline.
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
                    // Non-inline rows keep an empty payload; the bytes live only in event_payloads
                    // and are rebuilt in case 11.
                    contentValues2.put("payload", inline ? bArr2 : new byte[0]);
                    contentValues2.put("product_id", eventRecord.productId);
                    contentValues2.put("pseudonymous_id", eventRecord.pseudonymousId);
                    contentValues2.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                    contentValues2.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                    // The new row id links every payload chunk and metadata row to this event.
                    long insert = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bArr2.length / maxBlobSize);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            // Worked example: 250 bytes with maxBlobSize 100 gives 3 chunks,
                            // [0,100), [100,200) and [200,250). sequence_num starts at 1.
                            byte[] copyOfRange = Arrays.copyOfRange(bArr2, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bArr2.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(sequence));
                            contentValues3.put("bytes", copyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // One event_metadata row is written per entry; an empty map writes none.
                    for (Object metadataEntry : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
                        Map.Entry entry = (Map.Entry) metadataEntry;
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    result = insert;
                }
                return result;
            }
            case 11: {
                Cursor cursor = (Cursor) obj;
                EventStore eventStore = (EventStore) firstArg;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Column indices follow the query that made this cursor: 0 id, 1
                    // transport_name, 2 timestamp_ms, 3 uptime_ms, 4 payload_encoding, 5 payload,
                    // 6 code, 7 inline, 8 to 11 the optional ids and blobs. Changing that query's
                    // column order breaks this mapping.
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name throws and stops the whole read; rows before it have
                    // already been added to the result list.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = string;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline != 0) {
                        String string2 = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                        PayloadEncoding encoding = string2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string2);
                        builder.payload = new EventPayload(encoding, cursor.getBlob(5));
                    } else {
                        String string3 = cursor.getString(4);
                        PayloadEncoding encoding = string3 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string3);
                        // Ordering by sequence_num makes the chunks join in the order they were
                        // split.
                        Cursor payloadCursor = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bArr3;
                        try {
                            ArrayList arrayList = new ArrayList();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] next = payloadCursor.getBlob(0);
                                arrayList.add(next);
                                totalLength += next.length;
                            }
                            // The buffer size is the sum of the chunk lengths; chunks of 100, 100
                            // and 50 give 250 bytes.
                            bArr3 = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < arrayList.size(); index++) {
                                byte[] bArr4 = (byte[]) arrayList.get(index);
                                System.arraycopy(bArr4, 0, bArr3, offset, bArr4.length);
                                offset += bArr4.length;
                            }
                        } finally {
                            payloadCursor.close();
                        }
                        builder.payload = new EventPayload(encoding, bArr3);
                    }
                    // Nullable columns are only copied when present, so the builder keeps its own
                    // defaults for NULL.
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
                return null;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                EventStore eventStore = (EventStore) firstArg;
                eventStore.getClass();
                HashMap hashMap = (HashMap) thirdArg;
                while (cursor.moveToNext()) {
                    String string4 = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Stored codes 0 to 6 map to drop reasons; any other code is logged and
                    // counted as REASON_UNKNOWN instead of failing.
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
                    // Counts are grouped by source string; a source's list keeps the cursor's row
                    // order.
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
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDatabase();
                // The last-upload read runs in its own transaction; endTransaction in finally
                // closes it even when the read throws.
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
                // Storage is reported against EventStoreConfig.DEFAULT's maximum, not this store's
                // config.
                long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSize;
                StorageStats storageStats = new StorageStats(simpleQueryForLong4, maxStorageSize);
                binding.storage = new StorageMetrics(storageStats);
                binding.appNamespace = (String) eventStore.packageNameProvider.get();
                // Builds the metrics from the fields just filled on binding, so all four must be
                // set above.
                return new ClientMetrics((UploadState) binding.state, Collections.unmodifiableList((ArrayList) binding.sources), (StorageMetrics) binding.storage, (String) binding.appNamespace);
            }
        }
    }

    @Override
    public Object then(Task task) {
        switch (caseId) {
            case 7: {
                RemoteConfig remoteConfig = (RemoteConfig) firstArg;
                Task fetchedTask = (Task) thirdArg;
                Task task3;
                // Activation needs a successful fetch with a non-null result; otherwise the task
                // yields FALSE without touching the activated cache.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainerData fetched = (ConfigContainerData) fetchedTask.getResult();
                    Task activatedTask = (Task) secondArg;
                    // A failed activated-config read counts as having nothing activated, so the
                    // fetched config is written.
                    if (activatedTask.isSuccessful()) {
                        ConfigContainerData activated = (ConfigContainerData) activatedTask.getResult();
                        // Equal fetch times mean this config is already active; FALSE is returned
                        // and nothing is written.
                        if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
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
                // The token failure is checked first, so when both lookups fail the reported cause
                // is the token error.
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
                            realtimeClient.setRequestParams(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                                    e));
                        }
                        // openConnection does not connect, so the caller receives a connection
                        // that has not been connected yet.
                        task3 = Tasks.forResult(connection);
                    }
                }
                return task3;
            }
            default: {
                boolean successful = task.isSuccessful();
                TaskCompletionSource completionSource = (TaskCompletionSource) firstArg;
                if (successful) {
                    // trySet* is used because another task may already have completed the source;
                    // later results are dropped instead of throwing.
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (((AtomicBoolean) thirdArg).getAndSet(true)) {
                    ((CancellationTokenSource) secondArg).cancel();
                }
                // Always returns a finished task, so failures reach callers only through
                // completionSource.
                return Tasks.forResult(null);
            }
        }
    }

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
        // The event is written in a transaction through case 10 before the upload is scheduled, so
        // the uploader runs after the row exists.
        eventStore.inTransaction(new SyncCallback(eventStore, eventRecord, destination, 10));
        // Scheduling still runs when case 10 returns -1 for a full store.
        backendRuntime.uploader.schedule(destination, 1, false);
        return null;
    }

    @Override
    public void execute(Realm realm) {
        try {
            switch (caseId) {
                case 0: {
                    CartItemClickListener receipt = (CartItemClickListener) this.firstArg;
                    receipt.setStatus(4);
                    receipt.setType(1);
                    Realm transactionRealm = (Realm) this.thirdArg;
                    transactionRealm.copyToRealmOrUpdate(receipt, new ImportFlag[0]);
                    Order order = (Order) this.secondArg;
                    order.setGuestCount(40);
                    transactionRealm.copyToRealmOrUpdate(order);
                    return;
                }
                case 1: {
                    Promotion it = (Promotion) this.firstArg;
                    Intrinsics.checkNotNull(it.getTemplate());
                    double rate = it.getTemplate().getRate();
                    Intrinsics.checkNotNull(it.getTemplate());
                    double discount = it.getTemplate().getDiscount();
                    CartItem toCart = (CartItem) this.secondArg;
                    // If the percentage is 0, the fixed amount applies, capped at the item price:
                    // amount 25 on a price of 20 gives 20. Otherwise the discount is price *
                    // percent / 100: 20 at 15 percent gives 3.0.
                    toCart.setDiscountAmount(discount == 0.0 ? it.getTemplate().getAmount() > toCart.calculatePrice() ? toCart.calculatePrice() : it.getTemplate().getAmount() : toCart.calculatePrice() * it.getTemplate().getDiscount() / 100);
                    // A non-zero rate caps the discount; 3.0 with a rate of 2.5 becomes 2.5. A
                    // rate of 0 means no cap.
                    if (rate != 0.0) {
                        toCart.setDiscountAmount(!(toCart.getDiscountAmount() > rate) ? toCart.getDiscountAmount() : rate);
                    }
                    // An unmanaged promotion is copied into the realm first, so the cart item
                    // links to the stored object.
                    if (it instanceof RealmObjectProxy) {
                        toCart.setPromotion(it);
                    } else {
                        it = (Promotion) realm.copyToRealmOrUpdate(it);
                        toCart.setPromotion(it);
                    }
                    ((Realm) this.thirdArg).copyToRealmOrUpdate(toCart, new ImportFlag[0]);
                    return;
                }
                case 2: {
                    final CartItem pcc = (CartItem) this.firstArg;
                    CartItem copy = new CartItem();
                    // The copy gets a random UUID name so it does not clash with the original
                    // line.
                    String string2 = UUID.randomUUID().toString();
                    copy.name = string2;
                    copy.description = pcc.getDescription();
                    copy.quantity = 1;
                    copy.product = pcc.getProduct();
                    copy.customPrice = copy.calculateSubtotal();
                    copy.expiresAt = pcc.getExpiresAt();
                    copy.customer = (Order) this.secondArg;
                    Realm realm4 = (Realm) this.thirdArg;
                    realm4.copyToRealmOrUpdate(copy, new ImportFlag[0]);
                    copy.customer.requireItems().add(copy);
                    // Modifiers are matched on item.id equal to the original's name and copied
                    // onto the new line before the original can be deleted below.
                    RealmQuery mods = realm4.where(SelectedModifier.class);
                    mods.equalTo("item.id", pcc.getName());
                    RealmResults modResults = mods.findAll();
                    io.realm.internal.t_2 modIterator = new io.realm.u_2(modResults);
                    while (modIterator.hasNext()) {
                        SelectedModifier mod = (SelectedModifier) modIterator.next();
                        realm4.copyToRealmOrUpdate(new SelectedModifier(copy, mod.getQuantity(), mod.getModifier()));
                    }
                    // Splits off one unit: with a single unit left the original line is deleted,
                    // otherwise its quantity drops by one and its price is recomputed.
                    if (pcc.getQuantity() == 1) {
                        modResults.deleteAllFromRealm();
                        pcc.deleteFromRealm();
                    } else {
                        pcc.setQuantity(pcc.getQuantity() - 1);
                        pcc.setCustomPrice(pcc.calculateSubtotal());
                        realm4.copyToRealmOrUpdate(pcc);
                    }
                    return;
                }
                case 3: {
                    Intrinsics.checkNotNull(realm);
                    OrderHandler orderHandler = (OrderHandler) secondArg;
                    // The parsed order is handed back through the ObjectRef, since this callback
                    // returns nothing.
                    Order order = OrderUtils.parseOrderJson(realm, (JSONObject) thirdArg, (Context) orderHandler.first);
                    ((ObjectRef) firstArg).element = order;
                    return;
                }
                case 4: {
                    Intrinsics.checkNotNull(realm);
                    OrderHandler orderHandler2 = (OrderHandler) thirdArg;
                    Order order2 = OrderUtils.parseOrderJson(realm, (JSONObject) firstArg, (Context) orderHandler2.first);
                    ((AnalyticsLogger) secondArg).log("Success updated order ".concat(order2.requireOrderNumber()));
                    // The receipt is printed only after parsing and logging succeed.
                    order2.printReceipt((Context) orderHandler2.first);
                    return;
                }
                case 9: {
                    OrderLine it = (OrderLine) firstArg;
                    // The cart item's discount amount is added to the line amount before the item
                    // is attached as a sub item.
                    it.setAmount(it.getAmount() + ((CartItem) secondArg).getDiscountAmount());
                    it.getSubItems().add(((CartItem) secondArg));
                    ((Realm) thirdArg).copyToRealmOrUpdate(it, new ImportFlag[0]);
                    return;
                }
                case 13: {
                    JSONObject json = ((JSONObject) firstArg).getJSONObject("redemption");
                    Intrinsics.checkNotNullExpressionValue(json, "getJSONObject(...)");
                    Item redemption = new Item();
                    // getInt and getString throw JSONException on missing keys, which aborts the
                    // callback through sneakyThrow.
                    redemption.localId = json.getInt("id");
                    String string3 = json.getString("reward");
                    Intrinsics.checkNotNullParameter(string3, "<set-?>");
                    redemption.title = string3;
                    redemption.sequence = json.getInt("stamps_used");
                    String string4 = json.getString("code");
                    Intrinsics.checkNotNullParameter(string4, "<set-?>");
                    redemption.description = string4;
                    redemption.detail = (Document) thirdArg;
                    redemption.owner = (Order) secondArg;
                    realm.copyToRealmOrUpdate(redemption);
                    return;
                }
                case 15: {
                    JSONObject json2 = (JSONObject) this.secondArg;
                    JSONArray jsonArray = json2.getJSONArray("groups");
                    Intrinsics.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
                    Context context = (Context) firstArg;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Realm realm5 = (Realm) thirdArg;
                    realm5.where(Store.class).findAll().setBoolean("isActive", false);
                    // Densities up to 2.0 take the 2x image fields, higher ones the 3x fields; a
                    // null field leaves the value unset.
                    float density = context.getResources().getDisplayMetrics().density;
                    RealmList realmList = new RealmList();
                    int length = jsonArray.length();
                    int i = 0;
                    while (i < length) {
                        JSONObject json3 = jsonArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(json3, "getJSONObject(...)");
                        Store store = new Store();
                        store.storeId = json3.getInt("id");
                        String string5 = json3.getString("name");
                        Intrinsics.checkNotNullParameter(string5, "<set-?>");
                        store.name = string5;
                        store.zone = json3.getInt("position");
                        store.rating = json3.getInt("level");
                        store.open = json3.getBoolean("isActive");
                        // parentID is optional; when it is null, capacity keeps its default.
                        if (!json3.isNull("parentID")) {
                            store.capacity = json3.getInt("parentID");
                        }
                        if (density <= 2.0) {
                            if (!json3.isNull("image2x")) {
                                store.phone = json3.getString("image2x");
                            }
                        } else if (!json3.isNull("image3x")) {
                            store.phone = json3.getString("image3x");
                        }
                        realmList.add(store);
                        i++;
                    }
                    realm5.insertOrUpdate(realmList);
                    realm5.where(Store.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Groups saved");
                    JSONArray jsonArray2 = json2.getJSONArray("products");
                    Intrinsics.checkNotNullExpressionValue(jsonArray2, "getJSONArray(...)");
                    realm5.where(ProductDetails.class).findAll().setBoolean("isActive", false);
                    float productDensity = context.getResources().getDisplayMetrics().density;
                    RealmList realmList2 = new RealmList();
                    int length2 = jsonArray2.length();
                    int i2 = 0;
                    while (i2 < length2) {
                        JSONObject json4 = jsonArray2.getJSONObject(i2);
                        Intrinsics.checkNotNullExpressionValue(json4, "getJSONObject(...)");
                        ProductDetails productDetails = new ProductDetails();
                        productDetails.index = json4.getInt("id");
                        String string6 = json4.getString("name");
                        Intrinsics.checkNotNullParameter(string6, "<set-?>");
                        productDetails.sku = string6;
                        String string7 = json4.getString("displayName");
                        Intrinsics.checkNotNullParameter(string7, "<set-?>");
                        productDetails.brand = string7;
                        String string8 = json4.getString("code");
                        Intrinsics.checkNotNullParameter(string8, "<set-?>");
                        productDetails.name = string8;
                        productDetails.weight = json4.getDouble("minPrice");
                        productDetails.price = json4.getDouble("maxPrice");
                        if (productDensity <= 2.0) {
                            if (!json4.isNull("image2x")) {
                                productDetails.description = json4.getString("image2x");
                            }
                            if (!json4.isNull("thumbnail2x")) {
                                productDetails.link = json4.getString("thumbnail2x");
                            }
                        } else {
                            if (!json4.isNull("image3x")) {
                                productDetails.description = json4.getString("image3x");
                            }
                            if (!json4.isNull("thumbnail3x")) {
                                productDetails.link = json4.getString("thumbnail3x");
                            }
                        }
                        if (!json4.isNull("description")) {
                            productDetails.imageUrl = json4.getString("description");
                        }
                        productDetails.available = true;
                        productDetails.taxable = json4.getBoolean("inventory_enabled");
                        realmList2.add(productDetails);
                        i2++;
                    }
                    realm5.insertOrUpdate(realmList2);
                    realm5.where(ProductDetails.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Products saved");
                    JSONArray jsonArray3 = json2.getJSONArray("variants");
                    Intrinsics.checkNotNullExpressionValue(jsonArray3, "getJSONArray(...)");
                    realm5.where(Product.class).findAll().setBoolean("isActive", false);
                    // Group and product lookups are read back from the default realm after they
                    // are saved above, so those sections must stay before the variants.
                    RealmResults storeResults = Realm.getDefaultInstance().where(Store.class).findAll();
                    HashMap hashMap = new HashMap();
                    io.realm.internal.t_2 storeIterator = new io.realm.u_2(storeResults);
                    while (storeIterator.hasNext()) {
                        Store store2 = (Store) storeIterator.next();
                        hashMap.put(Integer.valueOf(store2.getStoreId()), store2);
                    }
                    RealmResults productResults = Realm.getDefaultInstance().where(ProductDetails.class).findAll();
                    HashMap hashMap2 = new HashMap();
                    io.realm.internal.t_2 productIterator = new io.realm.u_2(productResults);
                    while (productIterator.hasNext()) {
                        ProductDetails productDetails2 = (ProductDetails) productIterator.next();
                        hashMap2.put(Integer.valueOf(productDetails2.getIndex()), productDetails2);
                    }
                    RealmList realmList3 = new RealmList();
                    HashMap hashMap3 = new HashMap();
                    HashMap hashMap4 = new HashMap();
                    HttpUrl.Companion companion3 = HttpUrl.Companion;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", 0);
                    sharedPreferences.edit();
                    String string9 = sharedPreferences.getString("orderingSystemURL", "");
                    Intrinsics.checkNotNull(string9);
                    String baseUrl;
                    // An empty saved ordering URL falls back to the built-in base; otherwise
                    // /api/mobilepos/ is appended to the saved one.
                    if (string9.length() == 0) {
                        baseUrl = "https://orders.shop.example/api/mobilepos/";
                    } else {
                        String savedUrl = sharedPreferences.getString("orderingSystemURL", "");
                        Intrinsics.checkNotNull(savedUrl);
                        baseUrl = savedUrl.concat("/api/mobilepos/");
                    }
                    HttpUrl httpUrl = HttpUrl.get(baseUrl);
                    int length16 = jsonArray3.length();
                    for (int variantIndex = 0; variantIndex < length16; variantIndex++) {
                        JSONObject jSONObject = jsonArray3.getJSONObject(variantIndex);
                        RealmList realmList4 = new RealmList();
                        int length17 = jSONObject.getJSONArray("groups").length();
                        for (int i5 = 0; i5 < length17; i5++) {
                            realmList4.add((Store) hashMap.get(Integer.valueOf(jSONObject.getJSONArray("groups").getInt(i5))));
                        }
                        RealmList realmList5 = new RealmList();
                        int length18 = jSONObject.getJSONArray("modifiers").length();
                        for (int i6 = 0; i6 < length18; i6++) {
                            realmList5.add(Integer.valueOf(jSONObject.getJSONArray("modifiers").getInt(i6)));
                        }
                        // A variant whose productID has no saved product is skipped, along with
                        // its child variants.
                        ProductDetails productDetails3 = (ProductDetails) hashMap2.get(Integer.valueOf(jSONObject.getInt("productID")));
                        if (productDetails3 != null) {
                            int variantId = jSONObject.getInt("id");
                            JSONArray jSONArray = jSONObject.getJSONArray("child_variants");
                            Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                            HashMap hashMap5 = new HashMap();
                            ArrayList arrayList = new ArrayList();
                            int length19 = jSONArray.length();
                            for (int i8 = 0; i8 < length19; i8++) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(i8);
                                int childEntryId = jSONObject2.getInt("id");
                                int childId = jSONObject2.getInt("child_id");
                                int quantity = jSONObject2.getInt("quantity");
                                arrayList.add(new ChildVariant(childEntryId, childId, quantity));
                            }
                            hashMap5.put(Integer.valueOf(variantId), arrayList);
                            hashMap3.putAll(hashMap5);
                            Product catalogueItem = ProductHelper.parseProduct(jSONObject, null);
                            catalogueItem.active = true;
                            catalogueItem.category = productDetails3;
                            catalogueItem.groups = realmList4;
                            catalogueItem.modifiers = realmList5;
                            String stringOrNull = AppUtils2.getStringOrNull(jSONObject, "base_image_url");
                            catalogueItem.remarks = stringOrNull != null ? ServerUrls.resolveUrl(stringOrNull, httpUrl) : null;
                            hashMap4.put(Integer.valueOf(catalogueItem.id), catalogueItem);
                            realmList3.add(catalogueItem);
                        }
                    }
                    // Child links are resolved only after every variant is built, so a child
                    // listed later in the array can still be found.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap3.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        ArrayList arrayList2 = (ArrayList) entry.getValue();
                        Product catalogueItem2 = (Product) hashMap4.get(intValue);
                        if (catalogueItem2 != null) {
                            Iterator it4 = arrayList2.iterator();
                            Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                            while (it4.hasNext()) {
                                Object next3 = it4.next();
                                Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                                ChildVariant childVariant = (ChildVariant) next3;
                                LoyaltyCard loyaltyCard = new LoyaltyCard();
                                loyaltyCard.level = childVariant.id;
                                loyaltyCard.owner = (Product) hashMap4.get(childVariant.childId);
                                loyaltyCard.capacity = childVariant.quantity;
                                catalogueItem2.getAddons().add(loyaltyCard);
                            }
                        }
                    }
                    // Variants are saved before aggregator settings, because that pass looks each
                    // variant up by id in the realm.
                    realm5.insertOrUpdate(realmList3);
                    ArrayList arrayList3 = new ArrayList();
                    int length20 = jsonArray3.length();
                    for (int i12 = 0; i12 < length20; i12++) {
                        JSONObject jSONObject3 = jsonArray3.getJSONObject(i12);
                        Intrinsics.checkNotNull(jSONObject3);
                        JSONArray jsonArrayOrNull = AppUtils2.getJsonArrayOrNull(jSONObject3, "aggregator_settings");
                        // Variants without aggregator_settings are left as they are.
                        if (jsonArrayOrNull != null) {
                            RealmQuery p3 = realm5.where(Product.class).equalTo("id", jSONObject3.getInt("id"));
                            Product catalogueItem3 = (Product) p3.findFirst();
                            if (catalogueItem3 != null) {
                                RealmResults linkedModifiers = catalogueItem3.getLinkedModifiers();
                                if (linkedModifiers != null) {
                                    linkedModifiers.deleteAllFromRealm();
                                }
                                RealmList realmList6 = new RealmList();
                                int length21 = jsonArrayOrNull.length();
                                for (int i13 = 0; i13 < length21; i13++) {
                                    JSONObject jSONObject4 = jsonArrayOrNull.getJSONObject(i13);
                                    Intrinsics.checkNotNullExpressionValue(jSONObject4, "getJSONObject(...)");
                                    Fee fee = new Fee();
                                    fee.feeId = jSONObject4.getInt("id");
                                    fee.location = catalogueItem3;
                                    fee.taxable = jSONObject4.getBoolean("is_active");
                                    fee.rate = jSONObject4.getDouble("price");
                                    // discounted_price may be missing or null and is then stored
                                    // as null.
                                    fee.amount = AppUtils2.getDoubleOrNull(jSONObject4, "discounted_price");
                                    fee.order = jSONObject4.getInt("type");
                                    realmList6.add(fee);
                                }
                                arrayList3.addAll(realmList6);
                            }
                        }
                    }
                    realm5.insertOrUpdate(arrayList3);
                    realm5.where(Product.class).equalTo("isActive", Boolean.FALSE).isEmpty("items").isEmpty("deliveryItems").findAll().deleteAllFromRealm();
                    realm5.where(LoyaltyCard.class).isNull("variant").findAll().deleteAllFromRealm();
                    realm5.where(Schedule.class).isNull("variant").findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Variants saved");
                    JSONArray jsonArray4 = json2.getJSONArray("modifier_groups");
                    Intrinsics.checkNotNullExpressionValue(jsonArray4, "getJSONArray(...)");
                    realm5.where(Style.class).findAll().setBoolean("isActive", false);
                    RealmList realmList7 = new RealmList();
                    int length4 = jsonArray4.length();
                    int i4 = 0;
                    while (i4 < length4) {
                        JSONObject json5 = jsonArray4.getJSONObject(i4);
                        Intrinsics.checkNotNullExpressionValue(json5, "getJSONObject(...)");
                        Style style = new Style();
                        style.localId = json5.getInt("id");
                        style.text = json5.getString("code");
                        style.hint = json5.getString("name");
                        style.flag = Boolean.TRUE;
                        style.depth = json5.getInt("position");
                        style.level = json5.getInt("type");
                        style.checked = json5.getBoolean("required");
                        if (!json5.isNull("min_quantity")) {
                            style.width = json5.getInt("min_quantity");
                        }
                        if (!json5.isNull("max_quantity")) {
                            style.height = json5.getInt("max_quantity");
                        }
                        realmList7.add(style);
                        i4++;
                    }
                    realm5.insertOrUpdate(realmList7);
                    realm5.where(Style.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Modifier groups saved");
                    JSONArray jsonArray5 = json2.getJSONArray("modifiers");
                    Intrinsics.checkNotNullExpressionValue(jsonArray5, "getJSONArray(...)");
                    RealmList realmList8 = new RealmList();
                    realm5.where(Schedule.class).findAll().setBoolean("isActive", false);
                    // Modifier groups and variants are read back from the default realm, so both
                    // sections must be saved before modifiers.
                    RealmResults styleResults = Realm.getDefaultInstance().where(Style.class).findAll();
                    HashMap hashMap6 = new HashMap();
                    io.realm.internal.t_2 styleIterator = new io.realm.u_2(styleResults);
                    while (styleIterator.hasNext()) {
                        Style style2 = (Style) styleIterator.next();
                        hashMap6.put(Integer.valueOf(style2.getLocalId()), style2);
                    }
                    RealmResults catalogueResults = Realm.getDefaultInstance().where(Product.class).findAll();
                    HashMap hashMap7 = new HashMap();
                    io.realm.internal.t_2 catalogueIterator = new io.realm.u_2(catalogueResults);
                    while (catalogueIterator.hasNext()) {
                        Product catalogueItem4 = (Product) catalogueIterator.next();
                        hashMap7.put(Integer.valueOf(catalogueItem4.getId()), catalogueItem4);
                    }
                    int length22 = jsonArray5.length();
                    for (int i14 = 0; i14 < length22; i14++) {
                        JSONObject jSONObject5 = jsonArray5.getJSONObject(i14);
                        Style style3 = (Style) hashMap6.get(Integer.valueOf(jSONObject5.getInt("group_id")));
                        // A modifier whose group_id matches no saved group is skipped; a null
                        // variant_id leaves it without a variant.
                        if (style3 != null) {
                            Product catalogueItem5 = !jSONObject5.isNull("variant_id") ? (Product) hashMap7.get(Integer.valueOf(jSONObject5.getInt("variant_id"))) : null;
                            JSONObject jsonObject = jsonArray5.getJSONObject(i14);
                            Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                            Schedule schedule = new Schedule();
                            schedule.localId = jsonObject.getInt("id");
                            schedule.settings = style3;
                            schedule.name = jsonObject.getString("code");
                            schedule.label = jsonObject.getString("name");
                            schedule.ratio = jsonObject.getDouble("price");
                            schedule.period = catalogueItem5;
                            schedule.enabled = jsonObject.getBoolean("is_active");
                            schedule.count = jsonObject.getInt("position");
                            if (!jsonObject.isNull("type")) {
                                schedule.endIndex = jsonObject.getInt("type");
                            }
                            if (!jsonObject.isNull("upsized_version")) {
                                schedule.startIndex = jsonObject.getInt("upsized_version");
                            }
                            realmList8.add(schedule);
                        }
                    }
                    realm5.insertOrUpdate(realmList8);
                    realm5.where(Schedule.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Modifiers saved");
                    JSONArray jsonArray6 = json2.getJSONArray("materials");
                    Intrinsics.checkNotNullExpressionValue(jsonArray6, "getJSONArray(...)");
                    RealmList realmList9 = new RealmList();
                    int length24 = jsonArray6.length();
                    int i15 = 0;
                    while (i15 < length24) {
                        JSONObject json6 = jsonArray6.getJSONObject(i15);
                        Intrinsics.checkNotNullExpressionValue(json6, "getJSONObject(...)");
                        GroupRequirement groupRequirement = new GroupRequirement();
                        groupRequirement.id = json6.getInt("material_id");
                        String string10 = json6.getString("material_code");
                        Intrinsics.checkNotNullParameter(string10, "<set-?>");
                        groupRequirement.code = string10;
                        String string11 = json6.getString("material_name");
                        Intrinsics.checkNotNullParameter(string11, "<set-?>");
                        groupRequirement.name = string11;
                        groupRequirement.quantity = json6.getInt("quantity");
                        groupRequirement.groupId = json6.getInt("material_unit");
                        realmList9.add(groupRequirement);
                        i15++;
                    }
                    realm5.insertOrUpdate(realmList9);
                    Log.i("inventory-sync", "Materials saved");
                    // The inventory flag is written only when the payload carries the key;
                    // otherwise the stored value is kept.
                    if (json2.has("inventory_is_enabled")) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("preferences", 0).edit();
                        edit.putBoolean("inventoryIsEnabled", json2.getBoolean("inventory_is_enabled"));
                        edit.commit();
                    }
                    // The store session starts only after every section has been saved.
                    StoreSessionHelper.syncPromotions(context, new StoreSessionHelper());
                    return;
                }
                default: {
                    StockTake stockTake2 = LayoutNodes.parseStockTake(realm, (JSONObject) thirdArg);
                    ((ObjectRef) this.firstArg).element = stockTake2;
                    ((RecordViewModel) this.secondArg).stockTakeData.h(stockTake2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as JSONException without declaring them.
            // sneakyThrow never returns; the throw keyword only ends the path for Java.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        LocalDocumentStore localStore = (LocalDocumentStore) firstArg;
        RemoteChanges remoteChanges = (RemoteChanges) thirdArg;
        Persistence persistence = localStore.persistence;
        // One sequence number is read once and stamped on every target changed in this pass.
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
            // Changes for targets not held in targetsById are ignored.
            if (oldTarget == null) {
                continue;
            }
            SortedKeySet removedKeys = change.removedKeys;
            Persistence removePersistence = targetCache.persistence;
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
                // Each removed or added key also updates its reference, so other code can react to
                // the key's changed membership.
                removePersistence.referenceDelegate.updateReference(documentId);
            }
            SortedKeySet addedKeys = change.addedKeys;
            Persistence addPersistence = targetCache.persistence;
            // INSERT OR IGNORE makes re-adding a key already linked to the target a no-op.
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
            // The resume token stays unchanged when a target has no mismatch and its change
            // carries an empty token.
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
                newTarget = new TargetRecord(target, clearedTargetId, clearedSequenceNumber, purpose, snapshotVersion, none, resumeToken, null);
            } else {
                ByteString resumeToken = change.resumeToken;
                if (!resumeToken.isEmpty()) {
                    // A non-empty token is stored together with the event's snapshot version.
                    newTarget = newTarget.withResumeToken(resumeToken, (Version) remoteChanges.snapshotVersion);
                }
            }
            // The in-memory target is always replaced, but it is written to the cache only when
            // shouldPersist approves.
            targetsById.put(targetId, newTarget);
            if (LocalDocumentStore.shouldPersist(oldTarget, newTarget, change)) {
                targetCache.updateTarget(newTarget);
            }
        }
        Map documentUpdates = (Map) remoteChanges.documentUpdates;
        for (DocumentId documentId : (Set<DocumentId>) documentUpdates.keySet()) {
            // Only updated documents whose limbo state was resolved refresh their reference here.
            if (((Set) remoteChanges.resolvedLimboKeys).contains(documentId)) {
                persistence.getReferenceDelegate().updateReference(documentId);
            }
        }
        HashMap changedDocs = new HashMap<>();
        ArrayList removedDocKeys = new ArrayList<>();
        HashSet existenceChanged = new HashSet<>();
        Set updatedKeys = documentUpdates.keySet();
        DocumentCache documentCache = localStore.documentCache;
        HashMap existingDocs = documentCache.getAll(updatedKeys);
        for (Object updateEntry : documentUpdates.entrySet()) {
            Map.Entry entry = (Map.Entry) updateEntry;
            DocumentId key = (DocumentId) entry.getKey();
            StoredDocument doc = (StoredDocument) entry.getValue();
            StoredDocument existing = (StoredDocument) existingDocs.get(key);
            // existing is read for every updated key, so getAll must return an entry for each key
            // it was asked for; the loop has no null check.
            if (doc.isFound() != existing.isFound()) {
                existenceChanged.add(key);
            }
            // A type-3 document with no version counts as a removal. Its key is queued for
            // removeAll, yet it is still reported in changedDocs so views see the deletion.
            if (EnumCompat.same(doc.documentType, 3) && doc.version.equals(Version.NONE)) {
                removedDocKeys.add(doc.key);
                changedDocs.put(key, doc);
                continue;
            }
            // Skips stale watch updates unless the cached entry is of type 1. An older version is
            // always skipped, and an equal version is skipped unless the cached copy has pending
            // writes or is in state 2. Example: cached at 5, update at 4 is ignored; 5 with no
            // pending writes is ignored; 6 is applied.
            if (!EnumCompat.same(existing.documentType, 1) && doc.version.compareWith(existing.version) <= 0
                    && (doc.version.compareWith(existing.version) != 0 || !existing.hasPendingWrites() && !EnumCompat.same(existing.documentState, 2))) {
                LogUtil.log(1, "LocalStore",
                        "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s", key, existing.version,
                        doc.version);
                continue;
            }
            // A document added to the cache must have a read time; a zero remote version fails the
            // assertion.
            AssertUtil.check(!Version.NONE.equals(doc.readTime), "Cannot add a document when the remote version is zero");
            documentCache.add(doc, doc.readTime);
            changedDocs.put(key, doc);
        }
        // Removals run after the loop, so the documents are deleted in one batch once every update
        // has been applied.
        documentCache.removeAll(removedDocKeys);
        Version lastRemoteVersion = targetCache.getLastRemoteVersion();
        Version remoteVersion = (Version) secondArg;
        // A NONE remote version leaves the stored last remote version and its metadata untouched.
        if (!remoteVersion.equals(Version.NONE)) {
            // The snapshot version may stay equal but must never go backwards; an older one fails
            // the assertion before any metadata is written.
            AssertUtil.check(remoteVersion.compareWith(lastRemoteVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", remoteVersion, lastRemoteVersion);
            targetCache.lastRemoteVersion = remoteVersion;
            targetCache.writeMetadata();
        }
        return localStore.localViews.getLocalViews(changedDocs, existenceChanged);
    }

    /**
     * Always throws its argument unchanged; the return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
