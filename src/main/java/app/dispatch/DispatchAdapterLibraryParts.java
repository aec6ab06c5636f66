/*
 * Carries a kind code plus a target and a payload, and implements several callback interfaces,
 * each of which casts those two fields to the types its branch expects. The callbacks cover Remote
 * Config fetch bookkeeping and its realtime connection loop, reading, annotating and deleting
 * events in a SQLite event store, systrace wrapping and platform values for component resolution,
 * ending a canceled fragment animator, and template reading, writing and rendering. Which
 * interface method is called, and for several of them the kind, decides the branch, so a caller
 * must pair kind, target and payload exactly as that branch casts them; a mismatch fails with
 * ClassCastException.
 */
package app.dispatch;

import template.TemplateData;
import fragments.FragmentOperation;
import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.machinezoo.fingerprintio.utils.TemplateReader;
import com.machinezoo.fingerprintio.utils.TemplateWriter;
import com.machinezoo.noexception.throwing.ThrowingRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.sync.SyncInfo;
import collection.StringMap;
import cache.DeviceCache;
import components.Tracer;
import components.ValueResolver;
import config.ConfigClient;
import config.ConfigHolder;
import config.ConfigResult;
import config.ConfigStore;
import config.RemoteConfigFetcher;
import database.Transformer;
import params.ParamSet;
import persistence.EventAttribute;
import persistence.EventQuota;
import persistence.EventRecord;
import persistence.EventStore;
import persistence.Executable;
import priority.EventPriority;
import propagation.Node;
import propagation.Propagator;
import rendering.TemplateConfig;
import rendering.TemplateRenderer;
import rendering.TemplateResult;
import reporting.EventErrorCode;
import signals.CancelListener;
import transport.EventPayload;
import transport.EventPayloadBuilder;
import transport.EventQuery;
import upload.EventTask;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * The part of DispatchAdapter that R8 merged into it from libraries (Remote Config's fetch and realtime
 * handlers, datatransport's event store, Firebase components' tracing and platform info, a fragment
 * animator cancel, SourceAFIS template I/O): library code, left out of the build. kind picks the branch.
 */
public final class DispatchAdapterLibraryParts implements Continuation, ValueResolver, Transformer, SuccessContinuation, Executable, Propagator, CancelListener, ThrowingRunnable {
    /**
     * Selects the branch inside executeTask, resolveValue, run and then(Task); handleFetchResult,
     * apply, propagate, onCancel and then(Object) never read it.
     */
    public final int kind;
    /**
     * payload and target have no fixed types; each branch casts them, e.g. a ConfigClient and the
     * fetch Date for the fetch-status branch.
     */
    public final Object payload;
    public final Object target;

