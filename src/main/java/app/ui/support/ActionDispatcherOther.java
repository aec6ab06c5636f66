/*
 * Groups unrelated helpers that share three fields, kind, context and payload. Each constructor
 * fills these fields, and each method casts them to the type it needs. The int constructor's
 * default branch sets up the depth-sorted node set that addNode, removeNode and toString use. That
 * branch and the View constructor put a Lazy in payload for getInputMethodManager. The Context
 * constructor prepares getStringResourceByName, and the CardView constructor prepares
 * setPaddingValues. A method called on an instance built for another purpose fails at its cast.
 */
package app.ui.support;
import layout.ViewStateListener;
import node.DepthMapInitializer;
import node.DepthSortedSet;
import node.DepthSortedSetCallback;
import node.TreeNode;
import ModelClasses.Order;
import app.model.OrderCallback;
import ModelClasses.OrderLine;
import ModelClasses.PaymentCallback;
import app.receiver.AppLogger;
import app.receiver.AppMeasurementConfig;
import app.receiver.ConsentTask;
import app.receiver.LogParam;
import app.receiver.MeasurementFlags;
import app.receiver.TriggerRetryTask;
import app.receiver.TriggerSource;
import app.callbacks2.BindingAdapters;
import app.callbacks2.ComposeParcelUtils;
import app.callbacks2.OrderHandler;
import app.database.ViewHelpers;
import app.dispatch.RequestCallback;
import app.handlers.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import app.order.EntryStack;
import app.payment.OrderDialogTask;
import app.pos.ServiceFactory;
import app.redemption.RedemptionListener;
import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.ErrorHandler;
import app.report2.HttpClients;
import app.view2.WindowInsets;
import app.view2.WindowInsetsListener;
import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.Preconditions;
import coroutines.CoroutineLauncher;
import fragments.BaseFragment2;
import input.AnimationRecord;
import input.EntryKeys;
import insets.PaddingValues;
import io.realm.BaseRealm;
import io.realm.H_2;
import io.realm.Realm;
import io.realm.internal.OsObjectStore;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import orders.OrderCancelCallback;
import queries.RealmQueries;
import unnamed.AnalyticsLogger;
import widgets.InsetsHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import org.json.JSONObject;

/** The library code merged into ActionDispatcher (Firebase measurement trigger retries, Realm schema transaction, Compose depth-sorted node set, CardView shadow padding, window insets, string resource lookup, input method and animation holders); kept apart, out of the build. */
public abstract class ActionDispatcherOther implements WindowInsetsListener {
    /**
     * Set by the constructor: 0 for a view, 7 for an animation or animator, 9 for resources, 15
     * for a card view, or else the caller's value. Only toString reads it.
     */
    public int kind;
    public Object context;
    public Object payload;

    public boolean hasActiveEntry(long key) {
        // A linear scan for the first AnimationRecord whose id matches key under
        // EntryKeys.matches, so later matches are ignored. An empty list or no match gives false;
        // otherwise the result is that record's active flag.
        ArrayList entries = (ArrayList) ((ResponseHandler) this.payload).target;
        int size = entries.size();
        int index = 0;
        Object next;
        while (true) {
            if (index >= size) {
                next = null;
                break;
            }
            next = entries.get(index);
            if (EntryKeys.matches(((AnimationRecord) next).id, key)) {
                break;
            }
            index++;
        }
        AnimationRecord animation = (AnimationRecord) next;
        return animation != null ? animation.active : false;
    }

