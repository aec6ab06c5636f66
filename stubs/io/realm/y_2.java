package io.realm;

/** Realm.Transaction under the short name (and its method under the name f) that the app's merged classes implement. */
public interface y_2 extends Realm.Transaction {
    void f(Realm realm);

    @Override
    default void execute(Realm realm) {
        f(realm);
    }
}
