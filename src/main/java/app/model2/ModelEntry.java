package app.model2;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

// A field of a FastJsonResponse read back from a parcel: its version, input and output types,
// name, parcel id, concrete type name and optional converter.
public final class ModelEntry extends FastJsonResponse.Field {
    public final int versionCode;

    public final String concreteTypeName;

    public ModelEntry(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
            String outputFieldName, int safeParcelFieldId, String concreteTypeName, zaa converter) {
        super(typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelFieldId, null,
                converter == null ? null : converter.zab());
        this.versionCode = versionCode;
        this.concreteTypeName = concreteTypeName;
    }
}
