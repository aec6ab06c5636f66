/*
 * Keeps a kind tag and two untyped slots, first and second, whose contents depend on which
 * constructor ran. Each method casts the slots to the types one kind stores, so callers must pair
 * a method with the constructor that filled them. A database kind looks up dependent work ids, and
 * a fragment-manager kind forwards lifecycle events to the parent manager before checking its own
 * callback list. A two-dispatcher kind keeps a pair of node sets that add, contains and isNotEmpty
 * share, while constructorFor picks an instance factory for a type. toString reports kinds 8 and
 * 10 and falls back to Object's text for the rest.
 */
package app.handlers;

import app.report.SwitchedCallbacks;
import app.report.TaggedAction;
import app.report2.AppUtils2;
import app.report2.DelegateHolder;
import app.report2.ErrorDialogs;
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
import kotlin.jvm.internal.Intrinsics;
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

/** The library code (WorkManager's dependency query, the fragment lifecycle dispatcher, Compose's relayout sets, Gson's constructor lookup, the ConstraintLayout solver's and a map's toString, an executor pair) merged into ResponseHandler; kept apart, out of the build. */
public abstract class ResponseHandlerOther {
    /**
     * Set by each constructor (0, 5, 7, or the int passed in) and read only by toString; the other
     * methods go by what the slots hold, not by this tag.
     */
    public int kind;
    /**
     * Per kind: the work database (0), an executor (5), the lifecycle callback list (7), a
     * SparseIntArray (9) or the first ActionDispatcher. constructorFor reads it as a Map keyed by
     * Type, and toString as a LinearVariable (8) or a Map (10).
     */
    public Object first;
    /**
     * Per kind: a RealmQueryTask over the same database (0), the scheduled executor (5), the child
     * fragment manager (7), the availability checker (9) or the second ActionDispatcher.
     * constructorFor reads it as a filter list.
     */
    public Object second;

    /**
     * Kind 0: getDependentIds reads the database from first; second wraps the same database in a
     * RealmQueryTask built with tag 6.
     */
    public ResponseHandlerOther(WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new RealmQueryTask(database, 6);
    }

    /**
     * Kind 5: serviceConfig only goes to J_2.j and is not stored; the two executors fill the
     * slots.
     */
    public ResponseHandlerOther(ServiceConfig serviceConfig, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 5;
        J_2.j(serviceConfig);
        this.first = executor;
        this.second = scheduledExecutorService;
    }

    /**
     * Kind 7: the callback list starts empty, and a CopyOnWriteArrayList lets the dispatch methods
     * iterate over a snapshot while other code adds or removes entries.
     */
    public ResponseHandlerOther(ChildFragmentManager manager) {
        this.kind = 7;
        this.first = new CopyOnWriteArrayList();
        this.second = manager;
    }

