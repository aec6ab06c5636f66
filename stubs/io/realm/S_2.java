package io.realm;

/** Stand-in for Realm's RealmObject under its shrunk name (Q1 = isFrozen, R1 = isValid, on RealmObject). */
public abstract class S_2 extends RealmObject {
}
