package app.printer3;

import app.ui.binding.RouteItemBinding;

import u2.g0_2;

/**
 * Keeps the route row binding and passes its h to g0_2.
 */
public final class DocTypeHolder extends g0_2 {
    public static final int DEFAULT_VALUE = 0;
    public final RouteItemBinding source;

    public DocTypeHolder(RouteItemBinding routeItemBinding) {
        super(routeItemBinding.h);
        this.source = routeItemBinding;
    }
}
