package app.printer3;

import app.printer2.Printer2;

/**
 * A printer in the route screens' lists with its route to the screen's document type or item group
 * (a PrintingRouteByDocType or PrintingRouteByGroup), or null when the printer is not routed there.
 */
public final class LayoutHolder {
    public final Printer2 printer;
    public final Object route;

    public LayoutHolder(Printer2 printer, Object route) {
        this.printer = printer;
        this.route = route;
    }
}
