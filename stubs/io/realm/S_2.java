package io.realm;

/**
 * Stand-in for Realm's RealmObject under its shrunk name, as the base of RealmObject (so every model
 * object is one): Q1 = isFrozen, R1 = isValid, S1() = removeAllChangeListeners (a screen drops its
 * listeners on the object before it writes the order it leaves, as the other screens do by name).
 */
public abstract class S_2 extends ModelProxy implements RealmModel {
    public static boolean Q1(RealmModel object) {
        return RealmObject.isFrozen(object);
    }

    public static boolean R1(RealmModel object) {
        return RealmObject.isValid(object);
    }

    public static boolean isValid(RealmModel object) {
        return RealmObject.isValid(object);
    }

    public static boolean isManaged(RealmModel object) {
        return RealmObject.isManaged(object);
    }

    public final void S1() {
        RealmObject.removeAllChangeListeners(this);
    }
}
