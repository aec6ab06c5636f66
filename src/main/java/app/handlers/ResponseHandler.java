package app.handlers;

import app.report.SwitchedCallbacks;
import app.report.TaggedAction;

import app.report2.AppUtils2;
import app.report2.DelegateHolder;
import api.ErrorDialogs;
import app.report2.HttpClients;

import app.ui.binding.FormBinding2;

import app.callbacks3.UnifiedCallback;

import common.CoroutineUtil;
import app.receiver.PortraitBinding;

import config.ServiceConfig;

import data.DatabaseContext;

import transport.channel.MultiTypeDelegate;

import app.delivery.DeliveryCallback;

import app.dialogs.LoadingDialog2;

import factories.DialogFactory;
import factories.MultiFactory;

import fallback.ThrowingFactory;

import fragment.ActivityHost;
import fragment.BaseFragment2;
import fragment.ChildFragmentManager;

import app.install.InstallHelpers;

import model.Customer;
import app.model.DataImporter;
import model.Order;

import node.DepthSortedSet;
import node.TreeNode;

import app.callbacks2.OrderHandler;
import app.callbacks2.RealmQueryTask;

import receipts.OrderCancelCallback;

import reflect.TypeDescriptor;

import reflection.ReflectionHelper;

import app.redemption.RewardApiCallback;

import app.kotlin.Intrinsics;
import runtime.ResultHolder;

import serialization.InstanceFactory;
import serialization.TypeUtils;

import services.AvailabilityChecker;

import app.layout.solver.LinearVariable;

import app.stocktake.StockTakeIndexViewModel;

import storage.QueryUtils;

import strings.StringJoins;

import app.ui.support.ActionDispatcher;

import text.StringHelpers;

import unnamed.AnalyticsLogger;

import androidx.lifecycle.D_2;
import androidx.work.impl.WorkDatabase_Impl;

import tormevel.id.android.members.MemberCreationActivity;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.J_2;

import io.realm.Realm;

import v2.BaseDatabase;
import v2.RoomSqlQuery;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.promotion.PromotionHelper;

import app.user.ErrorFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.SparseIntArray;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class plays several roles chosen by kind. Each method casts first and second to the types
 * its own role expects, so using a method with another kind's fields fails at the cast.
 */
public final class ResponseHandler implements JSONObjectRequestListener {

    /**
     * The constructors fix kinds 0, 5, 6, 7 and 11; the others come from callers. onError and
     * onResponse have branches for 2, 4 and 13, and every other kind takes the stock-take branch.
     * toString reads 8 and 10.
     */
    public final int kind;
    /**
     * Not final because the (Object, int) constructor leaves it null.
     */
    public Object first;
    public final Object second;

    public ResponseHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * first stays null here, so any branch that reads first fails for a handler built this way.
     */
    public ResponseHandler(Object obj, int i) {
        this.kind = i;
        this.second = obj;
    }

    /**
     * Kind 6 is what loadRewards expects: it reads first as the Context for preferences and
     * requests.
     */
    public ResponseHandler(DatabaseContext databaseContext, RewardApiCallback paymentCallback) {
        this.kind = 6;
        this.first = databaseContext;
        this.second = (DatabaseContext) paymentCallback;
    }

    /**
     * Kind 0: first is the work database that getDependentIds queries, and second is a task built
     * on that same database.
     */
    public ResponseHandler(WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new RealmQueryTask(database, 6);
    }

    /**
     * The config is passed to J_2.j and not stored; only the two executors are kept.
     */
    public ResponseHandler(ServiceConfig serviceConfig, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 5;
        J_2.j(serviceConfig);
        this.first = executor;
        this.second = scheduledExecutorService;
    }

    /**
     * Kind 7 backs the dispatch methods. first is a copy-on-write listener list, so it can be
     * iterated while it is being changed; second is the manager whose parent is notified.
     */
    public ResponseHandler(ChildFragmentManager manager) {
        this.kind = 7;
        this.first = new CopyOnWriteArrayList();
        this.second = manager;
    }

    /**
     * The layout is not kept; only the two buttons are.
     */
    public ResponseHandler(LinearLayout linearLayout, Button button, Button button2) {
        this.kind = 11;
        this.first = button;
        this.second = button2;
    }

