package app.dispatch;

import template.TemplateData;

import app.model.ApprovalStatus;
import app.model.Cart;
import app.model.CustomerProfile;
import app.model.Employee;
import app.model.EntityStatus;
import app.model.Order;
import app.model.Method2;
import app.model.Product;
import app.model.ProductCategory;
import app.model.StatusEntity;

import fragments.FragmentOperation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import tormevel.id.android.activities.VariantCreationActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.panels.OrderDetailFragment;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.services.FirebaseCloudMessagingService;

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

import app.report2.PaymentMode;
import app.report2.TransactionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util.CommonUtils;
import app.utils.AppUtilsKt;
import app.sync.SyncInfo;
import app.ui.support.ActionDispatcher;
import app.handlers.MemberPresenter;
import actions.ActionLambda;
import collection.StringMap;
import text.split.TextReplacer;
import unnamed.AnalyticsLogger;
import strings.StringUtils;

import cache.DeviceCache;
import components.Tracer;
import components.ValueResolver;
import config.ConfigClient;
import config.ConfigHolder;
import config.ConfigResult;
import config.ConfigStore;
import config.RemoteConfigFetcher;
import database.Transformer;
import menu.MenuItemListener;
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

import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each instance runs one of several unrelated callbacks, chosen by kind; target and payload are
 * cast to whatever that callback expects, so a mismatched pair fails with a ClassCastException
 * only when the callback runs.
 */
