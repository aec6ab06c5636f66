package io.realm;

/** Stand-in for Realm's RealmAny (the engine is a native library): the kinds of value a RealmAny holds. */
public class RealmAny {
    public enum Type {
        INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, OBJECT, UUID, NULL
    }
}
