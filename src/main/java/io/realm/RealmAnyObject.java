/*
 * Wraps a Realm model object as an OBJECT-typed RealmAny value, either around a given instance or
 * by loading the row named in a NativeRealmAny. Equality, hashing and text all delegate to the
 * wrapped object.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

public class RealmAnyObject extends RealmAnyOperator {
    public final RealmModel value;
    public final Class objectClass;

    /**
     * The runtime class is stored, so for a managed instance it is the proxy class; a null value
     * throws NullPointerException here.
     */
    public RealmAnyObject(RealmModel value) {
        super(RealmAny.Type.OBJECT);
        this.value = value;
        this.objectClass = value.getClass();
    }

    /**
     * The object is loaded through realm.f using the row key from nativeRealmAny, while clazz is
     * kept as given.
     */
    public RealmAnyObject(BaseRealm realm, NativeRealmAny nativeRealmAny, Class clazz) {
        super(RealmAny.Type.OBJECT, nativeRealmAny);
        this.objectClass = clazz;
        this.value = realm.f(clazz, nativeRealmAny.getRealmModelRowKey(), Collections.emptyList());
    }

    /**
     * Only managed objects convert; an unmanaged model throws IllegalStateException.
     */
    @Override
    public final NativeRealmAny a() {
        RealmModel object1 = this.value;
        if (object1 instanceof RealmObjectProxy) {
            return new NativeRealmAny(((RealmObjectProxy) RealmObjectProxy.class.cast(object1)));
        }
        throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
    }

    /**
     * A proxy class is unwrapped to its superclass, so callers see the model class rather than the
     * proxy.
     */
    @Override
    public Class c() {
        Class object0 = this.objectClass;
        if (RealmObjectProxy.class.isAssignableFrom(object0)) {
            return object0.getSuperclass();
        }
        return object0;
    }

    @Override
    public final Object d(Class clazz) {
        return clazz.cast(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = false;
        // Requires exactly the same wrapper class, then compares the wrapped objects with their
        // own equals.
        if(o!=null && getClass().equals(o.getClass())) {
            RealmAnyObject that = (RealmAnyObject)o;
            if(this.value == null) {
                equals = this.value == that.value;
            } else {
                equals = this.value.equals(that.value);
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
