package app.report2;

/** What a message dialog tells: a fault or a warning, a success, or plain information (its icon). */
public enum DialogType {
    ERROR,
    SUCCESS,
    INFO
}
