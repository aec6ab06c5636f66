package io.realm;

import io.realm.internal.core.NativeRealmAny;
import java.util.Objects;

/** Stand-in for Realm's PrimitiveRealmAnyOperator: a RealmAny of a plain value (number, date, id...). */
public abstract class PrimitiveRealmAnyOperator extends RealmAnyOperator {
    public final Object value;

    protected PrimitiveRealmAnyOperator(Object value, RealmAny.Type type) {
        super(type);
        this.value = value;
    }

    protected PrimitiveRealmAnyOperator(Object value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.value = value;
    }

    public abstract NativeRealmAny toRealmAny();

    @Override
    public NativeRealmAny a() {
        return toRealmAny();
    }

    @Override
    public Class c() {
        return value == null ? null : value.getClass();
    }

    @Override
    public Object d(Class clazz) {
        return clazz.cast(value);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && getClass().equals(o.getClass()) && Objects.equals(value, ((PrimitiveRealmAnyOperator) o).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
