package io.realm;

/** Column keys of the Printer class under the name some proxies cast them to; it is PrinterColumnInfo. */
public class BasicColumnInfo extends PrinterColumnInfo {
    public long hardwareIDColumn;
    public long ipAddressColumn;
    public long nameColumn;
    public long paperWidthColumn;
    public long statusValueColumn;
    public long typeValueColumn;
    public BasicColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
