package app.model;

/** Whether an order reached the ordering server (Order.serverSyncStatusValue). */
public enum ApprovalStatus {
    PENDING(0),
    SUCCESSFUL(1),
    FAILED(2),
    REJECTED(3),
    NOT_NEEDED(4);

    public final int code;

    ApprovalStatus(int code) {
        this.code = code;
    }

    public static ApprovalStatus fromCode(int code) {
        for (ApprovalStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