    /**
     * Kind 9 gets an empty SparseIntArray and the shared AvailabilityChecker. Every other kind
     * gets two ActionDispatchers, which add, contains and isNotEmpty cast back.
     */
    public ResponseHandler(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                AvailabilityChecker checker = AvailabilityChecker.instance;
                this.first = new SparseIntArray();
                this.second = checker;
                return;
            default:
                this.first = new ActionDispatcher(1);
                this.second = new ActionDispatcher(1);
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so checked exceptions pass through
        // without wrapping. Callers write "throw rethrow(t)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Returns a message for interfaces and abstract classes and null otherwise. A null result does
     * not prove that the type can be built.
     */
    public static String describeUninstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ".concat(cls.getName());
        }
        return null;
    }

    /**
     * With toBoth set, the node goes into both dispatchers. Otherwise it goes only into second,
     * and only when first's set does not already hold it.
     */
    public void add(TreeNode node, boolean toBoth) {
        ActionDispatcher secondDispatcher = (ActionDispatcher) this.second;
        ActionDispatcher firstDispatcher = (ActionDispatcher) this.first;
        if (toBoth) {
            firstDispatcher.addNode(node);
            secondDispatcher.addNode(node);
        } else if (!((DepthSortedSet) firstDispatcher.context).contains(node)) {
            secondDispatcher.addNode(node);
        }
    }

    /**
     * With firstOnly set, only first's set is checked; otherwise a hit in either set counts.
     */
    public boolean contains(TreeNode node, boolean firstOnly) {
        boolean contains = ((DepthSortedSet) ((ActionDispatcher) this.first).context).contains(node);
        if (!firstOnly) {
            if (!contains && !((DepthSortedSet) ((ActionDispatcher) this.second).context).contains(node)) {
                contains = false;
            } else {
                contains = true;
            }
        }
        return contains;
    }

    /**
     * The parent's manager is notified first and always with true, whatever onlyRecursive says. A
     * manager with no parent skips that step.
     */
    public void dispatchPreCreated(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchPreCreated(true);
        }
        // The callback list is expected to stay empty.
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forwarding as dispatchPreCreated, but it also dereferences hostCallbacks, so a manager
     * whose hostCallbacks is null fails here.
     */
    public void dispatchPreAttached(boolean onlyRecursive) {
        ChildFragmentManager manager = (ChildFragmentManager) this.second;
        ActivityHost host = manager.hostCallbacks.host;
        BaseFragment2 parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forwarding order as dispatchPreCreated.
     */
    public void dispatchCreated(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchActivityCreated(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchViewCreated(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchStarted(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same as dispatchPreAttached, including the hostCallbacks dereference.
     */
    public void dispatchAttached(boolean onlyRecursive) {
        ChildFragmentManager manager = (ChildFragmentManager) this.second;
        ActivityHost host = manager.hostCallbacks.host;
        BaseFragment2 parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchResumed(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchPaused(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchStopped(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchSaveInstanceState(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public void onError(ANError aNError) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(aNError, "error");
                MemberCreationActivity memberCreationActivity = (MemberCreationActivity) this.first;
                ErrorDialogs.showError(memberCreationActivity, aNError);
                ((LoadingDialog2) this.second).dismissIfShowing();
                return;
            // A null listener means the failure is only logged.
            case 4: {
                Intrinsics.checkNotNullParameter(aNError, "anError");
                OrderHandler orderHandler = (OrderHandler) this.first;
                ((AnalyticsLogger) orderHandler.logger).log("failed to upload receipt order " + ((Order) this.second).requireOrderNumber() + "}");
                BaseFragment2 fragment = (BaseFragment2) orderHandler.listener;
                if (fragment != null) {
                    ((OrderCancelCallback) fragment).onUploadFailed(aNError);
                }
                return;
            }
            case 13:
                Intrinsics.checkNotNullParameter(aNError, "error");
                ErrorDialogs.showError((Context) this.second, aNError);
                // first must be a DialogBuilder whose payload is a DeliveryCallback.
                DeliveryCallback deliveryCallback = (DeliveryCallback) ((DialogBuilder) this.first).payload;
                deliveryCallback.onServerError(aNError);
                return;
            // Every kind without its own branch is treated as the stock-take screen, and second
            // must be its view model.
            default: {
                Intrinsics.checkNotNullParameter(aNError, "anError");
                StockTakeIndexViewModel viewModel = (StockTakeIndexViewModel) this.second;
                viewModel.errorMessage.setValue(aNError);
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        // Any throwable, including a JSONException, leaves through rethrow unwrapped.
        try {
            switch (this.kind) {
                case 2: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    MemberCreationActivity memberCreationActivity = (MemberCreationActivity) this.first;
                    FormBinding2 binding = memberCreationActivity.binding;
                    // binding is read again before each use. If it is null at any step, the method
                    // throws and the fields after that point stay uncleared.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Toast.makeText(memberCreationActivity, "Member " + ((EditText) binding.noteText).getText() + " successfully created!", 1).show();
                    ((LoadingDialog2) this.second).dismissIfShowing();
                    FormBinding2 binding2 = memberCreationActivity.binding;
                    if (binding2 != null) {
                        ((EditText) binding2.noteText).getText().clear();
                        FormBinding2 binding3 = memberCreationActivity.binding;
                        if (binding3 != null) {
                            ((EditText) binding3.recyclerView).getText().clear();
                            FormBinding2 binding4 = memberCreationActivity.binding;
                            if (binding4 != null) {
                                ((EditText) binding4.detailList).getText().clear();
                                FormBinding2 binding5 = memberCreationActivity.binding;
                                if (binding5 != null) {
                                    ((AutoCompleteTextView) binding5.dropdownView).getText().clear();
                                    FormBinding2 binding6 = memberCreationActivity.binding;
                                    if (binding6 != null) {
                                        binding6.valueText.setText("");
                                        FormBinding2 binding7 = memberCreationActivity.binding;
                                        if (binding7 != null) {
                                            ((RadioButton) binding7.totalText).setChecked(false);
                                            FormBinding2 binding8 = memberCreationActivity.binding;
                                            if (binding8 != null) {
                                                ((RadioButton) binding8.summaryText).setChecked(false);
                                                // The activity only finishes once every form field
                                                // has been cleared.
                                                memberCreationActivity.finish();
                                                memberCreationActivity.overridePendingTransition(2130772022, 2130771999);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case 4: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    OrderHandler orderHandler = (OrderHandler) this.first;
                    ((AnalyticsLogger) orderHandler.logger).log("success to upload receipt order " + ((Order) this.second).requireOrderNumber() + "}");
                    BaseFragment2 fragment = (BaseFragment2) orderHandler.listener;
                    if (fragment != null) {
                        ((OrderCancelCallback) fragment).onUploadSucceeded();
                    }
                    return;
                }
                case 13: {
                    // This branch does not check the response for null. The import runs in a
                    // single Realm transaction before the callback hears of success.
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                    realm.executeTransaction(new DataImporter(realm, jSONObject, 3));
                    DeliveryCallback deliveryCallback = (DeliveryCallback) ((DialogBuilder) this.first).payload;
                    deliveryCallback.onSuccess();
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    // getJSONArray throws if "stock_takes" is missing or is not an array, and that
                    // exception escapes through rethrow.
                    JSONArray jsonArray = jSONObject.getJSONArray("stock_takes");
                    ResultHolder holder = new ResultHolder();
                    Realm realm = Realm.getDefaultInstance();
                    // Whether the transaction fails or not, the realm goes to a_2.j exactly once:
                    // with the throwable on failure, or with null after success.
                    try {
                        realm.executeTransaction(new TaggedAction(8, holder, jsonArray));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            android.support.v4.media.session.a_2.j(realm, th);
                        }
                    }
                    android.support.v4.media.session.a_2.j(realm, null);
                    Context context = (Context) this.first;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The sync time is saved only after the transaction succeeds. commit writes
                    // synchronously, so the time is stored before the view model is updated.
                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("preferences", 0).edit();
                    // Milliseconds since the epoch.
                    editorEdit.putLong("sync_stock_overview", new Date().getTime());
                    editorEdit.commit();
                    StockTakeIndexViewModel viewModel = (StockTakeIndexViewModel) this.second;
                    androidx.lifecycle.MutableLiveData stockTakes = viewModel.stockTakes;
                    Object obj = holder.value;
                    // The transaction action is what fills holder; if it leaves holder empty, this
                    // check throws and loading is never switched off.
                    Intrinsics.checkNotNull(obj);
                    stockTakes.setValue(obj);
                    viewModel.loading.setValue(Boolean.FALSE);
                    return;
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public void dispatchViewDestroyed(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchDestroyed(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchDetached(boolean onlyRecursive) {
        BaseFragment2 parent = ((ChildFragmentManager) this.second).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Lookup order: enum collections, then an accessible no-arg constructor, then defaults for
     * collection and map types, then an error for interfaces and abstract classes, and finally a
     * DelegateHolder on the raw type.
     */
    public InstanceFactory constructorFor(TypeDescriptor typeToken) {
        Map map = (Map) this.first;
        Type type = typeToken.type;
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        Class rawType = typeToken.rawType;
        if (map.get(rawType) != null) {
            throw new ClassCastException();
        }
        InstanceFactory constructor = null;
        // EnumSet is abstract and EnumMap has no no-arg constructor, so both are built from the
        // full generic type before any constructor lookup.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            constructor = new MultiTypeDelegate(type, 4);
        } else if (rawType == EnumMap.class) {
            constructor = new SwitchedCallbacks(type, 6);
        }
        if (constructor != null) {
            return constructor;
        }
        TypeUtils.checkFilters((List) this.second);
        int i = 1;
        // Modifier.isAbstract is also true for interfaces, so both skip the constructor lookup.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor();
                PromotionHelper promotionHelper = ReflectionHelper.helper;
                String strB = null;
                try {
                    // If setAccessible throws, the message is kept and returned as an ErrorFactory
                    // instead of being thrown from this lookup.
                    declaredConstructor.setAccessible(true);
                } catch (Exception e2) {
                    strB = "Failed making constructor '" + ReflectionHelper.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e2.getMessage();
                }
                if (strB == null) {
                    constructor = new DelegateHolder(declaredConstructor, 2);
                } else {
                    constructor = new ErrorFactory(strB, 3);
                }
            } catch (NoSuchMethodException unused) {
            }
        }
        if (constructor != null) {
            return constructor;
        }
        // More specific interfaces are tested first: a SortedSet is also a Set, and a
        // ConcurrentNavigableMap is also both a ConcurrentMap and a SortedMap.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                constructor = new CoroutineUtil(12);
            } else if (Set.class.isAssignableFrom(rawType)) {
                constructor = new PortraitBinding(12);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                constructor = new InstallHelpers(12);
            } else {
                constructor = new MultiFactory(12);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                constructor = new DialogFactory();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                constructor = new CoroutineUtil(13);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                constructor = new PortraitBinding(13);
            } else {
                // Only a parameterized Map with a key type that is not String gets
                // InstallHelpers(13). For example, Map<Integer, X> gets it, while Map<String, X>
                // and a raw Map fall to MultiFactory(13).
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    Objects.requireNonNull(keyType);
                    Type normalizedKeyType = TypeUtils.normalize(keyType);
                    Class keyClass = TypeUtils.rawClass(normalizedKeyType);
                    normalizedKeyType.hashCode();
                    if (!String.class.isAssignableFrom(keyClass)) {
                        constructor = new InstallHelpers(13);
                    }
                }
                if (constructor == null) {
                    constructor = new MultiFactory(13);
                }
            }
        }
        if (constructor != null) {
            return constructor;
        }
        // Reached only by types that have no usable no-arg constructor and are neither collections
        // nor maps.
        String strDescribeUninstantiable = describeUninstantiable(rawType);
        if (strDescribeUninstantiable != null) {
            return new ThrowingFactory(strDescribeUninstantiable, i);
        }
        // Concrete classes without a no-arg constructor still get a DelegateHolder on the raw
        // type.
        return new DelegateHolder(rawType, 1);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8: {
                // Kind 8 prints nine scratch coefficients, so scratchCoefficients must hold at
                // least 9 entries whenever first is set.
                LinearVariable variable = (LinearVariable) this.first;
                String str = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        str = StringHelpers.builderOf(str).append(((LinearVariable) this.first).scratchCoefficients[i]).append(" ").toString();
                    }
                }
                return StringJoins.concat(str, "] ").append((LinearVariable) this.first).toString();
            }
            case 10:
                return ((Map) this.first).toString();
            default:
                return super.toString();
        }
    }

    public ArrayList getDependentIds(String prerequisiteId) {
        // A null id binds SQL NULL, which "=" never matches, so the result is empty.
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        BaseDatabase database = (WorkDatabase_Impl) this.first;
        // Checked before the query runs, so a call on the main thread fails without touching the
        // database.
        database.checkNotMainThread();
        Cursor cursor = QueryUtils.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL column values are kept as null entries in the list.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * True when either dispatcher's set holds any node.
     */
    public boolean isNotEmpty() {
        return (((DepthSortedSet) ((ActionDispatcher) this.second).context).isEmpty() && ((DepthSortedSet) ((ActionDispatcher) this.first).context).isEmpty()) ? false : true;
    }

    public void loadRewards(Order order) {
        try {
            Intrinsics.checkNotNullParameter(order, "order");
            JSONObject jSONObject = new JSONObject();
            Customer customer = order.getCustomer();
            Context context = (DatabaseContext) this.first;
            SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", 0);
            sharedPreferences.edit();
            // A stored merchant ID that is absent or not a decimal integer makes Integer.valueOf
            // throw, and that exception is rethrown. In that case no request is sent.
            String string = sharedPreferences.getString("stampsMerchantID", "");
            Intrinsics.checkNotNull(string);
            jSONObject.put("merchant", Integer.valueOf(string));
            // The customer is checked only after the merchant ID is parsed, so a bad merchant ID
            // is reported first.
            Intrinsics.checkNotNull(customer);
            jSONObject.put("user", customer.id);
            jSONObject.put("per_page", 50);
            OkHttpClient client = HttpClients.client;
            AppUtils2.postStampsRequest(context, "rewards/", jSONObject).submit(new UnifiedCallback(this, 14));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
