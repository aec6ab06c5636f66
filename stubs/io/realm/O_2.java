package io.realm;

/** Stand-in for Realm's RealmList under its shrunk name. */
public class O_2<E> extends RealmList<E> {
    public O_2() {
    }

    public O_2(e_2 realm, io.realm.internal.OsList list, Class<E> clazz) {
        super(realm, list, clazz);
    }
}
