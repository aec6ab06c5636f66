package app.printer2;

/** What one print operation does. Stored in Room by ordinal. */
public enum OperationType {
    TEXT,
    IMAGE,
    CUT_FEED,
    KICK_CASH_DRAWER
}
