package app.printer3;

import databinding.PrintItemsHolder;

import u2.g0_2;

/**
 * Keeps the holder binding and passes its h to g0_2.
 */
public final class RouteGroupHolder extends g0_2 {
    public static final int DEFAULT_VALUE = 0;
    public final PrintItemsHolder source;

    public RouteGroupHolder(PrintItemsHolder printItemsHolder) {
        super(printItemsHolder.h);
        this.source = printItemsHolder;
    }
}
