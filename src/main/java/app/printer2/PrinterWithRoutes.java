/*
 * Pairs a Printer2 with its PrintingRouteByGroup list as a value object. Equality and hash code
 * combine the printer's identity fields with the list's element-wise equality, so a holder whose
 * list is later modified no longer hashes as it did.
 */
package app.printer2;

import java.util.ArrayList;

/**
 * A printer together with its routes.
 */
public final class PrinterWithRoutes {
    public final Printer2 printer;
    public final ArrayList<PrintingRouteByGroup> routes;

    public PrinterWithRoutes(Printer2 printer, ArrayList<PrintingRouteByGroup> routes) {
        this.printer = printer;
        this.routes = routes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrinterWithRoutes)) return false;

        PrinterWithRoutes other = (PrinterWithRoutes) obj;

        if (!this.printer.equals(other.printer)) return false;
        return java.util.Objects.equals(this.routes, other.routes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.routes.hashCode()+ (this.printer.hashCode()* 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PrinterWithRoutes(printer=" + this.printer+ ", routes=" + this.routes+ ")";
    }
}
