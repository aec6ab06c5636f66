package app.printer3;

import app.ui.binding.ImageRowBinding;

import u2.g0_2;

/**
 * Keeps the row binding and passes its h to g0_2.
 */
public final class PrinterItemHolder extends g0_2 {
    public static final int DEFAULT_VALUE = 0;
    public final ImageRowBinding source;

    public PrinterItemHolder(ImageRowBinding imageRowBinding) {
        super(imageRowBinding.h);
        this.source = imageRowBinding;
    }
}
