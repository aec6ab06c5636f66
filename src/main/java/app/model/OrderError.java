package app.model;

/** Whether an order's member stamps went to the loyalty server (Order.memberSyncStatusValue); refused for an invalid member number. */
public enum OrderError {
    NOT_SYNCED(0),
    SYNCED(1),
    INVALID_MEMBER(2);

    public final int code;

    OrderError(int code) {
        this.code = code;
    }

    public static OrderError fromCode(int code) {
        for (OrderError value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
