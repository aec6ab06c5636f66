/*
 * Holds one payload object whose type depends on the constructor used, plus an int kind tag set
 * alongside it, and offers unrelated operations that each cast the payload to the type they need.
 * The operations cover storage metadata, delivering an activity result to a fragment, sending a
 * session event, boxing primitive arrays into a map, clearing a preference store, setting up a
 * logger, and adding an App Check token to a Uri. Calling a method on an instance built for a
 * different payload fails with a ClassCastException. getInstance keeps one lazily built
 * UnifiedCallback for the whole process.
 */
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

/** The library code merged into UnifiedCallback (Firebase Storage metadata, Sessions transport, App Check token for Recaptcha, measurement service logger, FragmentManager activity results, a settings store, WorkManager data); kept apart, out of the build. */
public abstract class UnifiedCallbackOther implements Continuation, f.b_2 {
    /**
     * The single shared UnifiedCallback, built on the first getInstance call and returned
     * unchanged on every later call.
     */
    private static UnifiedCallback instance;

    /**
     * Set by each constructor: 0 for the settings store, 16 for the text view wrapper, 26 for the
     * metadata builder, or the caller's value in the int constructor; none of the methods shown
     * read it.
     */
    private int kind;

    /**
     * Its type is fixed by the constructor: EntityDao, TextViewWrapper, AmountBinding, HashMap,
     * ArrayList or null; methods cast it without checking.
     */
    private Object payload;

