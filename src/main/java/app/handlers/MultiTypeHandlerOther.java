/*
 * Holds two untyped slots, payload and extra, whose contents are set by the constructor used:
 * gradient colours and stops, a messenger, a work database, a tenant id with its reCAPTCHA
 * binding, a lock object with a map of lock entries, two persistent trie maps, a view-bounds
 * proxy, or a vector of layout nodes. Each instance method casts payload and extra back to what
 * one constructor stored, so it must be called only on an instance built by the matching
 * constructor or the cast throws. The lock-map methods all synchronise on payload, which guards
 * the map in extra. The trie methods reassign payload and extra to the maps that removal returns.
 * dispatchNodeChanges is a static walk over a layout node tree and uses neither slot.
 */
package app.handlers;

import app.callbacks.TaskAction;
import app.analytics.AnalyticsLogger;
import app.callbacks2.OrderHandler;
import app.collections.MutableVector;
import app.collectionutils.CollectionUtils;
import app.common.CommonUtils;
import app.coroutines.CoroutineLauncher;
import app.dispatch.AmountBinding;
import app.entries.TrieEntry;
import app.installation.InstallationContext;
import app.ipc.MessengerCompat;
import app.keys.TrieKey;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutModifierNode;
import app.layout.LayoutNode;
import app.layout.NodeContainer;
import app.layout.NodeState;
import app.lock.LockEntry;
import app.login.MenuTarget;
import app.model.CartItem;
import app.model.DataImporter;
import app.model.Order;
import app.model.OrderStateTransition;
import adapters.NetworkCallback;
import adapters.PrintAllJob;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.payment.PaymentEventListener;
import app.receiver.ReceiverIterator;
import app.recaptcha.RecaptchaProvider;
import reflection.DispatchHolder;
import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.ErrorHandler;
import app.report2.HttpClientHolder;
import app.report2.StoreSessionHelper;
import app.responses.ResponseHandler;
import app.room.RoomDatabaseHandle;
import app.room.RoomSqlQuery;
import app.save.Applier;
import app.save.SaveableHolder;
import app.functions.SuspendFunction;
import app.sync2.SyncNode;
import app.trie.PersistentMap;
import app.util.LayoutNodes;
import app.cashflow.CashFlowColumnInfo;
import app.cashflow.CashFlowRealmProxy;
import tormevel.id.android.activities.auth.LoginActivity;
import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.internal.firebase_auth_api.zzx;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbw;
import io.realm.O_2;
import io.realm.Realm;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import okhttp3.OkHttpClient;
import org.json.JSONObject;

/** The library code (WorkManager's tag and lock stores, Compose's layout nodes and applier, Firebase Auth's token continuation, a persistent trie map, RecyclerView's view bounds check, a messenger binder, a gradient's colours) merged into MultiTypeHandler; kept apart, out of the build. */
public abstract class MultiTypeHandlerOther implements Continuation, Applier {
    /**
     * Records which constructor built the instance: 0 work database, 4 lock map, 6 reCAPTCHA, 10
     * messenger, 14 gradient, 15 bounds check, 16 trie maps; any other value passed to the int
     * constructor gets the layout node vector.
     */
    private int kind;
    /**
     * Their types depend on kind, and the methods cast them without checking.
     */
    private Object payload;
    private Object extra;
    /**
     * Kind 15: findViewInRange and isViewVisible reuse the CashFlowColumnInfo in extra as scratch
     * and overwrite all its fields on each call, so calls on one instance must not overlap.
     */
    public MultiTypeHandlerOther(CashFlowRealmProxy proxyVal) {
        this.kind = 15;
        this.payload = proxyVal;
        CashFlowColumnInfo columnInfo = new CashFlowColumnInfo();
        columnInfo.flags = 0;
        this.extra = columnInfo;
    }

    /**
     * Two colours: a sits at stop 0 and b at stop 1.
     */
    public MultiTypeHandlerOther(int a, int b) {
        this.kind = 14;
        this.payload = new int[] { a, b };
        this.extra = new float[] { 0.0f, 1.0f };
    }

