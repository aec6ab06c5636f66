package app.pos;

import A2.j;

import F9.m_2;

import G9.w_2;

import L2.B_2;

import kotlin.jvm.internal.Intrinsics;
import T9.v_2;
import T9.x_2;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderChannel;
import app.model.OrderStatus;
import app.model.OrderType;
import app.model.Product;

import app.report2.AppUtils2;
import app.report2.OrderSettingsStore;
import app.report2.SaveExpenseCoroutine;

import app.callbacks.SupplierLambda;
import app.callbacks.TaskAction;

import actions.ActionLambda;

import app.callbacks2.BindingAdapters;
import app.callbacks2.DispatchHandler;
import app.callbacks2.WorkSqlStatement;

import app.exceptions.ExceptionFactory;

import app.analytics.AnalyticsLogger;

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
    public final m_2 settingsLazy;
    public final m_2 realmLazy;
    public final DispatchHandler database;

    public OrderRepository(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.settingsLazy = BindingAdapters.lazy(new SupplierLambda(this, 10));
        this.realmLazy = BindingAdapters.lazy(new ServiceFactory(0));
        POSDatabase d = POSDatabase.pool.getInstance(context2);
        this.database = d.getPrintJobDao();
    }

    public final CartItem addLineItem(Order order, Product product, int i, String str, Map map, Double d) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(str, "notes");
        Intrinsics.checkNotNullParameter(map, "modifierMap");
        x_2 holder = new x_2();
        holder.a = new CartItem();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        ((CartItem) holder.a).name = uuid;
        ((CartItem) holder.a).setProduct(product);
        ((CartItem) holder.a).setQuantity(i);
        ((CartItem) holder.a).setDescription(str);
        ((CartItem) holder.a).setProduct(product);
        ((CartItem) holder.a).setCustomer(order);
        ((CartItem) holder.a).setBasePrice(d);
        AppUtils2.runInTransaction(getRealm(), new TaskAction(holder, this, order, map, 3));
        if (((OrderSettingsStore) this.settingsLazy.getValue()).getDeductionMode() == SaveExpenseCoroutine.ALWAYS) {
            order.deductInventory();
        }
        order.recalculate(this.context);
        return (CartItem) holder.a;
    }

    public final Realm getRealm() {
        return (Realm) this.realmLazy.getValue();
    }

    public final void purgeOldOrders() {
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        SharedPreferences sharedPreferences = context2.getSharedPreferences("preferences", 0);
        sharedPreferences.edit();
        POSDatabase d = POSDatabase.pool.getInstance(context2);
        d.getBannerDao();
        // Orders are kept for the retention period, counted to the end of its first day.
        Calendar instance = Calendar.getInstance();
        instance.add(5, -sharedPreferences.getInt("orderHistoryRetentionPeriod", 60));
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(time);
        instance2.set(11, 23);
        instance2.set(12, 59);
        instance2.set(13, 59);
        instance2.set(14, 999);
        Date time2 = instance2.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        List list = Order.activeStatuses;
        AnalyticsLogger logger = AnalyticsLogger.Companion.getInstance(context2);
        logger.log("Cleaning up orders...");
        v_2 intRef = new v_2();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        AppUtils2.runInTransaction(realm, new ActionLambda(9, time2, intRef));
        logger.log("Successfully deleted " + intRef.a + " orders");
        DispatchHandler dispatchHandler = this.database;
        POSDatabase_Impl pOSDatabase_Impl = (POSDatabase_Impl) dispatchHandler.target;
        pOSDatabase_Impl.b();
        B_2 sharedStatement = (WorkSqlStatement) dispatchHandler.extra;
        j statement = sharedStatement.a();
        statement.s(1, time2.getTime());
        try {
            pOSDatabase_Impl.c();
            try {
                statement.d();
                pOSDatabase_Impl.p();
            } finally {
                pOSDatabase_Impl.k();
            }
        } finally {
            sharedStatement.m(statement);
        }
    }

    public final Order newOrder(OrderType orderType) {
        Intrinsics.checkNotNullParameter(orderType, "type");
        x_2 holder = new x_2();
        Order order = new Order();
        holder.a = order;
        ((Order) order).orderNumber = AppUtils2.randomCode(8);
        ((Order) holder.a).setOrderType(orderType.code);
        OrderStatus undefinedStatus = OrderStatus.UNDEFINED;
        ((Order) holder.a).setOrderStatusCode(5);
        ((Order) holder.a).setCreatedAt(new Date());
        ((Order) holder.a).setTableNumber("");
        ((Order) holder.a).setNumberOfPeople(null);
        Context context2 = this.context;
        String storeCode = ExceptionFactory.getPreferences(0, "context", "preferences", context2).getString("storeCode", "");
        Intrinsics.checkNotNull(storeCode);
        ((Order) holder.a).setStoreCode(storeCode);
        ((Order) holder.a).setEmployeeCode(ExceptionFactory.getPreferenceString(context2, "preferences", 0, "employeeCode", ""));
        OrderChannel undefinedChannel = OrderChannel.UNDEFINED;
        ((Order) holder.a).setChannel(2);
        ((Order) holder.a).setItems(new RealmList());
        ((Order) holder.a).setSequenceNumber(((OrderSettingsStore) this.settingsLazy.getValue()).getSequenceNumber());
        AppUtils2.runInTransaction(getRealm(), new ActionLambda(12, holder, this));
        return (Order) holder.a;
    }

    // Adds a single product with no notes, modifiers or base price.
    public static void addDefaultLineItem(OrderRepository orderRepository, Order order, Product product) {
        orderRepository.addLineItem(order, product, 1, "", w_2.a, null);
    }
}
