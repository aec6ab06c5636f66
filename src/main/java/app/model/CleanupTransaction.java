/*
 * Realm transaction with two behaviours chosen by mode. Mode 0 clears an order's customer phone,
 * member name and member email, calls touch, and writes the order back. Any other mode sets every
 * item's max per order to 2 and then writes the item list.
 */
package app.model;

import io.realm.Realm;

public final class CleanupTransaction implements Realm.Transaction {
    public final Order owner;
    public final int mode;

    public CleanupTransaction(int mode, Order order) {
        this.mode = mode;
        this.owner = order;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        switch (this.mode) {
            case 0:
                this.owner.setCustomerPhone(null);
                this.owner.setMemberName(null);
                this.owner.setMemberEmail(null);
                this.owner.touch();
                transactionRealm.copyToRealmOrUpdate(this.owner);
                break;
            default:
                for (Object element : this.owner.requireItems()) {
                    CartItem item = (CartItem) element;
                    item.setMaxPerOrder(2);
                }

                transactionRealm.insertOrUpdate(this.owner.requireItems());

        }

    }
}
