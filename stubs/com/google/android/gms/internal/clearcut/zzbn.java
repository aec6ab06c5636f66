// Stand-in for the protobuf size helper of Play services clearcut (not served) that app/database/ViewHelpers calls.
package com.google.android.gms.internal.clearcut;

public final class zzbn {

    /** The size of a field's tag: the varint of the field number shifted by the wire-type bits. */
    public static int zzt(int fieldNumber) {
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
