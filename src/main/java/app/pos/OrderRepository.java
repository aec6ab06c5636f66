/*
 * Creates orders and their line items in Realm, and purges old orders from both Realm and a Room
 * table. The settings store and the Realm are built lazily on first use; the Realm comes from
 * ServiceFactory kind 0, the default instance. The database field wraps the Room database, as its
 * target, together with a shared delete statement, as its extra; only purgeOldOrders uses it.
 * newOrder and addLineItem fill in a model object in memory, then pass it to a Realm transaction
 * action, and return whatever the holder contains afterwards.
 */
package app.pos;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.MapsKt;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderChannel;
import app.model.OrderStatus;
import app.model.OrderType;
import app.model.Product;

import app.report2.AppUtils2;
import app.report2.OrderSettingsStore;
import app.report2.MergeIdenticalItems;

import app.callbacks.SupplierLambda;
import app.callbacks.TaskAction;

import actions.ActionLambda;

import app.callbacks2.DispatchHandler;
import app.callbacks2.WorkSqlStatement;


import unnamed.AnalyticsLogger;

import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.models.room.POSDatabase_Impl;

import io.realm.RealmList;
import io.realm.Realm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OrderRepository {
    public final Context context;
    public final Lazy settingsLazy;
    public final Lazy realmLazy;
    public final DispatchHandler database;

    public OrderRepository(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.settingsLazy = LazyKt.lazy(new SupplierLambda(this, 10));
        // Once resolved, getRealm returns the same default Realm on every call, and Realm
        // instances are confined to the thread that opened them.
        this.realmLazy = LazyKt.lazy(new ServiceFactory(0));
        POSDatabase d = POSDatabase.pool.getInstance(context2);
        this.database = d.getPrintJobDao();
    }

    /**
     * Here i is the quantity, str the notes, map the modifiers and d the base price, which may be
     * null. The item sits in an ObjectRef because the transaction action receives the holder
     * rather than the item itself.
     */
    public final CartItem addLineItem(Order order, Product product, int i, String str, Map map, Double d) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(str, "notes");
        Intrinsics.checkNotNullParameter(map, "modifierMap");
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = new CartItem();
        // Each line item gets a fresh random UUID as its name, so two items for the same product
        // never share a name.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        ((CartItem) holder.element).name = uuid;
        ((CartItem) holder.element).setProduct(product);
        ((CartItem) holder.element).setQuantity(i);
        ((CartItem) holder.element).setDescription(str);
        ((CartItem) holder.element).setProduct(product);
        ((CartItem) holder.element).setCustomer(order);
        ((CartItem) holder.element).setBasePrice(d);
        AppUtils2.runInTransaction(getRealm(), new TaskAction(holder, this, order, map, 3));
        // deductInventory runs only when the merge setting is ALWAYS. recalculate runs for every
        // added item, after the transaction has completed.
        if (((OrderSettingsStore) this.settingsLazy.getValue()).getMergeIdenticalItems() == MergeIdenticalItems.ALWAYS) {
            order.deductInventory();
        }
        order.recalculate(this.context);
        return (CartItem) holder.element;
    }

    public final Realm getRealm() {
        return (Realm) this.realmLazy.getValue();
    }

    public final void purgeOldOrders() {
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        SharedPreferences sharedPreferences = context2.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        POSDatabase d = POSDatabase.pool.getInstance(context2);
        d.getBannerDao();
        // Orders are kept for the retention period, counted to the end of its first day.
        Calendar instance = Calendar.getInstance();
        // The retention period defaults to 60 days when the preference is unset. It is subtracted
        // from the current date and time.
        instance.add(Calendar.DATE, -sharedPreferences.getInt("orderHistoryRetentionPeriod", 60));
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(time);
        // These steps move the cutoff to the last millisecond of that day. Run at 10:00 with a
        // 60-day retention, the cutoff is 23:59:59.999 on the day 60 days back, so orders from
        // that whole day are purged.
        instance2.set(Calendar.HOUR_OF_DAY, 23);
        instance2.set(Calendar.MINUTE, 59);
        instance2.set(Calendar.SECOND, 59);
        instance2.set(Calendar.MILLISECOND, 999);
        Date time2 = instance2.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        List list = Order.activeStatuses;
        AnalyticsLogger logger = AnalyticsLogger.factory.create(context2);
        logger.log("Cleaning up orders...");
        // The action fills intRef with the number of orders it handled, and that number is logged
        // below.
        Ref.IntRef intRef = new Ref.IntRef();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        // This uses its own default Realm rather than getRealm, and closes it in finally even if
        // the transaction throws.
        try {
            AppUtils2.runInTransaction(realm, new ActionLambda(9, time2, intRef));
        } finally {
            realm.close();
        }
        logger.log("Successfully deleted " + intRef.element + " orders");
        DispatchHandler dispatchHandler = this.database;
        POSDatabase_Impl pOSDatabase_Impl = (POSDatabase_Impl) dispatchHandler.target;
        // Room throws here if the call is made inside a suspending coroutine transaction.
        pOSDatabase_Impl.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = (WorkSqlStatement) dispatchHandler.extra;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Parameter 1 of the shared statement is bound to the cutoff in epoch milliseconds, the
        // same cutoff used for the Realm purge.
        statement.bindLong(1, time2.getTime());
        try {
            pOSDatabase_Impl.beginTransaction();
            try {
                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // it rolls back. The statement is released back to Room whether or not the delete
                // succeeds.
                statement.executeUpdateDelete();
                pOSDatabase_Impl.setTransactionSuccessful();
            } finally {
                pOSDatabase_Impl.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    public final Order newOrder(OrderType orderType) {
        Intrinsics.checkNotNullParameter(orderType, "type");
        Ref.ObjectRef holder = new Ref.ObjectRef();
        Order order = new Order();
        holder.element = order;
        ((Order) order).orderNumber = AppUtils2.randomCode(8);
        ((Order) holder.element).setOrderType(orderType.code);
        OrderStatus undefinedStatus = OrderStatus.UNDEFINED;
        ((Order) holder.element).setOrderStatusCode(5);
        ((Order) holder.element).setCreatedAt(new Date());
        ((Order) holder.element).setTableNumber("");
        ((Order) holder.element).setNumberOfPeople(null);
        Context context2 = this.context;
        // Both storeCode and employeeCode fall back to an empty string when they have not been
        // saved.
        String storeCode = context2.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", "");
        Intrinsics.checkNotNull(storeCode);
        ((Order) holder.element).setStoreCode(storeCode);
        ((Order) holder.element).setEmployeeCode(context2.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("employeeCode", ""));
        OrderChannel undefinedChannel = OrderChannel.UNDEFINED;
        ((Order) holder.element).setChannel(2);
        ((Order) holder.element).setItems(new RealmList());
        ((Order) holder.element).setSequenceNumber(((OrderSettingsStore) this.settingsLazy.getValue()).nextOrderNumber());
        // The order is persisted inside a transaction, and the object returned is whatever the
        // holder contains afterwards.
        AppUtils2.runInTransaction(getRealm(), new ActionLambda(12, holder, this));
        return (Order) holder.element;
    }

    // Adds a single product with no notes, modifiers or base price.
    public static void addDefaultLineItem(OrderRepository orderRepository, Order order, Product product) {
        orderRepository.addLineItem(order, product, 1, "", MapsKt.emptyMap(), null);
    }
}