    /**
     * Treats a missing key and an explicit JSON null alike by returning null, so callers can skip
     * the field in both cases.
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
     * Two locks are held: the static synchronized modifier locks UnifiedCallbackOther.class and
     * the inner block locks UnifiedCallback.class; the instance is checked and assigned while both
     * are held, so two threads cannot build it twice.
     */
    public static synchronized UnifiedCallback getInstance(Context context) {
        UnifiedCallback configurator;
        // The application context is taken so the process-wide instance does not keep the caller's
        // activity or service alive.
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
     * Returns a new AmountBinding whose six fields are all overwritten from the payload, so the
     * empty defaults set first never survive; the OptionalValue references are shared with the
     * payload rather than rebuilt.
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
        // Throws NullPointerException when the payload is null, so the method only works on an
        // instance from the JSON constructor.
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
     * Delivers a finished activity result to the fragment that started it, using the payload's
     * pending request queue and fragment store.
     */
    @Override
    public void e(Object obj) {
        f.a_2 activityResult = (f.a_2) obj;
        final ChildFragmentManager childFragmentManager = (ChildFragmentManager) this.payload;
        // pollLast takes the newest pending request, so results are matched last-in-first-out; the
        // request is removed even if its fragment is later not found.
        final PermissionRequest permissionRequest = (PermissionRequest) childFragmentManager.pendingRequests.pollLast();
        if (permissionRequest == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        final String str = permissionRequest.who;

        // The request's who string is the only link back to the fragment; if that fragment is gone
        // the result is logged and dropped.
        final BaseFragment2 findFragmentByWho = childFragmentManager.fragmentStore.findFragmentByWho(str);
        if (findFragmentByWho == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        final int resultCode = activityResult.a;
        final Intent data = activityResult.b;
        // The request code comes from the stored request, while the result code and data come from
        // the object passed in as a and b.
        findFragmentByWho.onActivityResult(permissionRequest.requestCode, resultCode, data);
    }

    /**
     * The payload must be a Provider; its get() is called each time, so the transport factory is
     * fetched on every send, not cached.
     */
    public void sendSessionEvent(FingerprintStore fingerprintStore) {
        final H4.f_2 transportFactory = (H4.f_2) ((Provider) this.payload).get();
        final H4.c_2 encoding = new H4.c_2("json");
        NavigationEvent transformer = new NavigationEvent(this, 23);
        ((K4.q_2) transportFactory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .o(new H4.a_2(fingerprintStore, H4.d_2.DEFAULT, null), new ParamSet(24));
    }

    /**
     * Copies every entry into the payload HashMap, storing primitive arrays as boxed arrays; for
     * example int[]{1, 2} is stored as Integer[]{1, 2}, while a String or a Long[] is stored as
     * given.
     */
    public void putBoxedArrays(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String k = (String) entry.getKey();
            final Object val = entry.getValue();

            // The payload must be the HashMap made by the int constructor for any kind other than
            // 13 and 15.
            HashMap<String, Object> rawMapFilterCriteria = (HashMap) this.payload;
            // A null value is kept as an explicit null entry rather than being skipped.
            if (val == null) {
                rawMapFilterCriteria.put(k, null);
                continue;
            }
            final Class<?> valClazz = val.getClass();
            // One index is shared by whichever array branch runs, starting at zero for each entry.
            int i = 0;
            // Classes are compared exactly, so only these fourteen types pass through unchanged;
            // anything else, such as Short, falls to the primitive array checks.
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
                    throw new IllegalArgumentException("Key " + k + " has invalid type " + valClazz);
                }
            } else {
                rawMapFilterCriteria.put(k, val);
            }
        }
    }

    /**
     * Takes both this object's monitor and the store's ReentrantLock, so the clear cannot
     * interleave with other code holding that lock; apply() commits in memory at once and writes
     * to disk asynchronously.
     */
    public synchronized void clearPreferences() {
        EntityDao structureDao = (EntityDao) this.payload;
        ReentrantLock hoursProcessAndMinute = structureDao.lock;
        hoursProcessAndMinute.lock();
        try {
            structureDao.preferences.edit().clear().apply();
        } finally {
            // Unlocking in finally keeps the lock from staying held if edit or apply throws.
            hoursProcessAndMinute.unlock();
        }
    }

    /**
     * The payload must be the Service; the logger is configured before it is returned, so callers
     * get it ready to use.
     */
    public AppLogger getServiceHelper() {
        AppLogger serviceOption = AppMeasurementConfig.create((Service) this.payload, null, null).logger;
        AppMeasurementConfig.configure(serviceOption);
        return serviceOption;
    }

    /**
     * Continuation for the App Check token task that builds on the payload Uri; on success the
     * token goes into the fragment, on failure the Uri is returned unchanged after logging.
     */
    @Override
    public Object then(Task task) {
        RecaptchaSettings redirectUrl = RecaptchaActivity.N;
        final Uri.Builder buildUpon = ((Uri) this.payload).buildUpon();
        if (task.isSuccessful()) {
            P6.a_2 appCheckTokenResult = (P6.a_2) task.getResult();
            FirebaseException error = appCheckTokenResult.b;
            // A token result carrying an error is still used: the warning is logged and the token
            // in the result is appended anyway.
            if (error != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: " + error);
            }
            StringBuilder fragmentToken = new StringBuilder("fac=");
            fragmentToken.append(appCheckTokenResult.a);

            // Sets the fragment to fac= followed by the token, replacing any fragment the Uri
            // already had; a token abc gives a Uri ending in #fac=abc.
            buildUpon.fragment(fragmentToken.toString());
        } else {
            StringBuilder error2 = new StringBuilder("Unexpected error getting App Check token: ");
            // Reads getException() only on a failed task; its message text is added to the log
            // line.
            error2.append(task.getException().getMessage());

            Log.e("RecaptchaActivity", error2.toString());
        }
        return buildUpon.build();
    }

    /**
     * The store is opened before it is migrated, and both happen before the constructor returns,
     * so the instance is usable straight away.
     */
    public UnifiedCallbackOther(Context context) {
        this.kind = 0;
        EntityDao structureDao = EntityDao.create(context);
        this.payload = structureDao;
        structureDao.open();
        structureDao.migrate();
    }

    public UnifiedCallbackOther(TextView textView) {
        this.kind = 16;
        this.payload = new TextViewWrapper(textView);
    }

    /**
     * Builds a metadata builder from a storage JSON object; every text field starts as an empty
     * string and the user metadata as an empty map.
     */
    public UnifiedCallbackOther(JSONObject json, StorageReference storageRef) throws JSONException {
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
        // Each user metadata entry is read as a string; if the builder's metadata is not marked
        // present, a new HashMap replaces it before the first put.
        if (json.has("metadata") && !json.isNull("metadata")) {
            JSONObject metadatas = json.getJSONObject("metadata");
            Iterator<String> keys = metadatas.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = metadatas.getString(key);
                if (!builder.metadata.present) {
                    builder.metadata = OptionalValue.wrap(new HashMap());
                }
                ((Map) builder.metadata.value).put(key, value);
            }
        }
        // Each field is replaced only when its key exists and is not JSON null; otherwise the
        // empty string default set above stays.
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
     * Kind 13 gets an ArrayList, kind 15 leaves the payload null, and any other kind gets a
     * HashMap, which putBoxedArrays needs.
     */
    public UnifiedCallbackOther(int i) {
        this.kind = i;
        if (i != 13) {
            if (i != 15) {
                this.payload = new HashMap<>();
            }
            return;
        }
        this.payload = new ArrayList();
    }
}