    /**
     * Kind 9 gets an empty SparseIntArray and the shared AvailabilityChecker instance. Any other
     * value gets two fresh ActionDispatcher(1) objects, the pair of node sets that add, contains
     * and isNotEmpty work on.
     */
    public ResponseHandlerOther(int i) {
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

    /**
     * The interface test must come first, because Class.getModifiers also sets the abstract bit
     * for an interface; reversed, an interface would get the abstract-class message. A concrete
     * class yields null, which constructorFor reads as "can be instantiated".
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
     * With toBoth the node goes into both sets. Otherwise it goes into the second set only when
     * the first set lacks it. For example, add(n, false) with n already in the first set changes
     * nothing, and with n absent it puts n in the second set only.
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
     * firstOnly limits the test to the first set; otherwise a node in either set counts. For
     * example, a node only in the second set gives false with firstOnly and true without it.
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
     * Each dispatch method follows the same order: the parent fragment's manager dispatcher gets
     * the event first, always with true, so ancestors' callbacks are reached before this level's
     * list. A top-level manager has no parent and skips that step.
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
     * The host is read but not used. The parent and then own-list order matches
     * dispatchPreCreated.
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
     * Same parent-first forwarding as dispatchPreCreated, for the created event.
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

    /**
     * Same parent-first forwarding, for the started event; the resumed, paused and stopped methods
     * below repeat the pattern.
     */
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

    /**
     * Same parent-first forwarding, for saving instance state.
     */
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

    /**
     * Same parent-first forwarding, for the destroyed event; dispatchDetached below does the same
     * for detaching.
     */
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
     * Tries sources in a fixed order and returns the first factory found. The order is: the map in
     * first by exact type, then by raw type; EnumSet and EnumMap; a declared no-argument
     * constructor; default collection and map factories by interface; and finally a failing
     * factory or a plain DelegateHolder.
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
        // EnumSet and EnumMap factories are built from the full type rather than the raw class,
        // since the element or key type can only be read from the type's arguments.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            constructor = new MultiTypeDelegate(type, 4);
        } else if (rawType == EnumMap.class) {
            constructor = new SwitchedCallbacks(type, 6);
        }
        if (constructor != null) {
            return constructor;
        }
        // The filter list in second is checked before any constructor is looked up by reflection.
        TypeUtils.checkFilters((List) this.second);
        int i = 1;
        // Abstract classes, and interfaces, which also carry the abstract bit, skip the
        // constructor lookup. getDeclaredConstructor throws NoSuchMethodException when there is no
        // no-argument constructor, and the catch lets the collection and map defaults decide.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor();
                PromotionHelper promotionHelper = ReflectionHelper.helper;
                String strB = null;
                try {
                    // If the constructor cannot be made accessible, the message is kept in an
                    // ErrorFactory instead of being thrown here, and it becomes the returned
                    // factory.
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
        // More specific interfaces are tested first, because a SortedSet is also a Set and a
        // ConcurrentNavigableMap is also a ConcurrentMap. For example, a field declared as
        // SortedSet gets CoroutineUtil(12), and one declared as List falls through to
        // MultiFactory(12).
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
                // A plain Map with a non-String key class gets InstallHelpers(13). For example,
                // Map<Integer, X> gets InstallHelpers(13), while Map<String, X> or a raw,
                // unparameterized Map gets MultiFactory(13).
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
        // Interfaces and abstract classes that reach this point get a ThrowingFactory carrying the
        // explanatory message, with tag i, which stays 1. A concrete class without a usable
        // no-argument constructor gets DelegateHolder(rawType, 1).
        String strDescribeUninstantiable = describeUninstantiable(rawType);
        if (strDescribeUninstantiable != null) {
            return new ThrowingFactory(strDescribeUninstantiable, i);
        }
        return new DelegateHolder(rawType, 1);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 8 writes "[ " and then nine scratch coefficients, each followed by a space,
            // then "] " and the variable's own text. For example, all-zero coefficients give "[
            // 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] " before the variable. The loop needs
            // scratchCoefficients to hold at least nine entries.
            case 8: {
                LinearVariable variable = (LinearVariable) this.first;
                String str = "[ ";
                // When first is null the coefficient loop is skipped, so only the brackets and the
                // appended value are written.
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

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals the argument,
     * in cursor order. A null argument is bound as SQL NULL, and since "= NULL" is never true in
     * SQL, that call matches no rows and returns an empty list.
     */
    public ArrayList getDependentIds(String prerequisiteId) {
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        BaseDatabase database = (WorkDatabase_Impl) this.first;
        // The lookup has to run off the main thread, and the database checks this before it opens
        // the cursor.
        database.checkNotMainThread();
        Cursor cursor = QueryUtils.query(database, query, false);
        try {
            // The list is sized from the cursor's row count, and a NULL column value is added as a
            // null entry rather than skipped.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * True when either set holds a node. For example, an empty first set with one node in the
     * second still gives true, and only two empty sets give false.
     */
    public boolean isNotEmpty() {
        return (((DepthSortedSet) ((ActionDispatcher) this.second).context).isEmpty() && ((DepthSortedSet) ((ActionDispatcher) this.first).context).isEmpty()) ? false : true;
    }
}
