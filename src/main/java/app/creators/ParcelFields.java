/*
 * Indexes the fields of one parcelled object so creators can read them by number in any order. The
 * constructor walks the object once and stores, for each field number below 32, its header and the
 * data position just after that header. Each getter seeks back to that position and reads with the
 * stored header, or returns 0, false or null when no field of that number was seen. done must be
 * the last call, since every getter moves the parcel position.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * The fields of one safe parcel as its writeToParcel wrote them (each under its number): read in any order by the
 * creators, a field that is not there reads as 0, false or null.
 */
public final class ParcelFields {
    private final Parcel parcel;
    private final int end;
    /**
     * Indexed by field number; a slot left at 0 means the field was not seen, and a repeated
     * number keeps the later occurrence.
     */
    private final int[] header = new int[32];
    private final int[] position = new int[32];

    public ParcelFields(Parcel parcel) {
        this.parcel = parcel;
        end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(fieldHeader);
            // Numbers of 32 or more are not recorded but are still stepped over below, so the scan
            // still reaches end.
            if (id < header.length) {
                header[id] = fieldHeader;
                position[id] = parcel.dataPosition();
            }
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
        }
        // Throws if the walk did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    private boolean at(int id) {
        // Seeks even for an absent field; every caller reads only when this returns true.
        parcel.setDataPosition(position[id]);
        return header[id] != 0;
    }

    /** Leaves the parcel after the object, as a creator must. */
    public <T> T done(T value) {
        parcel.setDataPosition(end);
        return value;
    }

    public String string(int id) {
        return at(id) ? SafeParcelReader.createString(parcel, header[id]) : null;
    }

    public int integer(int id) {
        return at(id) ? SafeParcelReader.readInt(parcel, header[id]) : 0;
    }

    public boolean bool(int id) {
        return at(id) && SafeParcelReader.readBoolean(parcel, header[id]);
    }

    public double number(int id) {
        return at(id) ? SafeParcelReader.readDouble(parcel, header[id]) : 0;
    }

    public byte[] bytes(int id) {
        return at(id) ? SafeParcelReader.createByteArray(parcel, header[id]) : null;
    }

    public String[] strings(int id) {
        return at(id) ? SafeParcelReader.createStringArray(parcel, header[id]) : null;
    }

    public ArrayList<String> stringList(int id) {
        return at(id) ? SafeParcelReader.createStringList(parcel, header[id]) : null;
    }

    public <T extends Parcelable> T parcelable(int id, Parcelable.Creator<T> creator) {
        return at(id) ? SafeParcelReader.createParcelable(parcel, header[id], creator) : null;
    }

    public <T> T[] array(int id, Parcelable.Creator<T> creator) {
        return at(id) ? SafeParcelReader.createTypedArray(parcel, header[id], creator) : null;
    }
}
