/*
 * Pairs a group id with a printer id. Equality and hashing use only those two ints; the mutable
 * sequence field is left out of both.
 */
package app.printer2;

import app.report2.ErrorDialogs;

public final class PrintingRouteByGroup {

    /**
     * Excluded from equals and hashCode, so updating it never changes an instance's hash.
     */
    public int sequence;
    public final int groupId;
    public final int printerId;

    public PrintingRouteByGroup(int groupId, int printerId) {
        this.groupId = groupId;
        this.printerId = printerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintingRouteByGroup)) {
            return false;
        }
        PrintingRouteByGroup that = (PrintingRouteByGroup) other;
        // Both ids must match; routes with the same printer but different groups are distinct.
        return this.groupId == that.groupId && this.printerId == that.printerId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. Example: groupId 2 and printerId 5 give 2 *
        // 31 + 5 = 67.
        return Integer.hashCode(this.printerId) + Integer.hashCode(this.groupId) * 31;
    }

    @Override
    public final String toString() {
        return ErrorDialogs.appendIntAndClose(
                new StringBuilder("PrintingRouteByGroup(groupID=").append(this.groupId).append(", printerID="),
                this.printerId,
                ")");
    }
}
