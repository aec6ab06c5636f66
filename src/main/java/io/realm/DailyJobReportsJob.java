package io.realm;

/** Column keys of one model class (generated Realm code), under the name some proxies cast it to; it is GroupColumnInfo. */
public class DailyJobReportsJob extends GroupColumnInfo {
    public DailyJobReportsJob(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
