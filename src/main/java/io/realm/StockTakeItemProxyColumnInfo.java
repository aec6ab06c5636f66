/*
 * Holds four long column keys, e through h, which StockTakeItemRealmProxyImpl reads as the uuid,
 * variant, qtyOnHand and notes columns. Method c copies all four from one instance to another.
 */
package io.realm;

public final class StockTakeItemProxyColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    // Copies all column keys from the source info into the destination info.
    @Override
    public final void c(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo destination) {
        // The casts throw ClassCastException if either argument is another ColumnInfo type.
        StockTakeItemProxyColumnInfo sourceInfo = (StockTakeItemProxyColumnInfo) source;
        StockTakeItemProxyColumnInfo destinationInfo = (StockTakeItemProxyColumnInfo) destination;
        destinationInfo.e = sourceInfo.e;
        destinationInfo.f = sourceInfo.f;
        destinationInfo.g = sourceInfo.g;
        destinationInfo.h = sourceInfo.h;
    }

    public StockTakeItemProxyColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }
}
