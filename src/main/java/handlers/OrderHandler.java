/*
 * Serves several order tasks from one object: it builds printable sales, totals and
 * payment-summary reports from Realm order data, posts order and payment requests, and handles the
 * JSON replies of network calls. Its three untyped fields hold different objects depending on the
 * constructor, and the instance methods cast them to the type they need, so a method only works on
 * an instance built with matching arguments. For example, the report methods expect a Context in
 * primary, an OrderSettingsStore in secondary and a Lazy tax rate in tertiary.
 * calculateOrderTotals is the shared core: the sales and totals reports call it and lay out its
 * OrderReport as two-column tables through Printer2.render. As a JSONObjectRequestListener,
 * onResponse and onError branch on kind: 6 writes the reply into Realm and reports to a callback
 * holder, and any other value records a redemption and notifies a RedemptionListener.
 */
package handlers;

import adapters.NetworkCallback;
import android.content.Context;
import callbacks.OrderFetchCallback;
import kotlin.collections.CollectionsKt;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.report2.ErrorDialogs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import app.ui.support.ActionDispatcher;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.RealmQuery;
import io.realm.Realm;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.NoWhenBranchMatchedException;
import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment;
import app.model.CartItem;
import app.model.Document;
import app.model.Order;
import app.model.OrderReport;
import app.model.Method2;
import app.model.PaymentStatus;
import app.model.Promotion;
import app.model.SyncCallback;
import app.handlers.RequestHandler;
import okhttp3.OkHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import app.printer2.Printer2;
import app.redemption.RedemptionListener;
import app.report2.HttpClientHolder;
import app.report2.AppUtils2;
import app.report2.OrderSettingsStore;
import app.report2.PaymentMethod;
import androidx.fragment.app.Fragment;
import app.pos.SettingsProvider;
import app.payment.PaymentEventListener;
import unnamed.AnalyticsLogger;
import app.order.util.OrderUtils;
import app.database.ViewHelpers;

/**
 * Implements the networking library's JSON listener, so an instance can be passed straight to
 * getAsJSONObject, with kind choosing how replies are handled.
 */
public final class OrderHandler implements JSONObjectRequestListener {
    /**
     * Fixed per instance. onResponse and onError treat 6 as the order-update path and every other
     * value as the redemption path. The constructors set 15 for report instances and 10 for
     * payment instances.
     */
    public final int kind;

    /**
     * Untyped slot whose meaning depends on kind and constructor: a Context for report, payment
     * and status calls, an app.callbacks2.OrderHandler for kind 6 replies, and a Document for
     * other replies.
     */
    public Object primary;

    /**
     * An OrderSettingsStore for reports, an AnalyticsLogger for kind 6 replies, or an
     * ActionDispatcher whose payload is the redemption Fragment for other replies. A wrong type
     * only fails at the cast.
     */
    public Object secondary;

    /**
     * A Lazy tax rate for reports, an AnalyticsLogger for QRIS payments, or the Order that a reply
     * concerns.
     */
    public Object tertiary;

