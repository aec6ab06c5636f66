package io.realm.internal.objectstore;

/**
 * Stand-in for Realm's OsKeyPathMapping: how key paths of queries map to columns, made from the schema of
 * one shared realm (its pointer). Here the store resolves key paths by field name itself; this keeps the
 * realm it was made for.
 */
public class OsKeyPathMapping {
    public final long sharedRealmPtr;

    public OsKeyPathMapping(long sharedRealmPtr) {
        this.sharedRealmPtr = sharedRealmPtr;
    }
}
