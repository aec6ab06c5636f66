/*
 * Holds twenty-six long column keys in two sets, thirteen ending in Column and thirteen ending in
 * Index, and passes the size and mutability flag straight to ColumnInfo. copy writes every one of
 * these fields on the target from the source, so a second instance ends up with the same keys
 * while the source is left as it was.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class StoreColumnInfo extends ColumnInfo {
    public long addressColumn;
    public long areaColumn;
    public long codeColumn;
    public long idColumn;
    public long isActiveColumn;
    public long latitudeColumn;
    public long longitudeColumn;
    public long nameColumn;
    public long phoneColumn;
    public long photosColumn;
    public long pubSubKeyColumn;
    public long serviceChargePercentageColumn;
    public long taxPercentageColumn;
    public long brandIndex;
    public long categoryIndex;
    public long codeIndex;
    public long idIndex;
    public long imageUrlIndex;
    public long maxPriceIndex;
    public long minPriceIndex;
    public long nameIndex;
    public long optionsIndex;
    public long priceIndex;
    public long slugIndex;
    public long taxableIndex;
    public long weightIndex;

    /**
     * mapSize and mutable go to ColumnInfo unchanged, and every key field starts at zero until it
     * is assigned.
     */
    public StoreColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be StoreColumnInfo instances, or the cast throws ClassCastException
        // before any field is written.
        StoreColumnInfo src = (StoreColumnInfo) rawSrc;
        StoreColumnInfo dst = (StoreColumnInfo) rawDst;
        // The Index set is copied first, then the Column set. The order has no effect because each
        // assignment reads only src. A field added to this class needs its own line here, or
        // copied instances keep the target's old value for it.
        dst.brandIndex = src.brandIndex;
        dst.categoryIndex = src.categoryIndex;
        dst.codeIndex = src.codeIndex;
        dst.idIndex = src.idIndex;
        dst.imageUrlIndex = src.imageUrlIndex;
        dst.maxPriceIndex = src.maxPriceIndex;
        dst.minPriceIndex = src.minPriceIndex;
        dst.nameIndex = src.nameIndex;
        dst.optionsIndex = src.optionsIndex;
        dst.priceIndex = src.priceIndex;
        dst.slugIndex = src.slugIndex;
        dst.taxableIndex = src.taxableIndex;
        dst.weightIndex = src.weightIndex;
        dst.addressColumn = src.addressColumn;
        dst.areaColumn = src.areaColumn;
        dst.codeColumn = src.codeColumn;
        dst.idColumn = src.idColumn;
        dst.isActiveColumn = src.isActiveColumn;
        dst.latitudeColumn = src.latitudeColumn;
        dst.longitudeColumn = src.longitudeColumn;
        dst.nameColumn = src.nameColumn;
        dst.phoneColumn = src.phoneColumn;
        dst.photosColumn = src.photosColumn;
        dst.pubSubKeyColumn = src.pubSubKeyColumn;
        dst.serviceChargePercentageColumn = src.serviceChargePercentageColumn;
        dst.taxPercentageColumn = src.taxPercentageColumn;
    }
}
