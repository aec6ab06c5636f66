package app.printer2;

/** Alignment of a text or image operation. Stored in Room by ordinal. */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
