package io.realm;

/** Column keys of the Employee class under the name some proxies cast them to; it is EmployeeColumnInfo. */
public class M0_2 extends EmployeeColumnInfo {
    public M0_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
