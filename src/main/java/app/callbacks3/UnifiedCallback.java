package app.callbacks3;

import app.dispatch.AmountBinding;
import app.dispatch.NavigationEvent;

import app.listener.MemberDataImporter;
import app.listener.MemberDetailView;

import app.model.Member;
import app.model.Order;

import adapters.NetworkCallback;
import adapters.OrderImportTransaction;
import adapters.PrintType;

import app.login.MenuTarget;

import app.handlers.MultiTypeHandler;
import app.handlers.ResponseHandler;
import app.handlers.MemberPresenter;

import app.flow.FingerprintStore;

import app.fragment.PermissionRequest;
import app.fragment.ChildFragmentManager;
import app.fragment.BaseFragment2;

import app.dialogs.ConfirmListener;
import app.dialogs.ItemCallback;
import app.dialogs.LoadingDialog2;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.report2.ErrorHandler;
import app.report2.HttpClientHolder;
import app.report2.AppUtils2;

import app.callbacks2.OrderHandler;
import app.callbacks2.ApiCallback;

import app.order.modification.ResponseListener;

import app.payment.PaymentEventListener;

import app.redemption.RewardApiCallback;

import app.pos.OrderRepository;

import app.order.util.OrderUtils;

import app.order.ui.FavoritesFragment;

import app.presenter.Handler2;

import app.dispatch2.MultiCallback;

import app.promotion.PromotionHelper;

import app.user.MemberTemplateLoader;

import app.param.ParamSet;

import app.receiver.AppLogger;
import app.receiver.AppMeasurementConfig;

import app.optional.OptionalValue;

import app.view.TextViewWrapper;

import app.firebase.RecaptchaSettings;

import app.util.Constants;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.activities.baseFragment.SettingFragment;
import tormevel.id.android.order.PrintItemsActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.inject.Provider;
import com.google.firebase.storage.StorageReference;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsLogger;

/**
 * Which callback method does what depends on kind. Each branch casts payload to its own type, so a
 * payload that does not match its kind fails with ClassCastException.
 */
public final class UnifiedCallback implements JSONObjectRequestListener, ItemCallback, Continuation, ErrorHandler, f.b_2, ConfirmListener {
    /**
     * This is fixed per instance. run, onError, onNetworkError, onCancel, onResponse and onConfirm
     * all switch on it.
     */
    public final int kind;
    public Object payload;
    public static UnifiedCallback instance;

    public UnifiedCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns null both for a missing key and for an explicit JSON null. For example {"a":null}
     * gives null and {"a":""} gives "".
     */
    public static String getStringOrNull(JSONObject json, String key) throws JSONException {
        if (json.has(key) && !json.isNull(key)) {
            return json.getString(key);
        }
        return null;
    }

    private final void reset() {
    }

    private final void release() {
    }

    /**
     * Built once from the application context, so the static field holds no activity. Later calls
     * return the same instance whatever context they pass.
     */
    public static synchronized UnifiedCallback getInstance(Context context) {
        UnifiedCallback configurator;
        Context appContext = context.getApplicationContext();
        synchronized (UnifiedCallback.class) {
            configurator = instance;
            if (configurator == null) {
                configurator = new UnifiedCallback(appContext);
                instance = configurator;
            }
        }
        return configurator;
    }

    /**
     * Kind 18 expects a MasterDataStateActivity, 22 a LoadingDialog2, and 24 a MenuTarget whose
     * activity is a LoginActivity. Every other kind expects a LoginActivity and fetches the bill
     * of materials.
     */
    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 18:
                    MasterDataStateActivity stateActivity = (MasterDataStateActivity) this.payload;
                    stateActivity.updateSyncTimes();
                    stateActivity.getLoadingDialog().dismissIfShowing();
                    Toast.makeText(stateActivity, "Inventories successfully synced", Toast.LENGTH_SHORT).show();
                    return;

                case 22:
                    ((LoadingDialog2) this.payload).dismissIfShowing();
                    return;

                case 24:
                    LoginActivity activity = (LoginActivity) ((MenuTarget) this.payload).activity;
                    activity.proceedToLogin();
                    return;

                default:
                    LoginActivity context = (LoginActivity) this.payload;
                    MultiCallback multiCallback = new MultiCallback(context, 27);
                    JSONObject jsonObject = new JSONObject();
                    SharedPreferences preferences = context.getSharedPreferences("preferences", 0);

