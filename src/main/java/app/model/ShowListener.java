package app.model;

/** Queue status of a kitchen ticket (Checker.queueStatusValue): whether its customer was called. */
public enum ShowListener {
    NOT_CALLED(0),
    CALLED(1);

    public final int code;

    ShowListener(int code) {
        this.code = code;
    }
}
