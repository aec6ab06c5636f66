/*
 * Rebuilds a ModelEntry from a safe-parcel stream by reading tagged fields up to the object's end
 * position, then passes all nine values to the constructor. Fields may arrive in any order, and
 * any field not present keeps 0, false or null.
 */
package app.model2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;

public final class ModelParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the read loop below.
        int readObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String field6 = null;
        String field8 = null;
        zaa field9 = null;
        int field1 = 0;
        int field2 = 0;
        boolean field3 = false;
        int field4 = 0;
        boolean field5 = false;
        int field7 = 0;
        // Each field header carries its field id in the low 16 bits
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // Ids 1 to 9 map to the constructor's arguments in order; '\b' and '\t' are just 8 and
            // 9.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\b':
                    field8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\t':
                    field9 = (zaa) SafeParcelReader.createParcelable(parcel, readInt, zaa.CREATOR);
                    break;
                // Unknown ids are skipped by their size so that later fields still line up.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, readObjectHeader);
        return new ModelEntry(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Backs Parcelable array creation with a typed ModelEntry array of the requested length.
        return new ModelEntry[i];
    }
}
