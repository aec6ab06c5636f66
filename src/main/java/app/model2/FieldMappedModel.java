/*
 * Base for field-mapped JSON models that compares and hashes them by the values of their mapped
 * fields, and reports no special parcel contents and no value objects or primitive fields.
 */
package app.model2;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.server.response.FastJsonResponse;



public abstract class FieldMappedModel extends FastJsonResponse implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Object getValueObject(String str) {
        return null;
    }

    @Override
    public boolean isPrimitiveFieldSet(String str) {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!getClass().isInstance(obj)) {
            return false;
        }
        FieldMappedModel fieldModel = (FieldMappedModel) obj;
        // Equal only when every mapping is either unset on both or set on both with equal values.
        for (FastJsonResponse.Field mapping : getFieldMappings().values()) {
            if (isFieldSet(mapping)) {
                if (!fieldModel.isFieldSet(mapping) || !Objects.equal(getFieldValue(mapping), fieldModel.getFieldValue(mapping))) {
                    return false;
                }
            } else if (fieldModel.isFieldSet(mapping)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unset fields are skipped; for two set fields whose values hash to 3 and 5, the result is
        // (0*31+3)*31+5 = 98.
        int i = 0;
        for (FastJsonResponse.Field mapping : getFieldMappings().values()) {
            if (isFieldSet(mapping)) {
                Object fieldValue = getFieldValue(mapping);
                // A set field with a null value makes this throw rather than hash.
                Preconditions.checkNotNull(fieldValue);
                i = (i * 31) + fieldValue.hashCode();
            }
        }
        return i;
    }
}
