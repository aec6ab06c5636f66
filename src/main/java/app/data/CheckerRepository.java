package app.data;

import android.content.Context;

import app.model.Checker;
import app.model.OrderTab;
import app.model.ShowListener;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

/**
 * The kitchen tickets (Checker) of the queue screen: those not yet closed in the queue, oldest first (the queue
 * shows those whose items are all done, CheckerItem.updateState having set their completedAt).
 */
public final class CheckerRepository {
    public final Context context;

    public CheckerRepository(Context context) {
        this.context = context;
    }

    public static RealmResults getCheckers() {
        return Realm.getDefaultInstance().where(Checker.class)
                .notEqualTo("queueStatusValue", ShowListener.COMPLETED.code).sort("created").findAll();
    }

    /**
     * The kitchen display's next tickets: those created since the given time, still preparing (no completedAt) or,
     * for COMPLETED, completed, but the ticket of the given id, oldest first.
     */
    public static RealmResults<Checker> findCheckers(OrderTab status, String key, Date since) {
        RealmQuery<Checker> query = Realm.getDefaultInstance().where(Checker.class).greaterThanOrEqualTo("created", since)
                .notEqualTo("id", key);
        if (status == OrderTab.COMPLETED) {
            query.isNotNull("completedAt");
        } else {
            query.isNull("completedAt");
        }
        return query.sort("created").findAll();
    }
}
