// Stand-in for Mobile Vision's Barcode: the value read from a frame.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;

    public String rawValue;
    public String displayValue;
    public int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.displayValue = rawValue;
        this.format = format;
    }
}
