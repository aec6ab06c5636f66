/*
 * Pairs a document type with a printer id. Equality and hashing use only those two fields; the
 * mutable sequence field is left out.
 */
package app.printer2;

import app.report2.ErrorDialogs;

import app.report2.DocType;
import kotlin.jvm.internal.Intrinsics;

public final class PrintingRouteByDocType {

    /**
     * Not part of equals or hashCode, so changing it on an element already in a hash set or map
     * does not misplace that element.
     */
    public int sequence;
    public final DocType docType;
    public final int printerId;

    public PrintingRouteByDocType(DocType docType, int printerId) {
        // A null docType is rejected at construction, which lets equals and hashCode use it
        // without null checks.
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.printerId = printerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintingRouteByDocType)) {
            return false;
        }
        PrintingRouteByDocType that = (PrintingRouteByDocType) other;
        // docType is compared with ==, so two routes match only when they reference the same
        // DocType object.
        return this.docType == that.docType && this.printerId == that.printerId;
    }

    @Override
    public final int hashCode() {
        int result = this.docType.hashCode();
        // Standard 31-based combination. Example: if docType hashes to 10 and printerId is 3, the
        // result is 10 * 31 + 3 = 313.
        return Integer.hashCode(this.printerId) + result * 31;
    }

    @Override
    public final String toString() {
        // The label is printerID with capitals, not the field name printerId.
        return ErrorDialogs.appendIntAndClose(
                new StringBuilder("PrintingRouteByDocType(docType=").append(this.docType).append(", printerID="),
                this.printerId,
                ")");
    }
}