    /**
     * Takes kind first, stores the first object in tertiary and the second in primary, and leaves
     * secondary null until someone assigns the public field.
     */
    public OrderHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.tertiary = obj;
        this.primary = obj2;
    }

    /**
     * Flattens the payments of every order, keeps only PAID ones, totals amount and count per
     * payment method, and renders a three-column table: header, separator, one row per method,
     * separator, total row. Example: PAID cash 10000 and 5000 plus PAID card 20000 give the rows
     * cash 2 / 15,000 and card 1 / 20,000, then Total 3 / 35,000.
     */
    public static String buildPaymentSummaryTable(RealmResults orders, Printer2 printer) {
        // LinkedHashMap keeps payment methods in the order their first PAID payment appears, which
        // fixes the table's row order. counts is filled with the same keys in the same loop.
        LinkedHashMap<PaymentMethod, Double> summary = new LinkedHashMap<>();
        LinkedHashMap<PaymentMethod, Integer> counts = new LinkedHashMap<>();
        ArrayList paidPayments = new ArrayList<>();

        Iterator orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            CollectionsKt.addAll(paidPayments, order.getPayments());
        }

        double totalAmount = 0.0;
        ArrayList<Method2> filteredPayments = new ArrayList<>();
        for (Object obj : paidPayments) {
            Method2 payment = (Method2) obj;
            PaymentStatus status = payment.getKind();
            // Payments in any other status are dropped before totalling, so they affect neither
            // the per-method rows nor the footer.
            if (status == PaymentStatus.PAID) {
                filteredPayments.add(payment);
            }
        }

        for (Method2 paidPayment : filteredPayments) {
            PaymentMethod method = paidPayment.getUnit();
            Double existingAmount = summary.get(paidPayment.getUnit());
            double currentTotal;
            // A method seen for the first time starts from 0.0, so the first put stores just that
            // payment's amount.
            currentTotal = existingAmount != null ? existingAmount.doubleValue() : 0.0;
            summary.put(method, paidPayment.getAmount() + currentTotal);
            PaymentMethod countMethod = paidPayment.getUnit();
            Integer existingCount = counts.get(paidPayment.getUnit());
            int count;
            if (existingCount != null) {
                count = existingCount.intValue();
            } else {
                count = 0;
            }
            counts.put(countMethod, count + 1);
            // The footer amount is summed from the same PAID payments, so it matches the sum of
            // the per-method values up to floating-point rounding.
            totalAmount += paidPayment.getAmount();
        }

        String[] headerRow = {"Type", "Count", "Value"};
        List rows = CollectionsKt.mutableListOf(new List[]{CollectionsKt.listOf((Object[]) headerRow)});
        // Puts the separator string only in the Value column and leaves the first two cells null.
        rows.add(CollectionsKt.listOf(new String[]{null, null, Printer2.separatorLine(printer)}));

        Iterator<Map.Entry<PaymentMethod, Double>> entryIterator = summary.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<PaymentMethod, Double> summaryEntry = entryIterator.next();
            PaymentMethod paymentMethod = summaryEntry.getKey();
            double amount = summaryEntry.getValue().doubleValue();
            String methodName = paymentMethod.text;
            // US symbols fix the grouping comma and the decimal point whatever the device locale.
            // "#,###.##" groups thousands and keeps at most two decimals, so 1234.567 prints as
            // 1,234.57 and 35000 as 35,000.
            DecimalFormatSymbols usSymbols = new DecimalFormatSymbols(Locale.US);
            Integer countValue = counts.get(paymentMethod);
            // Every key in summary was also put into counts in the same loop, so a count is found
            // here and this "0" default is not reached.
            String countStr = "0";
            if (countValue != null) {
                int countInt = countValue.intValue();
                countStr = new DecimalFormat("#,###.##", usSymbols).format(countInt);
            }

            String amountStr = new DecimalFormat("#,###.##", usSymbols).format(amount);
            String[] row = {methodName, countStr, amountStr};
            rows.add(CollectionsKt.listOf(row));
        }

        rows.add(CollectionsKt.listOf(new String[]{null, null, Printer2.separatorLine(printer)}));

        // The footer count is recomputed from counts instead of being tallied earlier. It equals
        // the number of PAID payments.
        Iterable<Integer> countValues = counts.values();
        Iterator<Integer> valueIterator = countValues.iterator();
        int totalCount = 0;
        while (valueIterator.hasNext()) {
            totalCount += ((Number) valueIterator.next()).intValue();
        }

        DecimalFormatSymbols usSymbols = new DecimalFormatSymbols(Locale.US);
        String formattedCount = new DecimalFormat("#,###.##", usSymbols).format(totalCount);

        String formattedAmount = new DecimalFormat("#,###.##", usSymbols).format(totalAmount);

        String[] footerRow = {"Total", formattedCount, formattedAmount};
        rows.add(CollectionsKt.listOf(footerRow));

        // The method name is left-aligned and count and value are right-aligned, one entry per
        // column of every row.
        TextAlignment[] paymentAlignments = new TextAlignment[3];

        paymentAlignments[0] = TextAlignment.LEFT;
        paymentAlignments[1] = TextAlignment.RIGHT;
        paymentAlignments[2] = TextAlignment.RIGHT;

        List paymentAlignmentList = CollectionsKt.listOf(paymentAlignments);

        return Printer2.render(printer, rows, paymentAlignmentList, 8);
    }

    /**
     * Sends the order body plus its grand total as "value" to payments/pay-with-qris, and hands
     * the reply to a RequestHandler built with 5, the order and this instance. Needs a Context in
     * primary and an AnalyticsLogger in tertiary, as the Context and PaymentEventListener
     * constructor sets up. The attempt is logged before the request is posted.
     */
    public final void submitQrisPayment(final Order order) {
        try {
            JSONObject orderJson = buildOrderJson(order);
            // Adds the amount to charge on top of the buildOrderJson fields, which already carry
            // the same figure as grand_total_value.
            orderJson.put("value", order.getGrandTotal());

            String message = "Attempting to pay for order " + order.getOrderNumber() + " with an amount of " + order.getGrandTotal();
            ((AnalyticsLogger) this.tertiary).log(message);

            OkHttpClient client = HttpClientHolder.client;
            // getAsJSONObject runs the request asynchronously, so this method returns before the
            // payment outcome is known, and RequestHandler receives the result.
            AppUtils2.postOrderingJson((Context) this.primary, "payments/pay-with-qris", orderJson)
                    .getAsJSONObject(new RequestHandler(5, order, this));
        } catch (JSONException e) {
            // A JSONException from building the body is rethrown unchanged as if it were
            // unchecked, so callers see it without a throws clause.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Failure counterpart of onResponse, chosen by the same kind value.
     */
    @Override
    public void onError(ANError anError) {
        NetworkCallback onRequestError;
        switch (this.kind) {
            // Order update failed: logs the order number through the AnalyticsLogger in secondary
            // and forwards the error to the holder's callback. A null callback is skipped.
            case 6:
                String message = "Failed to update order ".concat(((Order) this.tertiary).getOrderNumber());
                ((AnalyticsLogger) this.secondary).log(message);
                onRequestError = ((app.callbacks2.OrderHandler) this.primary).callback;
                if (onRequestError != null) {
                    onRequestError.onRequestError(anError);
                }
                return;
            // Every other kind is treated as a redemption failure. secondary's payload must be a
            // Fragment that implements RedemptionListener, or the casts throw ClassCastException.
            default:
                ((RedemptionListener) (Fragment) ((ActionDispatcher) this.secondary).payload).onRedemptionError(anError);
                return;
        }
    }

    /**
     * Both branches write the reply into Realm inside a transaction before notifying anyone, so
     * listeners see the updated data.
     */
    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            switch (this.kind) {
                case 6: {
                    app.callbacks2.OrderHandler holder = (app.callbacks2.OrderHandler) this.primary;
                    // getDefaultInstance opens a reference that must be closed. The finally
                    // releases it even when the transaction body throws.
                    Realm defaultRealm = Realm.getDefaultInstance();
                    try {
                        // executeTransaction commits the SyncCallback's writes when it returns
                        // normally and cancels them if it throws. Here it receives the reply, the
                        // holder and the logger, with 4.
                        defaultRealm.executeTransaction(new SyncCallback(jSONObject, holder, (AnalyticsLogger) this.secondary, 4));
                    } finally {
                        defaultRealm.close();
                    }

                    // onSuccess runs only after the transaction has committed and the Realm is
                    // closed. A null callback means nobody is waiting.
                    NetworkCallback networkCallback = holder.callback;
                    if (networkCallback != null) {
                        networkCallback.onSuccess();
                    }
                    return;
                }
                default: {
                    // Reads redemption.id first. If the reply lacks that object or field, the
                    // JSONException skips both the transaction and the listener.
                    int stampId = jSONObject.getJSONObject("redemption").getInt("id");
                    Document realm = (Document) this.primary;
                    // Looks up the Promotion matching the document's promotion id, keyed on "id",
                    // before the transaction runs.
                    Promotion stamp = (Promotion) ViewHelpers.findFirstBy(realm.getPromotionId(), ErrorDialogs.queryOf(Promotion.class, "getDefaultInstance(...)"), "id");

                    // As in the kind 6 branch, the Realm is closed in finally before the listener
                    // hears about the reward.
                    Realm defaultRealm = Realm.getDefaultInstance();
                    try {
                        // This write passes the reply, the Document in primary and the Order in
                        // tertiary, with 13.
                        defaultRealm.executeTransaction(new SyncCallback(jSONObject, realm, (Order) this.tertiary, 13));
                    } finally {
                        defaultRealm.close();
                    }

                    ((RedemptionListener) (Fragment) ((ActionDispatcher) this.secondary).payload).onRewardUpdated(stampId, stamp);
                    return;
                }
            }
        } catch (JSONException e) {
            // JSON errors from either branch escape unchanged instead of being reported through
            // onError.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Posts the payment number to payments/status and passes the reply to an OrderFetchCallback
     * built with this instance, 2 and the time taken just before the body is built. Requires a
     * Context in primary.
     */
    public final void checkPaymentStatus(String paymentNumber) {
        try {
            long startTime = System.currentTimeMillis();
            JSONObject paymentJson = new JSONObject();
            paymentJson.put("number", paymentNumber);

            OkHttpClient client = HttpClientHolder.client;
            AppUtils2.postStampsJson((Context) this.primary, "payments/status", paymentJson)
                    .getAsJSONObject(new OrderFetchCallback(this, 2, startTime));
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // Because T is erased, this cast does no check at runtime and the original exception
        // object is thrown. At call sites T is inferred as RuntimeException, so no throws clause
        // is demanded, and the declared return type lets callers write "throw rethrowUnchecked(e)"
        // so the compiler sees that branch end.
        throw (T) error;
    }

    /**
     * Builds the common order body: the order number, store and employee codes read from the
     * "preferences" SharedPreferences, the creation time in whole seconds, and the order's money
     * fields. Reads primary as a Context. Missing store or employee codes are sent as empty
     * strings.
     */
    public final JSONObject buildOrderJson(Order order) throws JSONException {
        Calendar calendar = Calendar.getInstance();
        // Setting UTC does not change getTime(), which is an absolute instant, so the value sent
        // below is the same in any zone.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(new Date());

        JSONObject orderJson = new JSONObject();
        orderJson.put("pos_order_number", order.getOrderNumber());

        String storeCode = ((Context) this.primary).getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", "");
        orderJson.put("store", storeCode);

        // Dividing milliseconds by 1000 in long arithmetic truncates to seconds, so 90500 ms
        // becomes 90.
        orderJson.put("created", calendar.getTime().getTime() / 1000);
        orderJson.put("tax_value", order.getTaxValue());
        orderJson.put("service_charge_value", order.getServiceChargeValue());
        orderJson.put("discount_value", order.getDiscountValue());
        orderJson.put("total_value", order.getTotalValue());
        orderJson.put("grand_total_value", order.getGrandTotal());
        // Cash tendered and change come back as float and are boxed as Float for JSONObject.put.
        orderJson.put("cash_tender_amount", Float.valueOf(order.getCashPaymentAmount()));
        orderJson.put("change", Float.valueOf(order.getChange()));

        String employeeCode = ((Context) this.primary).getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("employeeCode", "");
        orderJson.put("employee", employeeCode);

        return orderJson;
    }

    /**
     * Sums one OrderReport across the given orders. The item-based figures use only items that
     * pass the isDeleted condition. Requires an OrderSettingsStore in secondary and a Lazy
     * yielding a Number in tertiary, as the Context-only constructor sets. An empty list gives a
     * count of 0 and all sums 0.0.
     */
    public final OrderReport calculateOrderTotals(List orders) {
        ArrayList orderItems = new ArrayList<>();
        Iterator orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            // Each order's items go through a Realm query with the condition isDeleted, false, and
            // the matches are appended to one flat list that feeds both item sums below.
            RealmQuery query = order.getOrderItems().where();
            query.f("isDeleted", Boolean.valueOf(false));

            CollectionsKt.addAll(orderItems, query.findAll());
        }

        int orderCount = orders.size();
        double totalSubtotal = 0.0;

        Iterator itemIterator = orderItems.iterator();
        while (itemIterator.hasNext()) {
            CartItem item = (CartItem) itemIterator.next();
            Double customPrice = item.getCustomPrice();
            // An item with no custom price adds nothing, so items at 12000, null and 8000 give a
            // subtotal of 20000.
            totalSubtotal += customPrice != null ? customPrice.doubleValue() : 0.0;
        }

        double totalItemDiscount = 0.0;
        itemIterator = orderItems.iterator();
        while (itemIterator.hasNext()) {
            totalItemDiscount += ((CartItem) itemIterator.next()).getDiscountAmount();
        }

        // Each of the following loops walks the orders once more for one field. The delivery fee
        // sums getDeliveryCharge and the delivery surcharge sums getPackagingCharge.
        double totalOrderDiscount = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalOrderDiscount += order.getDiscountValue();
        }

        double totalDeliveryFee = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalDeliveryFee = order.getDeliveryCharge() + totalDeliveryFee;
        }

        double totalDeliverySurcharge = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalDeliverySurcharge = order.getPackagingCharge() + totalDeliverySurcharge;
        }

        double totalServiceCharge = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalServiceCharge = order.getServiceChargeValue() + totalServiceCharge;
        }

        double totalTax = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalTax = order.getTaxValue() + totalTax;
        }

        // Rounding values are summed with their sign, so adjustments up and down can cancel each
        // other.
        double totalRounding = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalRounding = order.getRounding() + totalRounding;
        }

        double totalGrandTotal = 0.0;
        orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            totalGrandTotal = order.getGrandTotal() + totalGrandTotal;
        }

        double totalTaxInclusive = 0.0;
        OrderSettingsStore taxMode = (OrderSettingsStore) this.secondary;

        // The store's tax calculation setting decides the last figure by ordinal. 0 leaves it at
        // 0.0, 1 sums each order's computeSurcharge at the rate, and any further ordinal throws
        // NoWhenBranchMatchedException.
        switch (taxMode.getTaxCalculation().ordinal()) {
            case 0:
                break;

            case 1:
                orderIterator = orders.iterator();
                while (orderIterator.hasNext()) {
                    Order order = (Order) orderIterator.next();
                    // A Kotlin Lazy computes its value on first access and returns the cached
                    // value afterwards, so the rate is worked out once per instance, not once per
                    // order.
                    double taxRate = ((Number) ((Lazy) this.tertiary).getValue()).doubleValue();
                    totalTaxInclusive += order.computeSurcharge(taxRate);
                }
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return new OrderReport(
                orderCount,
                totalSubtotal,
                totalItemDiscount,
                totalOrderDiscount,
                totalDeliveryFee,
                totalDeliverySurcharge,
                totalServiceCharge,
                totalTax,
                totalRounding,
                totalGrandTotal,
                totalTaxInclusive
        );
    }

    /**
     * Groups the orders between the two dates by the label the callback returns for each one, and
     * prints one section per group followed by an "All" section. Group rows show the group's
     * figure and its share of the overall total in percent. The overall report is computed once
     * and serves as the denominator for every group.
     */
    public final String buildSalesReport(Printer2 printer2, Date date, Date date2, Function1 callback) {
        RealmResults realmList = app.sales.SaleQueries.ordersBetween(date, date2);
        OrderReport orderReport = calculateOrderTotals(realmList);

        StringBuilder stringBuilder = new StringBuilder();

        // LinkedHashMap keeps groups in the order their first order appears in the query results,
        // and orders within a group keep result order.
        LinkedHashMap<String, List<Order>> linkedHashMap = new LinkedHashMap<>();
        io.realm.internal.OsResults.Iterator resultsIterator = new io.realm.RealmCollectionIterator(realmList);
        while (resultsIterator.hasNext()) {
            Order order = (Order) resultsIterator.next();
            // The callback's result is cast to String. A null label is still a valid LinkedHashMap
            // key and forms its own group.
            String group = (String) callback.invoke(order);

            List<Order> orders = linkedHashMap.get(group);
            if (orders == null) {
                orders = new ArrayList<>();
                linkedHashMap.put(group, orders);
            }

            orders.add(order);
        }

        for (Map.Entry<String, List<Order>> entry : linkedHashMap.entrySet()) {
            String group = entry.getKey();
            List<Order> groupOrders = entry.getValue();

            stringBuilder.append(group + "\n" + Printer2.separatorLine(printer2) + "\n");

            OrderReport groupReport = calculateOrderTotals(groupOrders);

            // The cast to float before dividing avoids integer division, so 3 orders out of 12
            // give 25 rather than 0. The Count and Subtotal rows appear in every group.
            List data = CollectionsKt.mutableListOf(new List[]{
                    CollectionsKt.listOf((Object[]) new String[]{"Count (" + AppUtils2.formatNumber((float) groupReport.count / orderReport.count * 100) + "%)", AppUtils2.formatNumber(groupReport.count)}),
                    CollectionsKt.listOf((Object[]) new String[]{"Subtotal (" + AppUtils2.formatNumber(groupReport.subtotal / orderReport.subtotal * 100.0) + "%)", AppUtils2.formatNumber(groupReport.subtotal)})
            });

            // Optional rows are added only when the overall value is positive, which also keeps
            // their percentage from dividing by zero. A group with none of a positive total shows
            // 0%.
            if (orderReport.itemDiscount > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Item Discount (" + AppUtils2.formatNumber(groupReport.itemDiscount / orderReport.itemDiscount * 100.0) + "%)", AppUtils2.formatNumber(groupReport.itemDiscount)}));
            }

            if (orderReport.orderDiscount > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Order Discount (" + AppUtils2.formatNumber(groupReport.orderDiscount / orderReport.orderDiscount * 100.0) + "%)", AppUtils2.formatNumber(groupReport.orderDiscount)}));
            }

            if (orderReport.deliveryFee > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Delivery Fee (" + AppUtils2.formatNumber(groupReport.deliveryFee / orderReport.deliveryFee * 100.0) + "%)", AppUtils2.formatNumber(groupReport.deliveryFee)}));
            }

            if (orderReport.deliverySurcharge > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Delivery Surcharge (" + AppUtils2.formatNumber(groupReport.deliverySurcharge / orderReport.deliverySurcharge * 100.0) + "%)", AppUtils2.formatNumber(groupReport.deliverySurcharge)}));
            }

            if (orderReport.serviceCharge > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Service Charge (" + AppUtils2.formatNumber(groupReport.serviceCharge / orderReport.serviceCharge * 100.0) + "%)", AppUtils2.formatNumber(groupReport.serviceCharge)}));
            }

            if (orderReport.tax > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Tax (" + AppUtils2.formatNumber(groupReport.tax / orderReport.tax * 100.0) + "%)", AppUtils2.formatNumber(groupReport.tax)}));
            }

            // Rounding is tested with != instead of > because summed rounding can be negative. A
            // group's share is then taken against that signed total.
            if (orderReport.rounding != 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Rounding (" + AppUtils2.formatNumber(groupReport.rounding / orderReport.rounding * 100.0) + "%)", AppUtils2.formatNumber(groupReport.rounding)}));
            }

            // Grand Total is added for every group, like Count and Subtotal.
            data.add(CollectionsKt.listOf((Object[]) new String[]{"Grand Total (" + AppUtils2.formatNumber(groupReport.grandTotal / orderReport.grandTotal * 100.0) + "%)", AppUtils2.formatNumber(groupReport.grandTotal)}));

            // Unlike the other optional rows, this one is gated on the group's own tax-inclusive
            // value, so a group with none gets no row even when the overall value is positive.
            double taxInclusive = groupReport.taxAfterGrandTotal;
            if (taxInclusive > 0.0) {
                data.add(CollectionsKt.listOf((Object[]) new String[]{"Tax Inclusive (" + AppUtils2.formatNumber(Double.valueOf(taxInclusive / orderReport.taxAfterGrandTotal * 100.0)) + "%)", AppUtils2.formatNumber(Double.valueOf(taxInclusive))}));
            }

            stringBuilder.append(Printer2.render(
                    printer2,
                    data,
                    CollectionsKt.listOf((Object[]) new TextAlignment[]{TextAlignment.LEFT, TextAlignment.RIGHT}),
                    8
            ));

            stringBuilder.append("\n\n");
        }

        // The closing section lists the overall figures without percentages and tests optional
        // rows for a positive value.
        stringBuilder.append("All\n" + Printer2.separatorLine(printer2) + "\n");

        List reportData = CollectionsKt.mutableListOf(new List[]{
                CollectionsKt.listOf((Object[]) new String[]{"Count", AppUtils2.formatNumber(orderReport.count)}),
                CollectionsKt.listOf((Object[]) new String[]{"Subtotal", AppUtils2.formatNumber(orderReport.subtotal)})
        });

        if (orderReport.itemDiscount > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Item Discount", AppUtils2.formatNumber(Double.valueOf(orderReport.itemDiscount))}));
        }

        if (orderReport.orderDiscount > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Order Discount", AppUtils2.formatNumber(Double.valueOf(orderReport.orderDiscount))}));
        }

        if (orderReport.deliveryFee > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Delivery Fee", AppUtils2.formatNumber(Double.valueOf(orderReport.deliveryFee))}));
        }

        if (orderReport.deliverySurcharge > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Delivery Surcharge", AppUtils2.formatNumber(Double.valueOf(orderReport.deliverySurcharge))}));
        }

        if (orderReport.serviceCharge > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Service Charge", AppUtils2.formatNumber(Double.valueOf(orderReport.serviceCharge))}));
        }

        if (orderReport.tax > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Tax", AppUtils2.formatNumber(Double.valueOf(orderReport.tax))}));
        }

        reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Grand Total", AppUtils2.formatNumber(Double.valueOf(orderReport.grandTotal))}));

        if (orderReport.taxAfterGrandTotal > 0.0) {
            reportData.add(CollectionsKt.listOf((Object[]) new String[]{"Tax Inclusive", AppUtils2.formatNumber(Double.valueOf(orderReport.taxAfterGrandTotal))}));
        }

        stringBuilder.append(Printer2.render(
                printer2,
                reportData,
                CollectionsKt.listOf((Object[]) new TextAlignment[]{TextAlignment.LEFT, TextAlignment.RIGHT}),
                8
        ));

        // Leaves a single newline after the last table.
        stringBuilder.append("\n");

        String result = stringBuilder.toString();
        return result;
    }

    /**
     * Prints a summary of the given orders in five rendered tables separated by rules and blank
     * lines: subtotal with both discounts, the net subtotal, the charges down to rounding, the
     * grand total, then counts and averages. Net subtotal is the subtotal minus both discounts, so
     * 500000 - 20000 - 30000 = 450000. Like calculateOrderTotals, it needs an instance built with
     * the Context-only constructor.
     */
    public final String buildTotalsReport(RealmResults orders, Printer2 printer) {
        OrderReport report = calculateOrderTotals(orders);
        StringBuilder htmlBuilder = new StringBuilder();

        // Shared by every table here: labels left, amounts right.
        List alignments = CollectionsKt.listOf((Object[]) new TextAlignment[]{TextAlignment.LEFT, TextAlignment.RIGHT});

        List subtotalRow = CollectionsKt.listOf((Object[]) new String[]{"Order Subtotal", AppUtils2.formatNumber(report.subtotal)});
        List itemDiscountRow = CollectionsKt.listOf((Object[]) new String[]{"Item Level Discount", AppUtils2.formatNumber(report.itemDiscount)});
        List orderDiscountRow = CollectionsKt.listOf((Object[]) new String[]{"Order Level Discount", AppUtils2.formatNumber(report.orderDiscount)});

        List discountData = CollectionsKt.listOf((Object[]) new List[]{subtotalRow, itemDiscountRow, orderDiscountRow});
        htmlBuilder.append(Printer2.render(printer, discountData, alignments, 12)).append("\n").append(Printer2.separatorLine(printer)).append("\n");

        // The same net figure also opens the next table, so it is printed twice.
        subtotalRow = CollectionsKt.listOf((Object[]) new String[]{"Net Order Subtotal", AppUtils2.formatNumber(report.subtotal - report.itemDiscount - report.orderDiscount)});
        htmlBuilder.append(Printer2.render(printer, OrderUtils.singletonListOf(subtotalRow), alignments, 12)).append("\n\n");

        List priceData = CollectionsKt.listOf((Object[]) new List[]{
                CollectionsKt.listOf((Object[]) new String[]{"Net Order Subtotal", AppUtils2.formatNumber(report.subtotal - report.itemDiscount - report.orderDiscount)}),
                CollectionsKt.listOf((Object[]) new String[]{"Delivery Fee", AppUtils2.formatNumber(report.deliveryFee)}),
                CollectionsKt.listOf((Object[]) new String[]{"Delivery Surcharge", AppUtils2.formatNumber(report.deliverySurcharge)}),
                CollectionsKt.listOf((Object[]) new String[]{"Service Charge", AppUtils2.formatNumber(report.serviceCharge)}),
                CollectionsKt.listOf((Object[]) new String[]{"Tax", AppUtils2.formatNumber(report.tax)}),
                CollectionsKt.listOf((Object[]) new String[]{"Rounding", AppUtils2.formatNumber(report.rounding)})
        });

        htmlBuilder.append(Printer2.render(printer, priceData, alignments, 12)).append("\n").append(Printer2.separatorLine(printer)).append("\n");

        // Mutable so the Tax Inclusive row can be appended only when positive. Every other row in
        // this report is shown even at zero.
        List totalData = CollectionsKt.mutableListOf(new List[]{CollectionsKt.listOf((Object[]) new String[]{"Grand Total", AppUtils2.formatNumber(report.grandTotal)})});

        if (report.taxAfterGrandTotal > 0.0) {
            totalData.add(CollectionsKt.listOf((Object[]) new String[]{"Tax Inclusive", AppUtils2.formatNumber(Double.valueOf(report.taxAfterGrandTotal))}));
        }

        htmlBuilder.append(Printer2.render(printer, totalData, alignments, 12)).append("\n\n");

        // Item count is the total quantity of non-deleted items, not the number of item lines, so
        // an item with quantity 3 counts as 3.
        int totalItems = 0;
        Iterator orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            Order order = (Order) orderIterator.next();
            int itemCount = 0;
            RealmQuery itemQuery = order.getOrderItems().where();
            itemQuery.f("isDeleted", Boolean.valueOf(false));
            Iterator itemIterator = itemQuery.findAll().iterator();

            while (itemIterator.hasNext()) {
                itemCount = ((CartItem) itemIterator.next()).getQuantity() + itemCount;
            }

            totalItems += itemCount;
        }

        // Divides the subtotal by item quantity, not by order count. Math.max with 1 keeps the
        // divisor nonzero: with no items the subtotal is also 0, so 0 is printed.
        double avgSubtotal = report.subtotal / Math.max(totalItems, 1);
        // Order Discount here is the number of orders with a discount, and Item Discount is the
        // total quantity of discounted items, not amounts. The empty row prints a blank spacer
        // between the order and item lines. Avg Grand Total divides by the order count, so 100000
        // over 4 orders gives 25,000.
        List data = CollectionsKt.listOf((Object[]) new List[]{
                CollectionsKt.listOf((Object[]) new String[]{"Order Count", new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(report.count)}),
                CollectionsKt.listOf((Object[]) new String[]{"Order Discount", new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(calculateDiscountCount(orders))}),
                CollectionsKt.listOf((Object[]) new String[]{"Avg Grand Total", AppUtils2.formatNumber(report.grandTotal / Math.max(report.count, 1))}),
                CollectionsKt.listOf((Object[]) new String[]{"", ""}),
                CollectionsKt.listOf((Object[]) new String[]{"Item Count", AppUtils2.formatNumber(totalItems)}),
                CollectionsKt.listOf((Object[]) new String[]{"Item Discount", AppUtils2.formatNumber(calculateItemDiscountCount(orders))}),
                CollectionsKt.listOf((Object[]) new String[]{"Avg Subtotal", new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(avgSubtotal)})
        });

        htmlBuilder.append(Printer2.render(printer, data, alignments, 12));

        return htmlBuilder.toString();
    }

    /**
     * Counts orders whose discount value is above zero. An empty result returns 0 without
     * iterating.
     */
    private static int calculateDiscountCount(RealmResults orders) {
        if (orders.isEmpty()) {
            return 0;
        } else {
            int count = 0;
            for (Iterator iterator = orders.iterator(); iterator.hasNext(); ) {
                Order order = (Order) iterator.next();
                if (order.getDiscountValue() > 0.0) {
                    count++;
                    // Catches the int wrapping to a negative value after Integer.MAX_VALUE
                    // increments, and throws instead of returning a wrong count.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            return count;
        }
    }

    /**
     * Adds up the quantities of items that are not deleted and carry a positive discount amount,
     * across all orders. For example, an order with discounted items of quantity 2 and 1 plus an
     * undiscounted item contributes 3.
     */
    private static int calculateItemDiscountCount(RealmResults orders) {
        int sum = 0;
        Iterator orderIterator = orders.iterator();
        while (orderIterator.hasNext()) {
            RealmList cartItems = ((Order) orderIterator.next()).getOrderItems();
            List<CartItem> discountedItems = new ArrayList<>();
            for (Object cartItem : cartItems) {
                // Reads isDeleted directly on each item rather than through a Realm query.
                if (!((CartItem) cartItem).isDeleted() && ((CartItem) cartItem).getDiscountAmount() > 0.0) {
                    discountedItems.add((CartItem) cartItem);
                }
            }

            int itemCount = 0;
            for (CartItem discountedItem : discountedItems) {
                itemCount += discountedItem.getQuantity();
            }

            sum += itemCount;
        }

        return sum;
    }

    /**
     * Builds a report instance with kind 15: the Context in primary, an OrderSettingsStore for it
     * in secondary, and in tertiary a Lazy whose value calculateOrderTotals reads as the tax rate.
     */
    public OrderHandler(Context itemContext) {
        kind = 15;
        primary = itemContext;
        secondary = new OrderSettingsStore(itemContext);
        SettingsProvider forStore = new SettingsProvider(0, this);
        tertiary = LazyKt.lazy(forStore);
        LazyKt.lazy(new SettingsProvider(1, this));
        LazyKt.lazy(new SettingsProvider(2, this));
    }

    /**
     * Builds a payment instance with kind 10: the Context in primary, the PaymentEventListener in
     * secondary, and in tertiary an AnalyticsLogger created for the Context, which
     * submitQrisPayment logs through.
     */
    public OrderHandler(Context context, PaymentEventListener context2) {
        kind = 10;
        primary = (Object) context;
        secondary = (Object) context2;
        tertiary = AnalyticsLogger.factory.create(context);
    }

    /**
     * Stores the objects in primary, secondary, tertiary order and takes kind last, unlike the
     * three-argument constructor, which takes kind first and puts its first object in tertiary.
     */
    public OrderHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        primary = obj;
        secondary = obj2;
        tertiary = obj3;
    }
}
