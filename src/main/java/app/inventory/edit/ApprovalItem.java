/*
 * Value object pairing a required approver name with an optional status, with field-based
 * equality, hashing and string form.
 */
package app.inventory.edit;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovalItem {
    public final String approverName;
    /**
     * May be null; only the name is checked in the constructor.
     */
    public final String approvalStatus;

    public ApprovalItem(String approverName, String approvalStatus) {
        Intrinsics.checkNotNullParameter(approverName, "approverName");
        this.approverName = approverName;
        this.approvalStatus = approvalStatus;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApprovalItem)) return false;
        
        ApprovalItem that = (ApprovalItem) other;

        // areEqual is null-safe, so two items whose statuses are both null compare equal.
        if (!Intrinsics.areEqual(this.approverName, that.approverName)) return false;
        if (!Intrinsics.areEqual(this.approvalStatus, that.approvalStatus)) return false;
        return true;
    }

    public int hashCode() {
        // A null status adds 0. For example, a name hash of 7 with a null status gives 7 * 31 + 0
        // = 217.
        return approverName.hashCode() * 31 + (approvalStatus == null ? 0 : approvalStatus.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApprovalItem(approverName=");
        builder.append(this.approverName);
        builder.append(", approvalStatus=");
        builder.append(this.approvalStatus);
        builder.append(")");
        return builder.toString();
    }
}
