/*
 * Carries out one of several database writes or a staff assignment, chosen by an integer kind
 * given at construction. As a Realm transaction, execute switches on kind and treats target and
 * payload as whatever objects that branch needs: an entity and a realm, an activity and a JSON
 * reply, a message map and a logger, and so on. Most branches set status fields on an order or
 * product and then pass it to a realm's C method. As a popup menu listener, the same object
 * instead reads target as an employee result set and payload as the order screen.
 */
package app.dispatch;

import app.model.ApprovalStatus;
import app.model.Cart;
import app.model.CustomerProfile;
import app.model.Employee;
import app.model.Status2;
import app.model.Order;
import app.model.Method2;
import app.model.Product;
import app.model.ProductCategory;
import app.model.Order2;
import android.content.Context;
import android.view.MenuItem;
import android.widget.EditText;
import tormevel.id.android.activities.VariantCreationActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.panels.OrderDetailFragment;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.services.FirebaseCloudMessagingService;
import app.report2.PaymentMode;
import app.report2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util.CommonUtils;
import app.utils.AppUtilsKt;
import app.ui.support.ActionDispatcher;
import app.handlers.MemberPresenter;
import actions.ActionLambda;
import kotlin.text.StringsKt;
import unnamed.AnalyticsLogger;
import io.realm.RealmQuery;
import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;
import androidx.appcompat.widget.PopupMenu;

/**
 * One class serves two callback roles. A caller must build it with the kind and the target and
 * payload types that match the branch it wants, since every branch casts without checking and a
 * mismatch fails with ClassCastException.
 */