    /**
     * Arguments come as kind, target, payload; swapping the last two makes every branch's casts
     * fail.
     */
    public DispatchAdapterLibraryParts(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Records a Remote Config fetch outcome in preferences and returns the task unchanged: success
     * stores status -1 with the fetch Date's millis, a throttling exception stores 2, any other
     * exception stores 1, and a failure with no exception writes nothing.
     */
    private final Object handleFetchResult(Task task) {
        ConfigClient client = (ConfigClient) this.target;
        Date fetchTime = (Date) this.payload;
        // Calling getClass() only forces a NullPointerException here if target is null, before any
        // task state is read.
        client.getClass();
        if (task.isSuccessful()) {
            ConfigStore store = client.store;
            // Status and time go into one editor under store.lock; apply() updates the in-memory
            // preferences at once and writes to disk in the background.
            synchronized (store.lock) {
                store.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigStore store = client.store;
                    synchronized (store.lock) {
                        store.prefs.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigStore store = client.store;
                    synchronized (store.lock) {
                        store.prefs.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Reads up to limit.count events for the query's primary priority, then tops up from the other
     * priorities in enum order, then attaches each event's metadata rows. E.g. with a limit of 100
     * and 60 primary events, the next priority is asked for 40, and once the list reaches 100 the
     * loop stops.
     */
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventStore eventStore = (EventStore) this.target;
        EventQuota limit = eventStore.limit;
        int maxEvents = limit.count;
        EventQuery query = (EventQuery) this.payload;
        ArrayList eventIds = eventStore.loadEvents(database, query, maxEvents);
        for (EventPriority priority : EventPriority.values()) {
            // The primary priority was already loaded above, so it is skipped here rather than
            // fetched twice.
            if (priority != query.primary) {
                int size = eventIds.size();
                int remaining = limit.count - size;
                if (remaining <= 0) {
                    break;
                }
                eventIds.addAll(eventStore.loadEvents(database, query.withPriority(priority), remaining));
            }
        }
        HashMap metadata = new HashMap();
        StringBuilder builder = new StringBuilder("event_id IN (");
        // Builds a comma-separated id list, e.g. ids 4, 7 and 9 give event_id IN (4,7,9); no comma
        // follows the last id.
        for (int i = 0; i < eventIds.size(); i++) {
            builder.append(((EventRecord) eventIds.get(i)).id);
            if (i < eventIds.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder whereClause = builder.append(')');
        // Only the event_id, name and value columns are read, matched by their indexes 0, 1 and 2
        // below.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, whereClause.toString(), null, null, null, null);
        try {
            // Groups metadata rows by event id, creating each id's set on its first row; the
            // cursor is closed in finally even if reading throws.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set attributes = (Set) metadata.get(eventId);
                if (attributes == null) {
                    attributes = new HashSet();
                    metadata.put(eventId, attributes);
                }
                attributes.add(new EventAttribute(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events with no metadata rows stay as loaded; the rest are replaced in place through the
        // iterator, keeping id and priority and rebuilding the payload with each name/value pair
        // added.
        ListIterator iterator = eventIds.listIterator();
        while (iterator.hasNext()) {
            EventRecord record = (EventRecord) iterator.next();
            if (!metadata.containsKey(record.id)) {
                continue;
            }
            EventPayloadBuilder payloadBuilder = record.payload.toBuilder();
            long id = record.id;
            for (EventAttribute attribute : (Set<EventAttribute>) metadata.get(id)) {
                payloadBuilder.addMetadata(attribute.name, attribute.value);
            }
            EventPayload eventPayload = payloadBuilder.build();
            iterator.set(new EventRecord(id, record.priority, eventPayload));
        }
        return eventIds;
    }

    /**
     * Kind 12 deletes the events whose ids are in the payload; every other kind treats the payload
     * as a map from string key to Integer and records one dropped event per entry under
     * INVALID_PAYLOD, passing the entry's value widened to long.
     */
    @Override
    public Object executeTask() {
        int i = this.kind;

        if (i != 12){
            EventTask task = (EventTask) this.target;
            task.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap)this.payload).entrySet()) {
                EventStore eventStore = (EventStore) task.eventStore;
                long eventId = ((Integer)entry.getValue()).intValue();
                EventErrorCode errorCode = EventErrorCode.INVALID_PAYLOD;
                String key = (String) entry.getKey();
                eventStore.recordDroppedEvent(eventId, errorCode, key);
            }
            return null;
        }else{
            EventTask task = (EventTask) this.target;
            EventStore store = (EventStore) task.store;
            store.getClass();
            Iterable ids = (Iterable)this.payload;
            // An empty id collection skips the statement, so no DELETE with an empty IN list is
            // compiled.
            if(ids.iterator().hasNext()) {
                String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids);
                store.getDatabase().compileStatement(sql).execute();
            }
            return null;
        }


    }

    /**
     * Sends the node to target first and then to payload; if target throws, payload never receives
     * it.
     */
    @Override
    public void propagate(Node node) {
        ((Propagator) target).propagate(node);
        ((Propagator) payload).propagate(node);

    }

    /**
     * Kind 8 returns a SyncInfo pairing the target string with a platform value picked by the
     * ParamSet's kind; any other kind resolves through the tracer's delegate inside a systrace
     * section named by target, and endSection runs in finally so the section closes even when
     * resolution throws.
     */
    @Override
    public Object resolveValue(FingerprintRecord record) {
        int i = this.kind;

        if (i != 8) {
            String traceName = (String) target;
            Tracer tracer = (Tracer) payload;
            try {
                Trace.beginSection(traceName);
                return tracer.delegate.resolveValue(record);
            } finally {
                Trace.endSection();
            }
        }else{
            Context context = (Context) record.get(Context.class);
            String value;
            switch (((ParamSet)payload).kind){
                case 21:
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Checks run in order and the first match wins, so a device reporting both
                    // television and watch features yields tv; embedded is only checked from API
                    // 26, and no match gives an empty string.
                    value = (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
                                ? "tv"
                                : (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
                                    ? "watch"
                                    : (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
                                        ? "auto"
                                        : (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
                                            ? "embedded"
                                            : "";
                break;

                case 20:
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A null ApplicationInfo gives an empty string instead of a version number; the
                // same holds for the target version below.
                value =  (applicationInfo != null) ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;

                case 19:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                value = (applicationInfo2 != null) ? String.valueOf(applicationInfo2.targetSdkVersion) : "";
                break;

                default:
                    // The installer package name is null when none is recorded for the app, and
                    // then the value is an empty string.
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                value = (installerPackageName != null)
                                ? FirebaseCommonRegistrar.a(installerPackageName)
                                : "";
                break;
            }
            return new SyncInfo((String) target, value);
        }
    }

    /**
     * Ends the animator at once, then logs the cancel only when FragmentManager logging is at
     * verbose level (2 is Log.VERBOSE); the null check throws before end() if payload is null.
     */
    @Override
    public void onCancel() {
        Animator target =(Animator) this.target;
        FragmentOperation operation = (FragmentOperation) this.payload;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        ((android.animation.Animator)target).end();
        if(Log.isLoggable("FragmentManager", 2)){
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * Kind 25 hands the byte array to TemplateReader.c; every other kind hands it to
     * TemplateWriter.h.
     */
    @Override
    public void run(){
        int i = this.kind;

        if(i != 25){
            TemplateWriter.h((TemplateWriter)this.target, (byte[])this.payload);
        }else{
            TemplateReader.c((TemplateReader)this.target, (byte[])this.payload);
        }
    }

    /**
     * Ignores its Void input, stores a finished task holding the payload result as holder.pending
     * under the holder's lock, and returns a second finished task with the same result.
     */
    @Override
    public Task then(Object input) {
        ConfigHolder holder = (ConfigHolder) this.target;
        ConfigResult result = (ConfigResult) this.payload;
        Void ignored = (Void) input;
        synchronized (holder) {
            holder.pending = Tasks.forResult(result);
        }
        return Tasks.forResult(result);
    }

    /**
     * Kind 0 renders the finished task's template result with the payload data and the record's
     * config; kind 5 removes the payload key from the cache's storage under the cache's lock and
     * passes the task through; kind 15 starts a fetch with 0 as its second argument and the
     * payload map; kind 16 records the fetch outcome; every other kind runs one realtime
     * connection attempt.
     */
    @Override
    public Object then(Task task) {
        int i = this.kind;

        if (i == 0) {
            FingerprintRecord record = (FingerprintRecord) this.target;
            record.getClass();
            TemplateRenderer result = (TemplateResult) task.getResult();
            TemplateConfig config = (TemplateConfig) record.config;
            return Tasks.forResult(result.render((TemplateData) this.payload, config));
        } else if (i != 5) {
            if (i != 15) {
                if (i != 16) {
                    RemoteConfigFetcher fetcher = (RemoteConfigFetcher) target;
                    Task fetchTask = (Task) payload;

                    fetcher.getClass();
                    Integer statusCode = null;

                    HttpURLConnection connection = null;
                    try {
                        // A failed connection task is turned into an IOException so it takes the
                        // same log-and-retry path as a connection error.
                        if (!fetchTask.isSuccessful()) {
                            Exception exception = fetchTask.getException();
                            throw new IOException(exception);
                        }
                        // inProgress stays true while the connection is in use and is cleared in
                        // finally whatever the outcome.
                        synchronized (fetcher) {
                            fetcher.inProgress = true;
                        }
                        connection = (HttpURLConnection) fetchTask.getResult();
                        int responseCode = connection.getResponseCode();
                        statusCode = responseCode;

                        // Only a 200 resets the backoff and starts listening on the stream; any
                        // other code goes straight to finally.
                        if (responseCode == 200) {
                            synchronized (fetcher) {
                                fetcher.status = 8;
                            }
                            fetcher.store.updateBackoff(ConfigStore.RESET_TIME, 0);

                            fetcher.createStreamHandler(connection).listen();
                        }
                    } catch (IOException ioError) {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ioError);
                    } finally {
                        // Without a status code or with a retryable one the connection is retried, otherwise the error is reported.
                        RemoteConfigFetcher.closeConnection(connection);
                        synchronized (fetcher) {
                            fetcher.inProgress = false;
                        }

                        // statusCode stays null when an exception came before a response code was
                        // read, and null counts as retryable; a retry records the current time as
                        // the last attempt.
                        boolean shouldRetry = statusCode == null || RemoteConfigFetcher.isRetryable(statusCode);
                        if (shouldRetry) {
                            fetcher.clock.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            fetcher.updateLastAttempt(new Date(currentTimeMillis));
                        }

                        // A 200 never reaches the error report: it goes to retryConnection just
                        // like a retryable code.
                        if (!shouldRetry && statusCode != 200) {
                            String message = String.format(
                                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    statusCode
                            );
                            String errorMessage;
                            // statusCode cannot be null here, since null always sets shouldRetry,
                            // and connection was assigned before any code was read; e.g. 403 takes
                            // its message from the error stream, while other codes use the
                            // formatted text.
                            int intValue = statusCode;
                            if(intValue == 403){
                                errorMessage = RemoteConfigFetcher.readErrorMessage(connection.getErrorStream());
                            }else{
                                errorMessage = message;
                            }
                            new FirebaseRemoteConfigServerException(intValue, errorMessage, 0);
                            fetcher.reportError();
                        }else{
                            fetcher.retryConnection();
                        }
                    }
                    // The returned task always succeeds with null; the attempt's outcome is
                    // reported only through retryConnection or reportError.
                    return Tasks.forResult(null);
                }else{
                    handleFetchResult(task);
                    return task;
                }
            }else{
                HashMap params = (HashMap) this.payload;
                return ((ConfigClient)this.target).fetch(task, 0L, params);
            }
        } else {
            DeviceCache cache = (DeviceCache) this.target;
            String key = (String) this.payload;

            synchronized (cache) {
                StringMap map = (StringMap) cache.storage;
                map.remove(key);
            }

            return task;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at run time and the original throwable
        // propagates as is, checked or not; the RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
