package io.realm;

import java.util.List;

/** Stand-in for Realm's OrderedRealmCollection: what RealmResults and RealmList share. */
public interface OrderedRealmCollection<E> extends List<E> {
    RealmQuery<E> where();

    boolean isManaged();

    boolean isValid();

    boolean deleteAllFromRealm();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