public final class DispatchAdapter implements io.realm.Realm.Transaction, PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in execute. Any value without its own case, such as 5 or 8, falls to the
     * default branch, which writes order notes.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. It may be a realm, a JSON reply, a file, a map, a logger, a
     * notes string, or the order screen in the menu callback.
     */
    public final Object payload;
    /**
     * Its meaning also depends on kind. It is often the screen or entity being changed, but in
     * some branches it is the realm itself.
     */
    public final Object target;

    /**
     * The argument order is kind, target, payload. The fields are declared in a different order,
     * so callers should check positions.
     */
    public DispatchAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        try {
            // Stays null. It is logged in place of an order number when a payment has no order.
            String fallback = null;
            Object payloadValue = this.payload;
            Object targetValue = this.target;
            switch (this.kind) {
                case 1: {
                    Status2 status = Status2.CREATED;
                    Order2 entity = (Order2) targetValue;
                    // Sets status code 2 on the entity before it is handed to the realm held in
                    // payload, not the transaction's realm.
                    entity.setStatusCode(2);
                    ((io.realm.Realm)payloadValue).C(entity, new io.realm.ImportFlag[0]);

                    return;
                }
                case 2: {
                    ((io.realm.Realm)targetValue).C((CustomerProfile)payloadValue, new io.realm.ImportFlag[0]);

                    return;
                }
                case 3: {
                    ((io.realm.Realm)targetValue).copyToRealmOrUpdate((Cart)payloadValue, new io.realm.ImportFlag[0]);

                    return;
                }
                case 4: {
                    // Both arguments are Kotlin reference holders. The realm is unwrapped from
                    // payload's holder, and the object in target's holder is replaced by the
                    // managed copy that copyToRealmOrUpdate returns. This lets the caller read the
                    // stored object back from the same holder after the transaction.
                    io.realm.Realm source = (io.realm.Realm) ((Ref.ObjectRef)payloadValue).element;
                    Ref.ObjectRef holder = (Ref.ObjectRef) targetValue;
                    holder.element = source.copyToRealmOrUpdate((io.realm.RealmModel) holder.element);
                    return;
                }
                // Handles a modification reply. The original order is marked 60, and the new order
                // takes its session id from the reply's "number" field, status 20 and approval
                // code 1. Both orders then go to C. getString throws JSONException if "number" is
                // absent, and the catch below rethrows it.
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
                    // Sets order status 30 on the fragment's order and passes it to the realm
                    // carried in payload.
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
                    // Stores the file's path as the order's receipt number.
                    activity.getOrder().setReceiptNumber(((File)payloadValue).getPath());
                    realm.C(activity.getOrder());
                    return;
                }
                case 10: {
                    PaymentActivity activity = (PaymentActivity) targetValue;
                    PaymentMode roundOn = activity.roundOn;
                    // A null roundOn means the Kotlin lateinit property was never set. It throws
                    // before any order field is touched.
                    if (roundOn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("roundOn");
                        throw null;
                    }
                    // For cash only, the rounding must be taken before the grand total is
                    // overwritten, or the difference would always be zero. For example, rounded
                    // total 10000 and grand total 9950 give rounding 50 and a new grand total of
                    // 10000.
                    if (roundOn == PaymentMode.CASH_PAYMENT) {
                        activity.getOrder().setRounding(activity.getRoundedTotal() - activity.getOrder().getGrandTotal());
                        activity.getOrder().setGrandTotal(activity.getRoundedTotal());
                    }
                    // Finalizing, settling payments and deducting stock all run inside this
                    // transaction, before the order is passed to C.
                    activity.getOrder().finalizeOrder(activity);
                    activity.getOrder().settlePayments(activity);
                    activity.getOrder().deductItemStock();
                    Order order = activity.getOrder();

                    // The value C returns is cast to Order, and submitOrder is called on that
                    // returned object rather than on the activity's order.
                    Order order1 = (Order) ((io.realm.Realm)payloadValue).C(order, new io.realm.ImportFlag[0]);
                    order1.submitOrder(activity, new ActionDispatcher(5, activity, order1, false));
                    return;
                }
                case 11: {
                    // Handles the same modification reply as kind 6, but from the payment screen.
                    // Here the new order gets status 60, not 20, and stock and payments are also
                    // settled. originalOrder must be non-null, or checkNotNull throws.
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
                case 20: {
                    int staticInit = FirebaseCloudMessagingService.STATIC_INIT;
                    Intrinsics.checkNotNull(realm);
                    // The "payment" entry must be present and must be a JSON string. A missing key
                    // fails checkNotNull, and bad JSON throws JSONException, which is rethrown
                    // below.
                    Object paymentValue = ((Map)targetValue).get("payment");
                    Intrinsics.checkNotNull(paymentValue);
                    String paymentJson = (String)paymentValue;
                    Method2 payment = CommonUtils.findOrCreateVoucher(realm, new JSONObject(paymentJson));
                    realm.C(payment);
                    // Despite its name, getCategory returns the order linked to the payment. When
                    // it is null, the log message carries the null fallback in place of an order
                    // number.
                    Order order = payment.getCategory();
                    String message = String.join("",
                            "Incoming payment for order ",
                            (order != null) ? order.requireOrderNumber() : fallback,
                            ", with ID: ",
                            payment.getId()
                    );
                    ((AnalyticsLogger)payloadValue).log(message);
                    return;
                }
                case 21: {
                    int staticInit = FirebaseCloudMessagingService.STATIC_INIT;
                    // The "delivery_task" entry must be present. Its JSON is parsed and passed
                    // with the realm from target to updateDriverInfo.
                    Object deliveryValue = ((Map)payloadValue).get("delivery_task");
                    Intrinsics.checkNotNull(deliveryValue);
                    String deliveryJson = (String)deliveryValue;
                    JSONObject object = new JSONObject(deliveryJson);
                    AppUtilsKt.updateDriverInfo((io.realm.Realm)targetValue, object);
                    return;
                }
                case 23: {
                    int index = VariantCreationActivity.STATIC_INIT;
                    // Builds a new active product from the screen's text fields. Every read
                    // rechecks the lateinit binding, so an unset binding throws before anything is
                    // written.
                    Product product = new Product();
                    VariantCreationActivity activity = (VariantCreationActivity) targetValue;
                    EditCashPositionBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String code = ((EditText)binding.codeField).getText().toString();
                    Intrinsics.checkNotNullParameter(code, "<set-?>");
                    product.code = code;
                    EditCashPositionBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String sku = ((EditText)binding1.skuField).getText().toString();
                    Intrinsics.checkNotNullParameter(sku, "<set-?>");
                    product.sku = sku;
                    EditCashPositionBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String name = ((EditText)binding2.nameField).getText().toString();
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    product.name = name;
                    EditCashPositionBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String displayName = ((EditText)binding3.nameField).getText().toString();
                    Intrinsics.checkNotNullParameter(displayName, "<set-?>");
                    product.displayName = displayName;
                    EditCashPositionBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Commas are removed before parsing, so "1,250.5" becomes 1250.5. Empty or
                    // non-numeric text throws NumberFormatException, and no product is written.
                    product.price = Double.parseDouble(StringsKt.replace(((EditText)binding4.priceField).getText().toString(), ",", "", false));
                    product.active = true;
                    ((io.realm.Realm)payloadValue).C(product, new io.realm.ImportFlag[0]);
                    return;
                }
                case 28: {
                    NewOrderFragment fragment = (NewOrderFragment) targetValue;
                    // Each use of the lateinit order field is rechecked. An unset order throws
                    // UninitializedPropertyAccessException at the first check.
                    io.realm.RealmObject orderHelper = fragment.order;
                    if (orderHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // Detaching listeners first means observers of this order are not notified of
                    // the finalize, stock and paid-time edits below.
                    orderHelper.removeAllChangeListeners();
                    Order order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order.finalizeOrder(fragment.requireContext());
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
                    // The paid time is the device clock at the moment the transaction runs.
                    order2.setPaidAt(new Date());
                    Order order3 = fragment.order;
                    if (order3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // As in kind 10, submitOrder is called on the object that C returns, with a
                    // handler built from the fragment and that object.
                    Order order4 = (Order) ((io.realm.Realm)payloadValue).C(order3, new io.realm.ImportFlag[0]);
                    order4.submitOrder(fragment.requireContext(), new MemberPresenter(9, fragment, order4));
                    return;
                }
                default: {
                    // Payload must be the notes string. The order is touched after its notes
                    // change and then passed to C.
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
                    // Reached only when the fragment's order was never set, so the notes are not
                    // written.
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            }
        } catch (Throwable failure) {
            // Every throwable, including the checked JSONException, leaves execute unchanged.
            // Writing throw on the call's result tells the compiler the block ends here.
            throw rethrow(failure);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        RealmQuery query = ((io.realm.RealmResults)this.target).where();
        query.equalTo("id",item.getItemId());
        Employee employee = (Employee) query.findFirst();
        if (employee != null) {
            NewOrderFragment fragment = (NewOrderFragment) this.payload;
            Order order = fragment.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Context context = fragment.requireContext();
            // A fresh default realm instance is opened just for this assignment and closed once
            // the log line is written. If the order is unset, the method throws before the
            // instance is opened.
            io.realm.Realm instance = io.realm.Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getDefaultInstance(...)");
            // The assignment itself happens inside the ActionLambda of kind 5, which receives the
            // order and the chosen employee.
            AppUtils2.runInTransaction(instance, new ActionLambda(5,order,employee));
            AnalyticsLogger.getInstance(context).log("Set employee " + order.requireEmployeeCode() + " to order " + order.requireOrderNumber());
            instance.close();
        }
        // Returns true only when a matching employee was found, so clicks on unknown ids are
        // reported as not handled.
        return employee != null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the generic type is erased, this cast performs no runtime check, so any
        // throwable passes through as it is.
        throw (T) thrown;
    }
}
