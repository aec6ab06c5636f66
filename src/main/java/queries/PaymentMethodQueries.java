package queries;

import app.model.Badge;
import app.report2.PaymentMethod;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/** The payment screens' look-ups of the store's payment methods. */
public final class PaymentMethodQueries {
    private PaymentMethodQueries() {
    }

    /** The additional payment methods among the configured ones (by id). */
    public static RealmResults<Badge> findAdditional(List configured) {
        Integer[] ids = new Integer[configured.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((PaymentMethod) configured.get(i)).value;
        }
        return Realm.getDefaultInstance().where(Badge.class).in("id", ids).findAll();
    }
}
