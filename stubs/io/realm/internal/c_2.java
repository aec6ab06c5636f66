package io.realm.internal;

/** Stand-in for Realm's ColumnInfo under its shrunk name, as some generated column-info classes extend it. */
public abstract class c_2 extends ColumnInfo {
    public c_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        c((c_2) src, (c_2) dst);
    }

    public abstract void c(c_2 src, c_2 dst);
}
