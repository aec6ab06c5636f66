package app.model;

/** Whether an incoming order was looked at (Order.readStatus). */
public enum ReadStatus {
    READ(0),
    UNREAD(1);

    public final int code;

    ReadStatus(int code) {
        this.code = code;
    }
}
