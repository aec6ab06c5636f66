package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is K0_2. */
public class EmployeeGroupColumnInfo extends K0_2 {
    public EmployeeGroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
