package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Stand-in for Realm's RealmAnyOperator: one RealmAny value and its type. Shrunk names the app's copies
 * call: a = createNativeRealmAny, c = getTypedClass, d = getValue.
 */
public abstract class RealmAnyOperator {
    private final RealmAny.Type type;
    private NativeRealmAny nativeRealmAny;

    protected RealmAnyOperator(RealmAny.Type type) {
        this.type = type;
    }

    protected RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    public abstract NativeRealmAny a();

    public abstract Class c();

    public abstract Object d(Class clazz);

    public RealmAny.Type getType() {
        return type;
    }

    public Object getValue(Class clazz) {
        return d(clazz);
    }

    /** The value as the engine keeps it, made once. */
    public synchronized NativeRealmAny getNativeRealmAny() {
        if (nativeRealmAny == null) nativeRealmAny = a();
        return nativeRealmAny;
    }
}
