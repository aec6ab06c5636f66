// Stand-in for the protobuf size helper of reCAPTCHA (not served) that app/database/ViewHelpers calls.
package com.google.android.recaptcha.internal;

public final class zzjg {

    /** The size of a field's tag: the varint of the field number shifted by the wire-type bits. */
    public static int zzx(int fieldNumber) {
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
