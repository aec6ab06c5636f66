/*
 * One row of the printing-config list: the object it routes by, a DocType or a Store as cast in
 * PrintingConfigEntry, and a printers string, compared by value.
 */
package app.printer3;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterRouteItem {
    public final Object routeBy;
    public final String printers;

    public PrinterRouteItem(Object obj, String str) {
        this.routeBy = obj;
        this.printers = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterRouteItem)) {
            return false;
        }
        PrinterRouteItem other = (PrinterRouteItem) obj;
        if (Intrinsics.areEqual(this.routeBy, other.routeBy) && Intrinsics.areEqual(this.printers, other.printers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object routeBy = this.routeBy;
        // routeBy hash times 31 plus printers hash, with a null routeBy counting as 0; printers
        // has to be non-null here.
        return this.printers.hashCode() + ((routeBy == null ? 0 : routeBy.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Item(routeBy=" + this.routeBy + ", printers=" + this.printers + ")";
    }
}
