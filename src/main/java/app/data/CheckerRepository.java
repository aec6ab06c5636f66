package app.data;

import android.content.Context;

import app.model.Checker;
import io.realm.Realm;
import io.realm.RealmResults;

/** The kitchen tickets (Checker) of the queue screen: the open ones, oldest first. */
public final class CheckerRepository {
    public final Context context;

    public CheckerRepository(Context context) {
        this.context = context;
    }

    public static RealmResults getCheckers() {
        return Realm.getDefaultInstance().where(Checker.class).isNull("completedAt").sort("createdAt").findAll();
    }
}
