/*
 * Value pair of a printer and the route it serves; two pairs are equal when both parts are equal
 * under Intrinsics.areEqual.
 */
package app.printer3;

import kotlin.jvm.internal.Intrinsics;

import app.printer2.Printer2;

public final class PrinterRouteAssignment {
    public final Printer2 printer;
    public final Object route;

    public PrinterRouteAssignment(Printer2 printer, Object obj) {
        this.printer = printer;
        this.route = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterRouteAssignment)) {
            return false;
        }
        PrinterRouteAssignment other = (PrinterRouteAssignment) obj;
        if (Intrinsics.areEqual(this.printer, other.printer) && Intrinsics.areEqual(this.route, other.route)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object route = this.route;
        // Printer hash times 31 plus route hash, with a null route counting as 0: a printer
        // hashing to 2 and a null route give 62. printer has to be non-null here.
        return (route == null ? 0 : route.hashCode()) + (this.printer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Item(printer=" + this.printer + ", route=" + this.route + ")";
    }
}
