package app.dialogs;

/** Which cash count the cash position dialog takes: at the start or at the end of a shift. */
public enum PositionType {
    START,
    END
}
