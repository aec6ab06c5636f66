// Stand-in for Mobile Vision's BarcodeDetector: reads the code a stand-in camera frame holds.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

public class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        String content = frame.getContent();
        if (content != null && !content.trim().isEmpty()) {
            // The frame's text is taken as the code, and each barcode's format is the configured
            // format mask, unlike Mobile Vision, which decodes the image and reports the one
            // format it found.
            found.append(content.hashCode(), new Barcode(content.trim(), formats));
        }
        return found;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
