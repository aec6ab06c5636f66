package io.realm.internal.core;

import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.UUID;
import org.bson.types.ObjectId;

/**
 * Stand-in for Realm's NativeRealmAny (the engine's copy of a RealmAny value): here it holds the Java value,
 * or for a managed object its class name and object key.
 */
public class NativeRealmAny {
    private final Object value;
    private final long rowKey;

    public NativeRealmAny(RealmObjectProxy proxy) {
        this.value = proxy.realmGet$proxyState().getRow$realm().getTable().getClassName();
        this.rowKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public NativeRealmAny(Number value) {
        this(value, -1);
    }

    public NativeRealmAny(Date value) {
        this(value, -1);
    }

    public NativeRealmAny(ObjectId value) {
        this(value, -1);
    }

    public NativeRealmAny(UUID value) {
        this(value, -1);
    }

    private NativeRealmAny(Object value, long rowKey) {
        this.value = value;
        this.rowKey = rowKey;
    }

    public Object getValue() {
        return value;
    }

    /** The object key of the managed object this value links to. */
    public long getRealmModelRowKey() {
        if (rowKey < 0) throw new IllegalStateException("This RealmAny holds no object: " + value);
        return rowKey;
    }
}
