package app.printer2;

/**
 * How a printer is reached. Stored in Room by ordinal and mapped to an icon by ordinal
 * (Printer2.getIconResource), so the order is fixed.
 */
public enum PrinterType {
    EPSON,
    BLUETOOTH,
    GENERIC_USB,
    GENERIC_NETWORK,
    EPSON_USB,
    BLUETOOTH_LABEL
}