    /**
     * Three evenly spaced stops, e.g. b at the midpoint 0.5 and c at the end.
     */
    public MultiTypeHandlerOther(int a, int b, int c) {
        this.kind = 14;
        this.payload = new int[] { a, b, c };
        this.extra = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Copies pairwise into primitive arrays sized by colors. positions needs at least as many
     * items, and every item must be a non-null Integer or Float, or the unboxing cast throws.
     */
    public MultiTypeHandlerOther(ArrayList colors, ArrayList positions) {
        this.kind = 14;
        int count = colors.size();
        this.payload = new int[count];
        this.extra = new float[count];
        for (int k = 0; k < count; k++) {
            ((int[])this.payload)[k] = (Integer) colors.get(k);
            ((float[])this.extra)[k] = (Float) positions.get(k);
        }
    }

    /**
     * Chooses a slot by the binder's interface descriptor, so exactly one of payload and extra is
     * non-null. Any other descriptor, including null (logged as "null"), is logged and rejected
     * with RemoteException.
     */
    public MultiTypeHandlerOther(IBinder binder) throws RemoteException {
        this.kind = 10;
        String descriptor = binder.getInterfaceDescriptor();
        boolean isStandard = Objects.equals(descriptor, "android.os.IMessenger");
        if (isStandard) {
            this.payload = new Messenger(binder);
            this.extra = null;
        } else {
            boolean isCompat = Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat");
            if (isCompat) {
                this.extra = new MessengerCompat(binder);
                this.payload = null;
            } else {
                String msg = "Invalid interface descriptor: ".concat(String.valueOf(descriptor));
                Log.w("MessengerIpcClient", msg);
                throw new RemoteException();
            }
        }
    }

    /**
     * Kind 0: getTagsForWorkSpec queries the database in payload; extra holds a query task built
     * on the same database.
     */
    public MultiTypeHandlerOther(WorkDatabase_Impl workDb) {
        this.kind = 0;
        this.payload = workDb;
        this.extra = new app.callbacks2.RealmQueryTask(workDb, 12);
        new app.callbacks2.WorkSqlStatement(workDb, 21);
    }

    /**
     * Kind 6: then() uses the tenant id for its messages and as the cache key. The binding
     * supplies the provider, installation context, lock and per-tenant client map.
     */
    public MultiTypeHandlerOther(AmountBinding handler, String tenantId) {
        this.kind = 6;
        this.payload = tenantId;
        this.extra = handler;
    }

    /**
     * Kind 4 keeps a bare Object as the monitor for the map in extra. Kind 16 starts with two
     * empty persistent maps, one ordered by TrieEntry.BY_KEY and one by BY_ID.
     */
    public MultiTypeHandlerOther(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                this.payload = new Object();
                this.extra = new LinkedHashMap();
                break;
            }
            case 16: {
                this.payload = new PersistentMap(Collections.emptyList(), TrieEntry.BY_KEY);
                this.extra = new PersistentMap(Collections.emptyList(), TrieEntry.BY_ID);
                break;
            }
            default: {
                this.payload = new MutableVector(new LayoutNode[16]);
                break;
            }
        }
    }

    // Notifies the layout modifiers of an idle, attached node, then recurses into its children.
    public static void dispatchNodeChanges(LayoutNode node) {
        // Only a node in phase 5 with no pending measure or layout and not deactivated has its
        // modifiers notified. The child walk below runs for every node either way.
        NodeState interMeasureState = node.state;
        int phase = interMeasureState.phase;
        boolean dispatchForPhase = phase == 5;
        if (dispatchForPhase
                && !interMeasureState.measurePending
                && !interMeasureState.layoutPending
                && !node.deactivated) {
            if (node.isAttached()) {
                // The head's aggregateKindSet covers the head and the nodes after it, so without
                // bit 256 there the whole chain is skipped.
                SyncNode head = (SyncNode) node.nodes.head;
                if ((head.aggregateKindSet & 256) != 0) {
                    SyncNode current = head;
                    while (current != null) {
                        if ((current.kindSet & 256) != 0) {
                            SyncNode chain = null;
                            SyncNode node2 = current;
                            MutableVector storage = null;
                            // Walks the delegates without recursion. A single matching delegate is
                            // followed directly through chain; two or more are pushed onto
                            // storage, which is created only then, and popped one at a time.
                            while (node2 != null) {
                                if (node2 instanceof LayoutModifierNode) {
                                    LayoutModifierNode modifier = (LayoutModifierNode) node2;
                                    int key = 256;
                                    modifier.update(LayoutNodes.requireCoordinator(modifier, key));
                                } else if ((node2.kindSet & 256) != 0) {
                                    if (node2 instanceof NodeContainer) {
                                        NodeContainer container = (NodeContainer) node2;
                                        SyncNode delegate = container.delegate;
                                        int branchCount = 0;
                                        while (delegate != null) {
                                            if ((delegate.kindSet & 256) != 0) {
                                                branchCount++;
                                                // Example: delegates d1 and d2 both match. d1 is
                                                // first held in chain; when d2 arrives, d1 moves to
                                                // storage, then d2 is added, leaving chain null and
                                                // storage holding d1 and d2.
                                                if (branchCount == 1) {
                                                    chain = delegate;
                                                } else {
                                                    if (storage == null) {
                                                        storage = new MutableVector(new SyncNode[16]);
                                                    }
                                                    if (chain != null) {
                                                        storage.add(chain);
                                                        chain = null;
                                                    }
                                                    storage.add(delegate);
                                                }
                                            }
                                            delegate = delegate.child;
                                        }
                                        // With exactly one match the loop descends into it at
                                        // once, without touching storage.
                                        if (branchCount == 1) {
                                            node2 = chain;
                                            chain = null;
                                            continue;
                                        }
                                    }
                                }
                                // Takes the next stacked delegate; the inner loop ends when this
                                // yields null.
                                node2 = LayoutNodes.pop(storage);
                            }
                        }
                        // Stops once no node from here onward carries the bit.
                        if ((current.aggregateKindSet & 256) == 0) {
                            break;
                        }
                        current = current.child;
                    }
                }
            }
        }
        // Cleared for every visited node, including nodes skipped above, before its children are
        // visited.
        node.positionDispatchPending = false;
        MutableVector children = node.getChildren();
        int size = children.size;
        if (size > 0) {
            Object[] arr = children.content;
            int idx = 0;
            // Guarded by size > 0, so the do-while never reads an empty array. Recursion depth
            // equals tree depth.
            do {
                dispatchNodeChanges((LayoutNode) arr[idx]);
                idx++;
            } while (idx < size);
        }
    }

    @Override
    public Object apply(SaveableHolder holder, Object value) {
        // Returns the SuspendFunction's result for holder and value unchanged.
        return ((SuspendFunction) payload).invoke(holder, value);
    }

    @Override
    public Object then(Task task) {
        // A failed lookup becomes a failed task with a zzbw that carries only the cause's message
        // text.
        if (!task.isSuccessful()) {
            Throwable ex = task.getException();
            J_2.j(ex);
            String errMsg = ex.getMessage();
            J_2.j(errMsg);
            zzbw error = new zzbw(errMsg);
            return Tasks.forException(error);
        } else {
            // On success the response's zza() string is the source of the site key.
            zzagm keyResponse = (zzagm) task.getResult();
            String instance = keyResponse.zza();
            boolean isNullOrEmpty = zzag.zzc(instance);
            // When the check on that string fails, the tenant is named in the error instead of
            // trying to parse it.
            if (isNullOrEmpty) {
                String tenant = (String) payload;
                String msg = CommonUtils.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant);
                zzbw error = new zzbw(msg);
                return Tasks.forException(error);
            } else {
                // The site key is the last of four '/'-separated parts.
                List parts = zzx.zza('/').zza((CharSequence) instance);
                // Example: "a/b/c/d" splits into four parts, giving "d". Three or five parts leave
                // siteKey null, which the emptiness check below rejects.
                boolean isExpected = parts.size() == 4;
                String siteKey = null;
                if (isExpected) {
                    int index = 3;
                    Object part = parts.get(index);
                    siteKey = (String) part;
                }
                boolean emptySiteKey = TextUtils.isEmpty(siteKey);
                if (emptySiteKey) {
                    String msg = CommonUtils.concat("Invalid siteKey format ", instance);
                    Exception ex = new Exception(msg);
                    return Tasks.forException(ex);
                } else {
                    int logLevel = 4;
                    // Level 4 is Log.INFO, so the success line appears only when that tag is
                    // loggable at info level.
                    boolean shouldLog = Log.isLoggable("RecaptchaHandler", logLevel);
                    if (shouldLog) {
                        String tenant = (String) payload;
                        String msg = "Successfully obtained site key for tenant " + tenant;
                        Log.i("RecaptchaHandler", msg);
                    }

                    AmountBinding binding = (AmountBinding) extra;
                    RecaptchaProvider provider = (RecaptchaProvider) binding.provider;
                    InstallationContext ctx = (InstallationContext) binding.installation;
                    // init() is called before the installation context is read. That context must
                    // be an Application or the cast below throws.
                    ctx.init();
                    Object app = ctx.context;
                    provider.getClass();
                    Application app2 = (Application) app;
                    Task<RecaptchaTasksClient> tasksClientTask = Recaptcha.getTasksClient(app2, siteKey);

                    AmountBinding host = (AmountBinding) extra;
                    String key = (String) payload;
                    // The response and client task are stored under host.lock. A later success for
                    // the same tenant replaces the cached task (HashMap.put). The task returned is
                    // the same object that is cached.
                    synchronized (host.lock) {
                        host.lastResponse = keyResponse;
                        HashMap map = (HashMap) host.clientsByTenant;
                        map.put(key, tasksClientTask);
                    }

                    return tasksClientTask;
                }
            }
        }
    }

    public boolean containsRequest(WorkKey requestId) {
        boolean contains;
        // Each kind-4 method locks the same payload monitor, so this read sees any completed
        // insert or removal.
        synchronized (payload) {
            LinkedHashMap map = (LinkedHashMap) extra;
            contains = map.containsKey(requestId);
        }
        return contains;
    }

    // Returns the first child whose bounds match preferredBoundFlags, else the last one matching acceptableBoundFlags.
    public View findViewInRange(int start, int end, int preferredBoundFlags, int acceptableBoundFlags) {
        // Visits indices from start toward end, excluding end, in either direction: start 5 and
        // end 2 visits 5, 4 and 3. If start equals end nothing is visited and null is returned. A
        // flag value of 0 turns off that test.
        CashFlowRealmProxy proxy = (CashFlowRealmProxy) payload;
        int parentStart = proxy.getParentStart();
        int parentEnd = proxy.getParentEnd();

        int step = 1;
        if (end <= start) {
            step = -1;
        }

        View acceptable = null;
        for (int i = start; i != end; i += step) {
            View child = proxy.getChildAt(i);
            int childStart = proxy.getChildStart(child);
            int childEnd = proxy.getChildEnd(child);
            CashFlowColumnInfo helper = (CashFlowColumnInfo) extra;
            helper.parentStart = parentStart;
            helper.parentEnd = parentEnd;
            helper.childStart = childStart;
            helper.childEnd = childEnd;

            // A preferred match returns at once, so the first preferred child in walk order wins.
            // An acceptable match only overwrites the candidate, so the last one visited wins.
            if (preferredBoundFlags != 0) {
                helper.flags = preferredBoundFlags;
                boolean preferredMatch = helper.boundsMatch();
                if (preferredMatch) {
                    return child;
                }
            }

            if (acceptableBoundFlags != 0) {
                helper.flags = acceptableBoundFlags;
                boolean acceptableMatch = helper.boundsMatch();
                if (acceptableMatch) {
                    acceptable = child;
                }
            }
        }

        return acceptable;
    }

    public boolean hasMatchingKey(TrieKey keyElement) {
        // Kind 16: builds a marker entry with id 0 and looks at the first entry that payload's
        // iterator yields from it. Returns true only when that entry's key equals keyElement; an
        // exhausted iterator gives false.
        TrieEntry entry = new TrieEntry(keyElement, 0);
        ReceiverIterator iterator = ((PersistentMap) payload).iteratorFrom(entry);
        Iterator base = (Iterator) iterator.delegate;
        boolean hasNext = base.hasNext();
        if (!hasNext) {
            return false;
        }
        Object next = iterator.next();
        TrieEntry candidate = (TrieEntry) next;
        TrieKey candidateKey = candidate.key;
        return candidateKey.equals(keyElement);
    }

    public boolean isViewVisible(View target) {
        CashFlowRealmProxy proxy = (CashFlowRealmProxy) payload;
        int parentStart = proxy.getParentStart();
        int parentEnd = proxy.getParentEnd();
        int childStart = proxy.getChildStart(target);
        int childEnd = proxy.getChildEnd(target);

        CashFlowColumnInfo helper = (CashFlowColumnInfo) extra;
        helper.parentStart = parentStart;
        helper.parentEnd = parentEnd;
        helper.childStart = childStart;
        helper.childEnd = childEnd;

        // A fixed flag mask is applied to the target's bounds against the parent's, using the same
        // scratch helper as findViewInRange.
        int flags = 24579;
        helper.flags = flags;
        boolean result = helper.boundsMatch();
        return result;
    }

    public LockEntry removeEntry(WorkKey key) {
        LockEntry removed;
        // Returns the removed entry, or null when the key had none.
        synchronized (payload) {
            LinkedHashMap map = (LinkedHashMap) extra;
            removed = (LockEntry) map.remove(key);
        }
        return removed;
    }

    public List removeAllForWorkSpec(String workSpecId) {
        List results;
        // Matches are gathered first and removed in a second pass, because removing from a
        // LinkedHashMap while iterating its entry set would throw ConcurrentModificationException.
        // Intrinsics.areEqual tolerates a null workSpecId. Results keep insertion order, and the
        // list is empty when nothing matches.
        synchronized (payload) {
            LinkedHashMap entries = (LinkedHashMap) extra;
            LinkedHashMap filtered = new LinkedHashMap();
            for (Object obj : entries.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                WorkKey requestId = (WorkKey) entry.getKey();
                boolean matches = Intrinsics.areEqual(requestId.workSpecId, workSpecId);
                if (matches) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    filtered.put(key, value);
                }
            }

            Set ids = filtered.keySet();
            Iterator iterator = ids.iterator();
            while (iterator.hasNext()) {
                WorkKey removeId = (WorkKey) iterator.next();
                LinkedHashMap map = (LinkedHashMap) extra;
                map.remove(removeId);
            }

            Collection values = filtered.values();
            List extracted = CollectionUtils.toList((Iterable) values);
            results = extracted;
        }
        return results;
    }

    // Removes every entry with the given id from both indexes and returns the set of their keys.
    public PersistentMap removeEvents(int timestamp) {
        // Starts from a marker pairing the empty key with the given id.
        TrieKey emptyKey = TrieKey.empty();
        PersistentMap affectedUsers = TrieKey.EMPTY_KEYS;

        TrieEntry marker = new TrieEntry(emptyKey, timestamp);
        PersistentMap byTime = (PersistentMap) extra;
        ReceiverIterator markerIterator = byTime.iteratorFrom(marker);

        Iterator iterator = (Iterator) markerIterator.delegate;
        boolean hasNext = iterator.hasNext();
        while (hasNext) {
            Object nextRaw = markerIterator.next();
            TrieEntry entry = (TrieEntry) nextRaw;
            int timestampValue = entry.id;
            // Entries are visited in order, so the first entry with a different id ends the run;
            // everything after it is left in place.
            if (timestampValue != timestamp) {
                return affectedUsers;
            }
            TrieKey userKey = entry.key;

            PersistentMap withUser = affectedUsers.insert(userKey);
            affectedUsers = withUser;

            PersistentMap statesMap = (PersistentMap) payload;
            PersistentMap updatedStates = statesMap.remove(entry);
            // payload and extra are reassigned to the maps that remove returns. The iterator keeps
            // walking byTime, the map it was created from.
            payload = updatedStates;

            Object currentExtra = extra;
            PersistentMap eventsMap = (PersistentMap) currentExtra;
            PersistentMap updatedEvents = eventsMap.remove(entry);
            extra = updatedEvents;

            iterator = (Iterator) markerIterator.delegate;
            hasNext = iterator.hasNext();
        }
        return affectedUsers;
    }

    public LockEntry getOrCreateEntry(WorkKey key) {
        LockEntry entry;
        synchronized (payload) {
            LinkedHashMap map = (LinkedHashMap) extra;
            // Get-or-create runs inside one monitor, so two callers with the same key always
            // receive the same LockEntry.
            Object prefetched = map.get(key);
            Object prefetched2 = prefetched;
            if (prefetched == null) {
                WorkKey keyValue = key;
                LockEntry created = new LockEntry(keyValue);
                map.put(key, created);
                prefetched2 = created;
            }
            entry = (LockEntry) prefetched2;
        }
        return entry;
    }

    public ArrayList getTagsForWorkSpec(String id) {
        String query = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        RoomSqlQuery sql = RoomSqlQuery.acquire(1, query);
        // A null id is bound as SQL NULL. Because work_spec_id = NULL matches no row, the result
        // is then an empty list.
        if (id == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, id);
        }

        RoomDatabaseHandle db = (WorkDatabase_Impl) payload;
        db.assertOpen();
        boolean cancellationSignal = false;
        Cursor cursor = LayoutNodes.queryCursor(db, sql, cancellationSignal);
        try {
            int resultCount = cursor.getCount();
            // The list is sized from the cursor's row count. DISTINCT in the query means no tag
            // appears twice, though a NULL tag column is kept as a null element.
            ArrayList tags = new ArrayList(resultCount);
            while (cursor.moveToNext()) {
                boolean isNullTag = cursor.isNull(0);
                String tag;
                if (isNullTag) {
                    tag = null;
                } else {
                    int column = 0;
                    tag = cursor.getString(column);
                }
                tags.add(tag);
            }
            return tags;
        } finally {
            // Runs even if reading throws, closing the cursor before the statement is released.
            cursor.close();
            sql.release();
        }
    }
}
