package app.model;

/** Queue status of a kitchen ticket (Checker.queueStatusValue): its customer called, then the ticket closed in the queue. */
public enum ShowListener {
    NOT_CALLED(0),
    CALLED(1),
    COMPLETED(2);

    public final int code;

    ShowListener(int code) {
        this.code = code;
    }
}
