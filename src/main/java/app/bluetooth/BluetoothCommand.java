package app.bluetooth;

/** ESC/POS commands that the print service and the connection check send to Bluetooth printers. */
public final class BluetoothCommand {
    /** ESC @: reset the printer. */
    public static final byte[] INITIALIZE = {0x1B, 0x40};
    /** ESC t 16: code page WPC1252, for the Latin text of receipts. */
    public static final byte[] CODE_PAGE = {0x1B, 0x74, 0x10};
    public static final byte[] NEW_LINE = {0x0A};
    /** DLE EOT 1: ask for the printer's status. */
    public static final byte[] STATUS = {0x10, 0x04, 0x01};
    /** GS V 66 0: feed and cut. */
    public static final byte[] CUT = {0x1D, 0x56, 0x42, 0x00};

    private BluetoothCommand() {
    }
}
