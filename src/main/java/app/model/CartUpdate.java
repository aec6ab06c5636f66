/*
 * Callback that, when invoked with a Realm, sets a discount and a promotion on the captured cart
 * item. It then writes the item through the Realm given to the constructor, not through the
 * argument; the argument is only checked to be non-null.
 */
package app.model;

import io.realm.ImportFlag;
import io.realm.Realm;

public final class CartUpdate implements kotlin.jvm.functions.Function1 {
    public final double cap;
    public final CartItem cart;
    public final double ratio;
    public final Realm realm;
    public final Promotion rule;

    public CartUpdate(CartItem cartItem, double ratio, double cap, Promotion promotion, Realm realm) {
        this.cart = cartItem;
        this.ratio = ratio;
        this.cap = cap;
        this.rule = promotion;
        this.realm = realm;
    }

    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Realm) obj, "it");
        double ratio = this.ratio;
        CartItem cartItem = this.cart;
        // a zero ratio means a fixed discount capped at the price, otherwise a percentage
        cartItem.setDiscountAmount(ratio == 0.0d ? this.cap > cartItem.calculatePrice() ? cartItem.calculatePrice() : this.cap : (cartItem.calculatePrice() * ratio) / 100);
        cartItem.setPromotion(this.rule);
        this.realm.copyToRealmOrUpdate(cartItem, new ImportFlag[0]);
        return kotlin.Unit.INSTANCE;
    }
}
