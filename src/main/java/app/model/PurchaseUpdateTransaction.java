/*
 * Kotlin function, run with a Realm, that writes six amounts and a currency value into an Order,
 * marks it touched and saves it. It then copies each cart item's product taxable flag onto the
 * item and saves each updated item. The currency is read from a shared DoubleRef when invoke runs,
 * not when the object is built. All writes use the stored Realm, not the one passed in.
 */
package app.model;

import io.realm.ImportFlag;
import io.realm.Realm;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateTransaction implements Function1 {
    public final Order order;
    public final double amount;
    /**
     * Mutable holder; its value can change between construction and invoke, and the later value is
     * used.
     */
    public final kotlin.jvm.internal.Ref.DoubleRef currency;
    public final double tax;
    public final double fee;
    public final double discount;
    public final double total;
    public final Realm realm;

    public PurchaseUpdateTransaction(Order order, double amount, kotlin.jvm.internal.Ref.DoubleRef currency, double tax, double fee, double discount, double total, Realm realm) {
        this.order = order;
        this.amount = amount;
        this.currency = currency;
        this.tax = tax;
        this.fee = fee;
        this.discount = discount;
        this.total = total;
        this.realm = realm;
    }

    @Override
    public final Object invoke(Object o) {
        Realm it = (Realm) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The discount argument is written as the grand total and total as the rounding, in that
        // mapping.
        order.setTotalValue(amount);
        order.setCurrencyType(currency.element);
        order.setTaxValue(tax);
        order.setServiceChargeValue(fee);
        order.setGrandTotal(discount);
        order.setRounding(total);
        order.touch();
        // The order is saved before its items are walked, so the item updates follow the order's
        // own update.
        realm.copyToRealmOrUpdate(order, new ImportFlag[0]);

        // Update taxable flag on items based on product details
        Iterator iterator = order.requireItems().iterator();

        while (iterator.hasNext()) {
            CartItem item = (CartItem) iterator.next();
            Product product = item.getProduct();
            // Items with no product keep their current taxable flag and are not saved again.
            if (product != null) {
                item.setTaxable(product.isTaxable());
                CartItem orderItem = realm.copyToRealmOrUpdate(item);
            }
        }

        // Unit result only, for the Function1 contract.
        return Unit.INSTANCE;
    }
}
