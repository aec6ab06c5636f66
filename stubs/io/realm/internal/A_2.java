package io.realm.internal;

/** Stand-in for Realm's RealmObjectProxy under its shrunk name. */
public interface A_2 extends RealmObjectProxy {
}
