package app.transactions;

import io.realm.Realm;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

/** A write that kind picks; 29 stores the notes (value) typed for the order of the new-order screen (target). */
public final class TransactionAction implements Realm.Transaction {
    public final int kind;
    public final Object target;
    public final Object value;

    public TransactionAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        if (kind == 29) {
            ((NewOrderFragment) target).order.setNotes((String) value);
        }
    }
}
