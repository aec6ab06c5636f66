/*
 * Wraps a primitive value with an integer code that picks how it becomes a NativeRealmAny:
 * toRealmAny casts the value to the type the code names and passes it to the matching constructor.
 * Equality is overridden only for code 0; other codes use the superclass's.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import org.bson.types.ObjectId;

public final class MergedPrimitiveRealmAnyOperator extends PrimitiveRealmAnyOperator {
    /**
     * Fixed at construction; 0 means Number, 1 Date, 2 Double, 3 ObjectId and any other value
     * UUID.
     */
    public final int type;

    public MergedPrimitiveRealmAnyOperator(Object value, RealmAny.Type proxy, int type) {
        super(value, proxy);
        this.type = type;
    }

    public MergedPrimitiveRealmAnyOperator(Serializable value, RealmAny.Type proxy, NativeRealmAny nativeRealmAny, int type) {
        super(value, proxy, nativeRealmAny);
        this.type = type;
    }

    @Override
    public final NativeRealmAny toRealmAny() {
        switch (type) {
            case 0:
                // Each cast throws ClassCastException when the value does not match the type the
                // code names, for example a String under code 1.
                return new NativeRealmAny(Number.class.cast(value));
            case 1:
                return new NativeRealmAny(Date.class.cast(value));
            case 2:
                return new NativeRealmAny(Double.class.cast(value));
            case 3:
                return new NativeRealmAny(ObjectId.class.cast(value));
            default:
                return new NativeRealmAny(UUID.class.cast(value));
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (type) {
            case 0:
                boolean result = false;
                // For type 0 only a MergedPrimitiveRealmAnyOperator of type 0 can match, and both values compare as longs, so
                // 3.0 and 3 count as equal.
                if ((obj != null) && (MergedPrimitiveRealmAnyOperator.class.equals(obj.getClass()))) {
                    RealmAnyOperator other = (RealmAnyOperator) obj;
                    if ((((MergedPrimitiveRealmAnyOperator) obj).type == type)
                            && Number.class.cast(value).longValue() == ((Number) other.getValue(Number.class)).longValue()) {
                        result = true;
                    }
                    return result;
                } else {
                    return result;
                }
            // Codes other than 0 defer to the superclass.
            default:
                return super.equals(obj);
        }
    }
}
