/*
 * Holds seven column keys of one model table as longs that callers read by name, and copy
 * overwrites each key of a target instance with the source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class VariantAttributeColumnInfo extends ColumnInfo {
    /** Keys that its proxy also reads. */
    public long groupIndex;
    public long variantsIndex;
    public long codeIndex;
    public long idIndex;
    public long isActiveIndex;
    public long nameIndex;
    public long typeValueIndex;

    public VariantAttributeColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }

    /**
     * Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
     * ClassCastException. The seven keys are copied in an order unrelated to their declaration
     * order.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo source, ColumnInfo target) {
        VariantAttributeColumnInfo sourceInfo = (VariantAttributeColumnInfo) source;
        VariantAttributeColumnInfo targetInfo = (VariantAttributeColumnInfo) target;
        targetInfo.idIndex = sourceInfo.idIndex;
        targetInfo.codeIndex = sourceInfo.codeIndex;
        targetInfo.nameIndex = sourceInfo.nameIndex;
        targetInfo.isActiveIndex = sourceInfo.isActiveIndex;
        targetInfo.typeValueIndex = sourceInfo.typeValueIndex;
        targetInfo.groupIndex = sourceInfo.groupIndex;
        targetInfo.variantsIndex = sourceInfo.variantsIndex;
    }
}