                    SharedPreferences.Editor editor = preferences.edit();
                    // A missing key returns the given default, so checkNotNull below cannot fail
                    // and the request is still sent.
                    String storeCode = preferences.getString("storeCode", "");
                    Intrinsics.checkNotNull(storeCode);
                    jsonObject.put("store", storeCode);

                    OkHttpClient client = HttpClientHolder.client;

                    // The reply goes to a MultiTypeHandler that carries a MultiCallback of kind 27
                    // bound to the same activity.
                    AppUtils2.postOrderingRequest(context, "bill-of-materials/fetch", jsonObject)
                            .getAsJSONObject(new MultiTypeHandler(2, context, multiCallback));
                    return;
            }
        } catch (JSONException e) {
            // Runnable.run cannot declare JSONException, so it is rethrown unchecked and
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDone() {
        // Refreshes the parent order screen. If parentFragment was never set, the Intrinsics call
        // always throws, so the throw after it is never reached.
        FavoritesFragment fragment = (FavoritesFragment) this.payload;
        NewOrderFragment parent = fragment.parentFragment;
        if (parent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        parent.onRefresh();
    }

    /**
     * Field defaults are set first and then every one is overwritten with the payload's
     * OptionalValue references. The result shares those objects with the payload.
     */
    public AmountBinding copyMetadata() {
        AmountBinding openOrderDetailEntity = new AmountBinding();
        openOrderDetailEntity.contentType = OptionalValue.of("");
        openOrderDetailEntity.cacheControl = OptionalValue.of("");
        openOrderDetailEntity.contentDisposition = OptionalValue.of("");
        openOrderDetailEntity.contentEncoding = OptionalValue.of("");
        openOrderDetailEntity.contentLanguage = OptionalValue.of("");
        openOrderDetailEntity.metadata = OptionalValue.of(Collections.emptyMap());
        AmountBinding exchangePurchaseEntity = (AmountBinding) this.payload;
        // A null payload fails here, before any field is read.
        Preconditions.checkNotNull(exchangePurchaseEntity);

        OptionalValue present2 = exchangePurchaseEntity.contentType;

        openOrderDetailEntity.contentType = present2;
        OptionalValue present3 = exchangePurchaseEntity.cacheControl;

        openOrderDetailEntity.cacheControl = present3;

        OptionalValue present4 = exchangePurchaseEntity.contentDisposition;

        openOrderDetailEntity.contentDisposition = present4;
        OptionalValue present5 = exchangePurchaseEntity.contentEncoding;

        openOrderDetailEntity.contentEncoding = present5;

        OptionalValue present6 = exchangePurchaseEntity.contentLanguage;

        openOrderDetailEntity.contentLanguage = present6;
        OptionalValue present7 = exchangePurchaseEntity.metadata;

        openOrderDetailEntity.metadata = present7;
        return openOrderDetailEntity;
    }

    /**
     * Follows the same kind dispatch as run. Kind 18 dismisses and reports failure, 22 only
     * dismisses, 24 shows the error on the MenuTarget's LoginActivity, and the rest go to
     * LoginActivity.handleError. A null error throws in every branch.
     */
    @Override
    public void onError(ANError error) {
        if (this.kind == 18) {
            Intrinsics.checkNotNullParameter(error, "error");
            MasterDataStateActivity masterDataStateActivity = (MasterDataStateActivity) this.payload;
            masterDataStateActivity.getLoadingDialog().dismissIfShowing();
            Toast.makeText(masterDataStateActivity, "Sync inventories failed", Toast.LENGTH_SHORT).show();
        } else if (this.kind != 22) {
            if (this.kind != 24) {
                Intrinsics.checkNotNullParameter(error, "error");
                LoginActivity loginActivity = (LoginActivity) this.payload;
                LoginActivity.handleError(loginActivity, error);
            } else {
                Intrinsics.checkNotNullParameter(error, "error");
                MenuTarget menuTarget = (MenuTarget) this.payload;
                LoginActivity loginActivity2 = (LoginActivity) menuTarget.activity;
                loginActivity2.displayError(error);
            }
        } else {
            Intrinsics.checkNotNullParameter(error, "error");
            ((LoadingDialog2) this.payload).dismissIfShowing();
        }
    }

    @Override
    public void e(Object obj) {
        // Hands an activity result to the fragment that asked for it.
        f.a_2 activityResult = (f.a_2) obj;
        final ChildFragmentManager childFragmentManager = (ChildFragmentManager) this.payload;
        // pollLast takes the most recently queued request. It is removed even if its fragment is
        // no longer found below.
        final PermissionRequest permissionRequest = (PermissionRequest) childFragmentManager.pendingRequests.pollLast();
        // With no pending request the result is dropped with a warning.
        if (permissionRequest == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        final String str = permissionRequest.who;

        final BaseFragment2 findFragmentByWho = childFragmentManager.fragmentStore.findFragmentByWho(str);
        // The fragment may have left the store since the request was queued. Then the result is
        // logged and dropped.
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        final int resultCode = activityResult.a;
        final Intent data = activityResult.b;
        findFragmentByWho.onActivityResult(permissionRequest.requestCode, resultCode, data);
    }

    public void sendSessionEvent(FingerprintStore fingerprintStore) {
        // The payload must be a Provider. Each call gets the transport from it again.
        final H4.f_2 transportFactory = (H4.f_2) ((Provider) this.payload).get();
        final H4.c_2 encoding = new H4.c_2("json");
        // This object itself, wrapped as a NavigationEvent of kind 23, is passed as the
        // transformer for the event.
        NavigationEvent transformer = new NavigationEvent(this, 23);
        ((K4.q_2) transportFactory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .o(new H4.a_2(fingerprintStore, H4.d_2.DEFAULT, null), new ParamSet(24));
    }

    /**
     * Copies entries into the payload HashMap. Scalars, String and their boxed arrays are stored
     * as they are. Primitive arrays become boxed arrays, for example int[]{1,2} becomes
     * Integer[]{1,2}.
     */
    public void putBoxedArrays(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String k = (String) entry.getKey();
            final Object val = entry.getValue();

            HashMap<String, Object> rawMapFilterCriteria = (HashMap) this.payload;
            // Null values are kept as null entries, not skipped.
            if (val == null) {
                rawMapFilterCriteria.put(k, null);
                continue;
            }
            final Class<?> valClazz = val.getClass();
            // Declared inside the loop, so each array conversion starts at index 0.
            int i = 0;
            if (valClazz != Boolean.class && valClazz != Byte.class && valClazz != Integer.class
                    && valClazz != Long.class && valClazz != Float.class && valClazz != Double.class
                    && valClazz != String.class && valClazz != Boolean[].class && valClazz != Byte[].class
                    && valClazz != Integer[].class && valClazz != Long[].class
                    && valClazz != Float[].class && valClazz != Double[].class
                    && valClazz != String[].class) {
                if (valClazz == boolean[].class) {
                    boolean[] booleanVal = (boolean[]) val;
                    String str = Constants.DEFAULT_TAG;
                    Boolean[] boolArrayFilterCriteria = new Boolean[booleanVal.length];
                    while (i < booleanVal.length) {
                        boolArrayFilterCriteria[i] = booleanVal[i];
                        i++;
                    }
                    rawMapFilterCriteria.put(k, boolArrayFilterCriteria);
                } else if (valClazz == byte[].class) {
                    byte[] byteVal = (byte[]) val;
                    String str2 = Constants.DEFAULT_TAG;
                    Byte[] byteArrayFilterCriteria = new Byte[byteVal.length];
                    while (i < byteVal.length) {
                        byteArrayFilterCriteria[i] = byteVal[i];
                        i++;
                    }
                    rawMapFilterCriteria.put(k, byteArrayFilterCriteria);
                } else if (valClazz == int[].class) {
                    int[] intVal = (int[]) val;
                    String str3 = Constants.DEFAULT_TAG;
                    Integer[] intArrayFilterCriteria = new Integer[intVal.length];
                    while (i < intVal.length) {
                        intArrayFilterCriteria[i] = intVal[i];
                        i++;
                    }
                    rawMapFilterCriteria.put(k, intArrayFilterCriteria);
                } else if (valClazz == long[].class) {
                    long[] longVal = (long[]) val;
                    String str4 = Constants.DEFAULT_TAG;
                    Long[] longArray = new Long[longVal.length];
                    while (i < longVal.length) {
                        longArray[i] = longVal[i];
                        i++;
                    }
                    rawMapFilterCriteria.put(k, longArray);
                } else if (valClazz == float[].class) {
                    float[] floatVal = (float[]) val;
                    String str5 = Constants.DEFAULT_TAG;
                    Float[] floatArray = new Float[floatVal.length];
                    while (i < floatVal.length) {
                        floatArray[i] = floatVal[i];
                        i++;
                    }
                    rawMapFilterCriteria.put(k, floatArray);
                } else if (valClazz == double[].class) {
                    double[] doubleVal = (double[]) val;
                    String str6 = Constants.DEFAULT_TAG;
                    Double[] doubleArray = new Double[doubleVal.length];
                    while (i < doubleVal.length) {
                        doubleArray[i] = doubleVal[i];
                        i++;
                    }
                    rawMapFilterCriteria.put(k, doubleArray);
                } else {
                    // Short, Character and their arrays, like any other type, land here. Entries
                    // copied before the bad key stay in the payload map.
                    throw new IllegalArgumentException("Key " + k + " has invalid type " + valClazz);
                }
            } else {
                rawMapFilterCriteria.put(k, val);
            }
        }
    }

    public synchronized void clearPreferences() {
        // The payload is the EntityDao set by the Context constructor.
        EntityDao structureDao = (EntityDao) this.payload;
        ReentrantLock hoursProcessAndMinute = structureDao.lock;
        // The DAO's lock is held so the clear does not interleave with other work using the same
        // lock.
        hoursProcessAndMinute.lock();
        try {
            // apply() writes asynchronously, so the lock is released before the disk write ends.
            structureDao.preferences.edit().clear().apply();
        } finally {
            hoursProcessAndMinute.unlock();
        }
    }

    public AppLogger getServiceHelper() {
        // The payload must be a Service. The logger is configured before it is returned.
        AppLogger serviceOption = AppMeasurementConfig.create((Service) this.payload, null, null).logger;
        AppMeasurementConfig.configure(serviceOption);
        return serviceOption;
    }

    /**
     * In kinds 3 and 7 the error is dropped quietly when the view or the callback is absent. Kinds
     * 10 and 12 and the default forward it unconditionally.
     */
    @Override
    public void onNetworkError(ANError error) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                MemberPresenter memberPresenter = (MemberPresenter) this.payload;
                if (memberPresenter.view != null) {
                    MemberDetailView view = memberPresenter.view;
                    Intrinsics.checkNotNull(view);
                    view.showVoucherError(error);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(error, "error");
                OrderHandler orderHandler = (OrderHandler) this.payload;
                NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;
                if (networkCallback != null) {
                    NetworkCallback networkCallback2 = (NetworkCallback) orderHandler.second;
                    Intrinsics.checkNotNull(networkCallback2);
                    networkCallback2.onRequestError(error);
                    return;
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(error, "anError");
                ((ResponseListener) ((ApiCallback) this.payload).secondary).onError2(error);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(error, "error");
                ((PaymentEventListener) ((app.handlers.OrderHandler) this.payload).secondary).onPaymentError(error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                ResponseHandler responseHandler = (ResponseHandler) this.payload;
                ((RewardApiCallback) responseHandler.payload).onFailure(error);
                return;
        }
    }

    @Override
    public void onCancel() {
        // Only kind 27 acts. Kind 23 and every other kind ignore the cancel.
        switch (this.kind) {
            case 23:
            default:
                return;

            case 27:
                OrderUtils.findNavController((NewOrderFragment) this.payload)
                        .reset();
                return;
        }
    }

    /**
     * Any JSONException that escapes a branch is rethrown unchecked.
     */
    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            switch (this.kind) {
                case 3:
                    Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
                    final JSONObject membership = AppUtils2.getJsonObjectOrNull(jSONObject, "membership");
                    final MemberPresenter memberPresenter = (MemberPresenter) this.payload;
                    // A response without "membership" is reported as missing and nothing else is
                    // parsed.
                    if (membership == null) {
                        if (memberPresenter.view != null) {
                            MemberDetailView view = memberPresenter.view;
                            Intrinsics.checkNotNull(view);
                            view.onMembershipMissing();
                            break;
                        }
                        break;
                    } else {
                        JSONArray orNull = AppUtils2.getJsonArrayOrNull(jSONObject, "activities");
                        // A missing "activities" array is treated as empty.
                        if (orNull == null) {
                            orNull = new JSONArray();
                        }
                        final ArrayList elements = new ArrayList();
                        for (int i = 0; i < orNull.length(); i++) {
                            try {
                                final JSONObject jSONObject2 = orNull.getJSONObject(i);
                                Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");

                                elements.add(PromotionHelper.parseTransaction(jSONObject2));
                            } catch (JSONException ignored) {
                                continue;
                            }
                        }
                        final Member member = MemberTemplateLoader.parseMember(jSONObject);
                        final ArrayList memberIds = new ArrayList();
                        final JSONObject userObject = AppUtils2.getJsonObjectOrNull(jSONObject, "user");
                        // Without "user" or "member_ids" the id list stays empty. A JSONException
                        // from getString is not caught here and aborts the whole branch.
                        if (userObject != null) {
                            final JSONArray memberIdsArray = AppUtils2.getJsonArrayOrNull(userObject, "member_ids");
                            if (memberIdsArray != null) {
                                int length2 = memberIdsArray.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    memberIds.add(memberIdsArray.getString(i2));
                                }
                            }
                        }
                        // If no view is attached, the parsed data is discarded.
                        if (memberPresenter.view != null) {
                            MemberDetailView view2 = memberPresenter.view;
                            Intrinsics.checkNotNull(view2);
                            view2.showMemberData(elements, member, memberIds);
                            break;
                        }
                    }

                    break;
                case 7:
                    Intrinsics.checkNotNullParameter(jSONObject, "response");

                    final OrderHandler orderHandler = (OrderHandler) this.payload;
                    // Old orders are purged before the import transaction writes the fetched ones.
                    new OrderRepository((Context) orderHandler.first)
                            .purgeOldOrders();
                    Realm defaultInstance = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");

                    defaultInstance.executeTransaction(new OrderImportTransaction(defaultInstance, jSONObject, orderHandler, 1));
                    final Context context = (Context) orderHandler.first;
                    Intrinsics.checkNotNullParameter(context, "context");
                    final SharedPreferences preferences2 = context.getSharedPreferences("preferences", 0);
                    SharedPreferences.Editor editor = preferences2.edit();
                    // Stored as epoch milliseconds. commit() writes synchronously, so the time is
                    // saved before the callback runs.
                    editor.putLong("fetchOpenOrder", new Date().getTime());
                    editor.commit();

                    final NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;

                    if (networkCallback != null) {
                        NetworkCallback networkCallback2 = (NetworkCallback) orderHandler.second;

                        Intrinsics.checkNotNull(networkCallback2);
                        networkCallback2.onRetry2();
                        break;
                    }
                    break;
                case 10:
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    ((ResponseListener) ((ApiCallback) this.payload).secondary).onSuccess(jSONObject);
                    break;

                case 12:
                    Intrinsics.checkNotNull(jSONObject);

                    // A missing "payment", "number" or "qr_code" throws before anything is logged
                    // or the listener is called.
                    String number = jSONObject.getJSONObject("payment").getString("number");

                    String qrCode = jSONObject.getString("qr_code");
                    app.handlers.OrderHandler orderHandler2 = (app.handlers.OrderHandler) this.payload;
                    StringBuilder message = new StringBuilder("Successfully created payment with number ");
                    message.append(number);
                    message.append(".");

                    ((AnalyticsLogger) orderHandler2.tertiary).log(message.toString());
                    Object secondary = orderHandler2.secondary;
                    Intrinsics.checkNotNull(number);
                    Intrinsics.checkNotNull(qrCode);

                    ((PaymentEventListener) secondary).onPaymentCreated(number, qrCode);
                    break;

                default:
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    final Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");

                    // Member data is written to Realm before the reward callback sees the
                    // response.
                    realm.executeTransaction(new MemberDataImporter(jSONObject, 2));
                    ((RewardApiCallback) ((ResponseHandler) this.payload).payload).onResponse(jSONObject);
                    break;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 23:
                StoreIndexActivity activity3 = (StoreIndexActivity) this.payload;

                ((AnalyticsLogger) activity3.logoutDialog.getValue()).log("Logout confirmed.");
                AnalyticsLogger.flush((AnalyticsLogger) activity3.logoutDialog.getValue());
                Dialog loadingDialog = new LoadingDialog2(activity3);
                loadingDialog.show();
                OkHttpClient client2 = HttpClientHolder.client;

                AppUtils2.postOrderingJson(activity3, "auth/logout", null)
                        .getAsJSONObject(new Handler2(7, loadingDialog, activity3));
                break;

            case 27:
                int i = PrintItemsActivity.DEFAULT_VALUE;
                NewOrderFragment fragment = (NewOrderFragment) this.payload;

                Context requireContextOrThrow = fragment.requireContextOrThrow();
                Order order = fragment.order;
                // An order never assigned throws here, and the throw after it is never reached.
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                OrderUtils.startPrintItemsActivity(requireContextOrThrow, order, PrintType.CHECKER);
                break;

            default:
                // The default kind expects a SettingFragment as payload.
                OrderUtils.findNavController((SettingFragment) this.payload)
                        .navigate(2131363136, null);
                break;
        }
    }

    /**
     * The payload must be a Uri. A new Uri is always returned, and the task's failure never
     * propagates.
     */
    @Override
    public Object then(Task task) {
        RecaptchaSettings redirectUrl = RecaptchaActivity.N;
        final Uri.Builder buildUpon = ((Uri) this.payload).buildUpon();
        if (task.isSuccessful()) {
            P6.a_2 appCheckTokenResult = (P6.a_2) task.getResult();
            FirebaseException error = appCheckTokenResult.b;
            // An error inside a successful result is only logged. The token that came with it is
            // still used.
            if (error != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: " + error);
            }
            // The token goes into the URI fragment as "fac=<token>".
            StringBuilder fragmentToken = new StringBuilder("fac=");
            fragmentToken.append(appCheckTokenResult.a);

            buildUpon.fragment(fragmentToken.toString());
        } else {
            StringBuilder error2 = new StringBuilder("Unexpected error getting App Check token: ");
            error2.append(task.getException().getMessage());

            Log.e("RecaptchaActivity", error2.toString());
        }
        return buildUpon.build();
    }

    /**
     * Kind 0 is the singleton DAO holder. The DAO is opened before it is migrated.
     */
    public UnifiedCallback(Context context) {
        this.kind = 0;
        EntityDao structureDao = EntityDao.create(context);
        this.payload = structureDao;
        structureDao.open();
        structureDao.migrate();
    }

    public UnifiedCallback(TextView textView) {
        // Kind 16 wraps the TextView and has no switch branch of its own.
        this.kind = 16;
        this.payload = new TextViewWrapper(textView);
    }

    /**
     * Kind 26 builds an AmountBinding from a storage metadata JSON. Fields start as "" or an empty
     * map, and only keys present and not null replace them.
     */
    public UnifiedCallback(JSONObject json, StorageReference storageRef) throws JSONException {
        this.kind = 26;
        AmountBinding builder = new AmountBinding();
        builder.contentType = OptionalValue.of("");
        builder.cacheControl = OptionalValue.of("");
        builder.contentDisposition = OptionalValue.of("");
        builder.contentEncoding = OptionalValue.of("");
        builder.contentLanguage = OptionalValue.of("");
        builder.metadata = OptionalValue.of(Collections.emptyMap());
        this.payload = builder;
        String generation = json.optString("generation");
        String fullPath = json.optString("name");
        String bucket = json.optString("bucket");
        String metageneration = json.optString("metageneration");
        String creationTime = json.optString("timeCreated");
        String updateTime = json.optString("updated");
        long sizeBytes = json.optLong("size");
        String md5Hash = json.optString("md5Hash");
        if (json.has("metadata") && !json.isNull("metadata")) {
            JSONObject metadatas = json.getJSONObject("metadata");
            Iterator<String> keys = metadatas.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each metadata value is read as a string, and a later duplicate key overwrites an
                // earlier one.
                String value = metadatas.getString(key);
                if (!builder.metadata.present) {
                    builder.metadata = OptionalValue.wrap(new HashMap());
                }
                ((Map) builder.metadata.value).put(key, value);
            }
        }
        String string = getStringOrNull(json, "contentType");
        if (string != null) {
            OptionalValue of = OptionalValue.wrap(string);
            builder.contentType = of;
        }
        String ofValue = getStringOrNull(json, "cacheControl");
        if (ofValue != null) {
            OptionalValue optionalValue = OptionalValue.wrap(ofValue);
            builder.cacheControl = optionalValue;
        }
        String string2 = getStringOrNull(json, "contentDisposition");
        if (string2 != null) {
            OptionalValue optionalValue2 = OptionalValue.wrap(string2);
            builder.contentDisposition = optionalValue2;
        }
        String intWrited = getStringOrNull(json, "contentEncoding");
        if (intWrited != null) {
            OptionalValue optionalValue3 = OptionalValue.wrap(intWrited);
            builder.contentEncoding = optionalValue3;
        }
        String contentLanguage = getStringOrNull(json, "contentLanguage");
        if (contentLanguage != null) {
            OptionalValue optionalValue4 = OptionalValue.wrap(contentLanguage);
            builder.contentLanguage = optionalValue4;
        }
    }

    /**
     * Kind 13 gets an ArrayList, kind 15 leaves payload null, and every other kind gets a HashMap.
     */
    public UnifiedCallback(int i) {
        this.kind = i;
        if (i != 13) {
            if (i != 15) {
                this.payload = new HashMap<>();
            }
            return;
        }
        this.payload = new ArrayList();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
