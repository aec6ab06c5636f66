package io.realm;

/**
 * Stand-in for Realm's RealmObject under its shrunk name, as the base of RealmObject (so every model
 * object is one): Q1 = isFrozen, R1 = isValid.
 */
public abstract class S_2 implements RealmModel {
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
}
