package app.model;

import io.realm.Realm;
import java.util.Date;

/**
 * Realm transaction that sets the cart's modified time, label and stamps count, then hands the
 * cart to the Realm held in callback.element, not the one passed to execute.
 */
public final class SaleStampAction implements Realm.Transaction {
    public final Cart cart;
    public final String label;
    public final int stampsAwarded;
    public final kotlin.jvm.internal.Ref.ObjectRef callback;

    public SaleStampAction(Cart cart, String label, int stampsAwarded, kotlin.jvm.internal.Ref.ObjectRef callback) {
        this.cart = cart;
        this.label = label;
        this.stampsAwarded = stampsAwarded;
        this.callback = callback;
    }

    @Override
    public final void execute(Realm realm) {
        Date currentDate = new Date();
        cart.setModifiedAt(currentDate);
        cart.setLabel(label);
        cart.setStampsEarned(stampsAwarded);
        ((Realm) callback.element).copyToRealmOrUpdate(cart);
    }
}
