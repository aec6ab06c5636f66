package io.realm;

/** Column keys of the Printer class under the name some proxies cast them to; it is G1_2. */
public class BasicColumnInfo extends G1_2 {
    public BasicColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
