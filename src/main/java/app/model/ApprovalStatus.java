package app.model;

/** Whether an order reached the ordering server (Order.serverSyncStatusValue). */
public enum ApprovalStatus {
    PENDING(0),
    SUCCESSFUL(1),
    FAILED(2),
    REJECTED(3),
    NOT_NEEDED(4);

    public final int code;
    /** The name shown, e.g. "Not needed". */
    public final String label = name().charAt(0) + name().substring(1).toLowerCase().replace('_', ' ');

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