public final class DispatchAdapter implements Continuation, io.realm.Realm.Transaction, ValueResolver, Transformer, SuccessContinuation, Executable, Propagator, CancelListener, ThrowingRunnable, MenuItemListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Records the outcome of a config fetch: -1 plus the fetch time on success, 2 when throttled,
     * 1 for any other failure. A failed task with no exception leaves the stored status unchanged.
     */
    private final Object handleFetchResult(Task task) {
        ConfigClient client = (ConfigClient) this.target;
        Date fetchTime = (Date) this.payload;
        client.getClass();
        if (task.isSuccessful()) {
            ConfigStore store = client.store;
            // Writes go through store.lock so they do not interleave with other writers of the
            // same preferences; apply() persists asynchronously.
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
        // Returns the task unchanged so later steps in the chain see the same result.
        return task;
    }

    /**
     * Fills up to limit.count events: the primary priority first, then the other priorities in
     * enum order, each asked only for the room still left. With a limit of 100 and 60 primary
     * events, the next priority is asked for 40, and the loop stops once nothing is left.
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
            if (priority != query.primary) {
                int size = eventIds.size();
                int remaining = limit.count - size;
                if (remaining <= 0) {
                    break;
                }
                eventIds.addAll(eventStore.loadEvents(database, query.withPriority(priority), remaining));
            }
        }
        // Metadata rows are grouped per event id into sets, so a repeated name/value pair for one
        // event is added only once.
        HashMap metadata = new HashMap();
        // Builds the id list inline, e.g. ids 3, 7 and 9 give "event_id IN (3,7,9)"; no comma
        // follows the last id.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < eventIds.size(); i++) {
            builder.append(((EventRecord) eventIds.get(i)).id);
            if (i < eventIds.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder whereClause = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, whereClause.toString(), null, null, null, null);
        try {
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
        // Events without metadata stay as loaded. The others are rebuilt with their attributes and
        // replaced in place, so list order and size do not change.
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
     * Kind 12 deletes events by id. An empty id list issues no statement, so "IN" never gets an
     * empty list.
     */
    @Override
    public Object executeTask() {
        int i = this.kind;

        if (i != 12){
            EventTask task = (EventTask) this.target;
            task.getClass();
            // Every other kind records each map entry as a dropped event. Values must be Integer,
            // widened to a long id, and the key is passed along as the reason text.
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
            if(ids.iterator().hasNext()) {
                String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids);
                store.getDatabase().compileStatement(sql).execute();
            }
            return null;
        }


    }


    /**
     * The target is always notified before the payload.
     */
    @Override
    public void propagate(Node node) {
        ((Propagator) target).propagate(node);
        ((Propagator) payload).propagate(node);

    }

    /**
     * Apart from kind 8, the delegate runs inside a systrace section; finally ensures the section
     * is ended even when resolution throws.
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
                // Device type checks run in a fixed order (tv, watch, auto, embedded), and the
                // first match wins. The embedded check runs only on API 26 and above, and no match
                // gives an empty string.
                case 21:
                    int sdkInt = Build.VERSION.SDK_INT;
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
                // An empty string stands in when application info is missing; the same applies to
                // the installer name below.
                value =  (applicationInfo != null) ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;

                case 19:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                value = (applicationInfo2 != null) ? String.valueOf(applicationInfo2.targetSdkVersion) : "";
                break;

                default:
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                value = (installerPackageName != null)
                                ? FirebaseCommonRegistrar.a(installerPackageName)
                                : "";
                break;
            }
            // The result pairs the target string, used as the key, with the resolved value.
            return new SyncInfo((String) target, value);
        }
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // Every kind runs inside this try so checked exceptions such as JSONException leave
        // through rethrow without being wrapped.
        try {
            String fallback = null;
            Object payloadValue = this.payload;
            Object targetValue = this.target;
            switch (this.kind) {
                // The status code is set before the write so that the stored copy carries it.
                case 1: {
                    EntityStatus status = EntityStatus.CREATED;
                    StatusEntity entity = (StatusEntity) targetValue;
                    entity.setStatusCode(2);
                    ((io.realm.Realm)payloadValue).C(entity, new io.realm.ImportFlag[0]);

                    return;
                }
                case 2: {
                    ((io.realm.Realm)targetValue).C((CustomerProfile)payloadValue, new io.realm.ImportFlag[0]);

                    return;
                }
                case 3: {
                    ((io.realm.Realm)targetValue).B((Cart)payloadValue, new io.realm.ImportFlag[0]);

                    return;
                }
                case 4: {
                    io.realm.Realm source = (io.realm.Realm) ((Ref.ObjectRef)payloadValue).element;
                    Ref.ObjectRef holder = (Ref.ObjectRef) targetValue;
                    holder.element = source.B((io.realm.P_2) holder.element);
                    return;
                }
                // The original order is marked 60, and the new order gets the session id from the
                // JSON "number" field, status 20 and approval 1. Both are written in the same
                // transaction. getString throws JSONException when "number" is missing, and the
                // catch below rethrows it unchanged.
                case 6: {
                    int defaultFlags = OrderModificationActivity.DEFAULT_FLAGS;
                    OrderModificationActivity activity = (OrderModificationActivity) targetValue;
                    Order originalOrder = activity.getOriginalOrder();
                    ProductCategory productCategory = ProductCategory.UNDEFINED;
                    originalOrder.setOrderStatusCode(60);
                    activity.getOrder().setSessionId(((JSONObject)payloadValue).getString("number"));
                    Order order = activity.getOrder();
                    ProductCategory productCategory1 = ProductCategory.UNDEFINED;
                    order.setOrderStatusCode(20);
                    Order order3 = activity.getOrder();
                    ApprovalStatus orderStatus = ApprovalStatus.PENDING;
                    order3.setApprovalStatusCode(1);
                    realm.C(activity.getOrder());
                    realm.C(activity.getOriginalOrder());
                    return;
                }
                case 7: {
                    OrderDetailFragment fragment = (OrderDetailFragment) targetValue;
                    Order order = fragment.getOrder();
                    ProductCategory productCategory = ProductCategory.UNDEFINED;
                    order.setOrderStatusCode(30);
                    ((io.realm.Realm)payloadValue).C(fragment.getOrder(), new io.realm.ImportFlag[0]);

                    return;
                }
                case 9: {
                    List defaultPaymentMethods = PaymentActivity.defaultPaymentMethods;
                    PaymentActivity activity = (PaymentActivity) targetValue;
                    activity.getOrder().setReceiptNumber(((File)payloadValue).getPath());
                    realm.C(activity.getOrder());
                    return;
                }
                // Cash payments are rounded. The rounding is taken before the grand total is
                // overwritten: a total of 99.70 rounded to 100 stores 0.30 as rounding and 100 as
                // the total.
                case 10: {
                    PaymentActivity activity = (PaymentActivity) targetValue;
                    PaymentMode roundOn = activity.roundOn;
                    if (roundOn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("roundOn");
                        throw null;
                    }
                    if (roundOn == PaymentMode.CASH_PAYMENT) {
                        activity.getOrder().setRounding(activity.getRoundedTotal() - activity.getOrder().getGrandTotal());
                        activity.getOrder().setGrandTotal(activity.getRoundedTotal());
                    }
                    // Finalizing, settling and stock deduction all happen before the order is
                    // written. Submission uses the object returned by the write, not the
                    // activity's order.
                    activity.getOrder().finalizeOrder(activity);
                    activity.getOrder().settlePayments(activity);
                    activity.getOrder().deductItemStock();
                    Order order = activity.getOrder();

                    Order order1 = (Order) ((io.realm.Realm)payloadValue).C(order, new io.realm.ImportFlag[0]);
                    order1.submitOrder(activity, new ActionDispatcher(5, activity, order1, false));
                    return;
                }
                // Like kind 6, except the new order also gets status 60 and has its stock deducted
                // and payments settled before both orders are written.
                case 11: {
                    PaymentActivity activity = (PaymentActivity) targetValue;
                    Order originalOrder = activity.originalOrder;
                    Intrinsics.checkNotNull(originalOrder);
                    ProductCategory productCategory = ProductCategory.UNDEFINED;
                    originalOrder.setOrderStatusCode(60);
                    activity.getOrder().setSessionId(((JSONObject)payloadValue).getString("number"));
                    activity.getOrder().setOrderStatusCode(60);
                    Order order = activity.getOrder();
                    ApprovalStatus orderStatus = ApprovalStatus.PENDING;
                    order.setApprovalStatusCode(1);
                    activity.getOrder().deductItemStock();
                    activity.getOrder().settlePayments(activity);
                    realm.C(activity.getOrder());
                    Order order3 = activity.originalOrder;
                    Intrinsics.checkNotNull(order3);
                    realm.C(order3);
                    return;
                }
                // The "payment" entry must be present and hold a JSON string. The voucher is
                // written before logging, and a payment with no order logs the null fallback in
                // place of an order number.
                case 20: {
                    int staticInit = FirebaseCloudMessagingService.STATIC_INIT;
                    Intrinsics.checkNotNull(realm);
                    Object paymentValue = ((Map)targetValue).get("payment");
                    Intrinsics.checkNotNull(paymentValue);
                    String paymentJson = (String)paymentValue;
                    Method2 payment = CommonUtils.findOrCreateVoucher(realm, new JSONObject(paymentJson));
                    realm.C(payment);
                    Order order = payment.getCategory();
                    String message = StringUtils.concat(
                            "Incoming payment for order ",
                            (order != null) ? order.requireOrderNumber() : fallback,
                            ", with ID: ",
                            payment.getId()
                    );
                    ((AnalyticsLogger)payloadValue).log(message);
                    return;
                }
                // The "delivery_task" entry must be present and hold a JSON string.
                case 21: {
                    int staticInit = FirebaseCloudMessagingService.STATIC_INIT;
                    Object deliveryValue = ((Map)payloadValue).get("delivery_task");
                    Intrinsics.checkNotNull(deliveryValue);
                    String deliveryJson = (String)deliveryValue;
                    JSONObject object = new JSONObject(deliveryJson);
                    AppUtilsKt.updateDriverInfo((io.realm.Realm)targetValue, object);
                    return;
                }
                case 23: {
                    int index = VariantCreationActivity.STATIC_INIT;
                    Product product = new Product();
                    VariantCreationActivity activity = (VariantCreationActivity) targetValue;
                    FingerprintCallback binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String code = ((EditText)binding.codeField).getText().toString();
                    Intrinsics.checkNotNullParameter(code, "<set-?>");
                    product.code = code;
                    FingerprintCallback binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String sku = ((EditText)binding1.skuField).getText().toString();
                    Intrinsics.checkNotNullParameter(sku, "<set-?>");
                    product.sku = sku;
                    FingerprintCallback binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The name field feeds both name and displayName.
                    String name = ((EditText)binding2.nameField).getText().toString();
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    product.name = name;
                    FingerprintCallback binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String displayName = ((EditText)binding3.nameField).getText().toString();
                    Intrinsics.checkNotNullParameter(displayName, "<set-?>");
                    product.displayName = displayName;
                    FingerprintCallback binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Commas are removed before parsing, so "1,250.50" becomes 1250.5. Text that
                    // is still not numeric throws NumberFormatException, which aborts the write.
                    product.price = Double.parseDouble(TextReplacer.replace(((EditText)binding4.priceField).getText().toString(), ",", ""));
                    product.active = true;
                    ((io.realm.Realm)payloadValue).C(product, new io.realm.ImportFlag[0]);
                    return;
                }
                // Order of steps: finalize, deduct stock, stamp paidAt with the current time, then
                // write. Submission uses the written copy.
                case 28: {
                    NewOrderFragment fragment = (NewOrderFragment) targetValue;
                    io.realm.S_2 orderHelper = fragment.order;
                    if (orderHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    orderHelper.S1();
                    Order order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order.finalizeOrder(fragment.d1());
                    Order order1 = fragment.order;
                    if (order1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order1.deductItemStock();
                    Order order2 = fragment.order;
                    if (order2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order2.setPaidAt(new Date());
                    Order order3 = fragment.order;
                    if (order3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    Order order4 = (Order) ((io.realm.Realm)payloadValue).C(order3, new io.realm.ImportFlag[0]);
                    order4.submitOrder(fragment.d1(), new MemberPresenter(9, fragment, order4));
                    return;
                }
                // Sets the notes, touches the order and writes it. A null order aborts with an
                // exception before anything is written.
                default: {
                    NewOrderFragment fragment = (NewOrderFragment) targetValue;
                    Order order = fragment.order;
                    if (order != null) {
                        order.setNotes((String)payloadValue);
                        Order order1 = fragment.order;
                        if (order1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        order1.touch();
                        Order order2 = fragment.order;
                        if (order2==null){
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }else{
                            realm.C(order2);
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    @Override
    public void onCancel() {
        // Ending the animator jumps it to its final state. The message is logged only when the
        // FragmentManager tag allows verbose (level 2) output.
        Animator target =(Animator) this.target;
        FragmentOperation operation = (FragmentOperation) this.payload;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        ((android.animation.Animator)target).end();
        if(Log.isLoggable("FragmentManager", 2)){
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * The menu item id is used as the employee id. The click counts as handled only when a
     * matching employee exists.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        RealmQuery query = ((io.realm.X_2)this.target).A();
        query.g("id",item.getItemId());
        Employee employee = (Employee) query.i();
        if (employee != null) {
            NewOrderFragment fragment = (NewOrderFragment) this.payload;
            Order order = fragment.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Context context = fragment.d1();
            io.realm.Realm instance = io.realm.Realm.R();
            Intrinsics.checkNotNullExpressionValue(instance, "getDefaultInstance(...)");
            // The employee is assigned in a transaction on the default instance, and the log line
            // is written after that transaction.
            TransactionUtils.runInTransaction(instance, new ActionLambda(5,order,employee));
            AnalyticsLogger.provider.get(context).log("Set employee " + order.requireEmployeeCode() + " to order " + order.requireOrderNumber());
        }
        return employee != null;
    }

    @Override
    public void run(){
        int i = this.kind;

        // Kind 25 reads the byte array; every other kind writes it.
        if(i != 25){
            TemplateWriter.h((TemplateWriter)this.target, (byte[])this.payload);
        }else{
            TemplateReader.c((TemplateReader)this.target, (byte[])this.payload);
        }
    }

    /**
     * The holder's pending task is replaced under its lock with a completed task, and a separate
     * completed task carrying the same result is returned.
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

    @Override
    public Object then(Task task) {
        int i = this.kind;

        // Kind 0 renders the payload with the record's config once the template result is
        // available.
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
                        if (!fetchTask.isSuccessful()) {
                            Exception exception = fetchTask.getException();
                            throw new IOException(exception);
                        }
                        // inProgress is set and cleared under the fetcher's lock, and it is always
                        // cleared in the finally block, even when the connection fails.
                        synchronized (fetcher) {
                            fetcher.inProgress = true;
                        }
                        connection = (HttpURLConnection) fetchTask.getResult();
                        int responseCode = connection.getResponseCode();
                        statusCode = responseCode;

                        if (responseCode == 200) {
                            synchronized (fetcher) {
                                fetcher.status = 8;
                            }
                            // Backoff is reset before listening, so a stream that later drops
                            // starts its retries from a clean state.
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

                        // A null status code means no response was read, because the fetch task
                        // failed or an IOException was thrown first; that case is treated as
                        // retryable.
                        boolean shouldRetry = statusCode == null || RemoteConfigFetcher.isRetryable(statusCode);
                        if (shouldRetry) {
                            fetcher.clock.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            fetcher.updateLastAttempt(new Date(currentTimeMillis));
                        }

                        if (!shouldRetry && statusCode != 200) {
                            String message = String.format(
                                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    statusCode
                            );
                            String errorMessage;
                            int intValue = statusCode;
                            // Only a 403 has its message read from the error stream; any other
                            // non-retryable status uses the generic message with the code.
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
                    return Tasks.forResult(null);
                }else{
                    handleFetchResult(task);
                    return task;
                }
            }else{
                // Kind 15 starts a fetch with a zero interval using the given parameters.
                HashMap params = (HashMap) this.payload;
                return ((ConfigClient)this.target).fetch(task, 0L, params);
            }
        } else {
            // Kind 5 evicts the key under the cache's lock and passes the task through unchanged.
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
        throw (T) thrown;
    }
}