    public void addNode(TreeNode element) {
        // Only attached nodes may enter the set. For any other node the call never returns
        // normally: throwIllegalState throws, or the following throw null raises a
        // NullPointerException.
        if (element.isAttached()) {
            ((DepthSortedSet) this.context).add(element);
        } else {
            ComposeParcelUtils.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    public InputMethodManager getInputMethodManager() {
        // getValue runs the initializer on the first call and returns the cached value after that.
        // The NONE mode takes no lock, so the first call must not race with another thread.
        return (InputMethodManager) ((Lazy) this.payload).getValue();
    }

    public String getStringResourceByName(String name) {
        String packageName = (String) this.payload;
        Resources resources = (Resources) this.context;
        // getIdentifier returns 0 when the package has no string of that name, and that case
        // returns null instead of calling getString.
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Each call works on a fresh copy, so the stored initial padding is never handed to
        // applyInsets and later calls start from the same values.
        PaddingValues padding = new PaddingValues();
        PaddingValues initialPadding = (PaddingValues) this.payload;
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        Object handler = this.context;
        return ((InsetsHandler) handler).applyInsets(view, windowInsets, padding);
    }

    public void handleRegisterTriggerFailure(Throwable throwable) {
        ConsentTask consentTask = (ConsentTask) this.payload;
        consentTask.checkOnWorkerThread();
        // registering is cleared before any branch, so every path leaves it false.
        consentTask.registering = false;
        AppMeasurementConfig config = (AppMeasurementConfig) consentTask.owner;
        // With failure handling off, the trigger is not retried: the next trigger is registered at
        // once and the error is logged.
        if (!config.settings.isEnabled(null, MeasurementFlags.TRIGGER_FAILURE_HANDLING)) {
            consentTask.registerNextTrigger();
            consentTask.getLogger().error.log("registerTriggerAsync failed with throwable", throwable);
            return;
        }
        // 1: retry soon, 2: retry with backoff, 3: drop the trigger
        int outcome;
        // Without classification every failure takes outcome 2. backgroundRestricted is reset on
        // every classified failure. Example: an IllegalStateException whose message contains
        // Background gives outcome 1 and sets the flag. A SecurityException whose message does not
        // end with READ_DEVICE_CONFIG gives outcome 3, and a null message gives outcome 2.
        if (config.settings.isEnabled(null, MeasurementFlags.TRIGGER_FAILURE_CLASSIFICATION)) {
            String message = throwable.getMessage();
            consentTask.backgroundRestricted = false;
            if (message != null) {
                if ((throwable instanceof IllegalStateException) || message.contains("garbage collected") || throwable.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        consentTask.backgroundRestricted = true;
                    }
                    outcome = 1;
                } else if ((throwable instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        int index = outcome - 1;
        TriggerSource triggerSource = (TriggerSource) this.context;
        if (index != 0) {
            if (index != 1) {
                // Outcome 3 drops the trigger. Its timestamp is saved under its id in the stored
                // timestamp table, the delay resets to 1 and the next trigger is registered.
                if (index == 2) {
                    AppLogger logger = consentTask.getLogger();
                    LogParam appIdParam = AppLogger.wrap(config.getAppInfo().getAppId());
                    logger.error.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appIdParam, throwable);
                    SparseArray triggerTimestamps = consentTask.getStorage().loadTriggerTimestamps();
                    Long timestamp = triggerSource.timestamp;
                    triggerTimestamps.put(triggerSource.id, timestamp);
                    consentTask.getStorage().saveTriggerTimestamps(triggerTimestamps);
                    consentTask.retryDelaySeconds = 1;
                    consentTask.registerNextTrigger();
                }
                return;
            }
            // The trigger is queued again before the delay check, so it stays pending even when no
            // retry is scheduled.
            consentTask.getPendingTriggers().add(triggerSource);
            // Delays run 1, 2, 4, 8, 16 and 32 seconds and double after each schedule. The failure
            // after 32 finds 64, resets the delay to 1 and schedules nothing.
            if (consentTask.retryDelaySeconds > 32) {
                consentTask.retryDelaySeconds = 1;
                AppLogger logger = consentTask.getLogger();
                LogParam appIdParam = AppLogger.wrap(config.getAppInfo().getAppId());
                LogParam throwableParam = AppLogger.wrap(throwable.toString());
                logger.warn.log("registerTriggerAsync failed. May try later. App ID, throwable", appIdParam, throwableParam);
                return;
            }
            AppLogger logger = consentTask.getLogger();
            LogParam appIdParam = AppLogger.wrap(config.getAppInfo().getAppId());
            LogParam delayParam = AppLogger.wrap(String.valueOf(consentTask.retryDelaySeconds));
            LogParam throwableParam = AppLogger.wrap(throwable.toString());
            logger.warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdParam, delayParam, throwableParam);
            int delaySeconds = consentTask.retryDelaySeconds;
            // A single retry task is created on first need and reused. The delay is multiplied by
            // 1000 for schedule, so 4 becomes 4000.
            if (consentTask.retryTask == null) {
                consentTask.retryTask = new TriggerRetryTask(consentTask, config, 0);
            }
            consentTask.retryTask.schedule(delaySeconds * 1000);
            consentTask.retryDelaySeconds <<= 1;
            return;
        }
        // Outcome 1 puts the trigger back in the pending list and resets the delay to 1, with no
        // retry scheduled here.
        AppLogger logger = consentTask.getLogger();
        LogParam appIdParam = AppLogger.wrap(config.getAppInfo().getAppId());
        LogParam throwableParam = AppLogger.wrap(throwable.toString());
        logger.warn.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appIdParam, throwableParam);
        consentTask.retryDelaySeconds = 1;
        consentTask.getPendingTriggers().add(triggerSource);
    }

    public boolean removeNode(TreeNode element) {
        if (element.isAttached()) {
            return ((DepthSortedSet) this.context).remove(element);
        }
        ComposeParcelUtils.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * The shadow bounds are stored as given, and each side of the content padding is added to them
     * before CardView.a is called. Example: left 4 with a content left of 8 passes 12.
     */
    public void setPaddingValues(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.payload;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect rect = cardView.mContentPadding;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    @Override
    public String toString() {
        // Only kind 1 prints the node set; any other kind falls back to Object's toString.
        switch (this.kind) {
            case 1:
                return ((DepthSortedSet) this.context).toString();
            default:
                return super.toString();
        }
    }

    public ActionDispatcherOther(Context context) {
        this.kind = 9;
        // A null context fails at once. payload becomes the package that owns the fixed resource
        // id, and getStringResourceByName searches that package.
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.context = resources;
        this.payload = resources.getResourcePackageName(2132017219);
    }

    public ActionDispatcherOther(int kind) {
        this.kind = kind;
        // Kind 2 gets an EntryStack and a LinkedHashMap, and kind 8 gets two AtomicIntegers. Any
        // other kind, 1 included, gets the depth-sorted set and the Lazy payload.
        switch (kind) {
            case 2:
                this.context = new EntryStack();
                this.payload = new LinkedHashMap();
                return;
            case 8:
                this.context = new AtomicInteger();
                this.payload = new AtomicInteger();
                return;
            default:
                this.payload = BindingAdapters.lazy(LazyThreadSafetyMode.NONE, DepthMapInitializer.INSTANCE);
                DepthSortedSetCallback depthSortedSetCallback = new DepthSortedSetCallback(1);
                this.context = new DepthSortedSet(depthSortedSetCallback);
                return;
        }
    }

    public ActionDispatcherOther(View view) {
        this.kind = 0;
        this.context = view;
        // payload holds the Lazy that getInputMethodManager reads, and its value is produced there
        // on first use.
        this.payload = BindingAdapters.lazy(LazyThreadSafetyMode.NONE, new ViewStateListener(this, 20));
    }

    public ActionDispatcherOther(Animation animation) {
        // Both animation constructors use kind 7 but fill different fields: an Animation goes in
        // context, an Animator in payload, and the other field stays null.
        this.kind = 7;
        this.context = animation;
        this.payload = null;
    }

    public ActionDispatcherOther(Animator animator) {
        this.kind = 7;
        this.context = null;
        this.payload = animator;
    }

    public ActionDispatcherOther(CardView cardView) {
        // setPaddingValues reads the card view from payload, and context stays null.
        this.kind = 15;
        this.payload = cardView;
    }
}
