/*
 * Describes a table type: id, name, seat range (minimumPax to maximumPax), size and image.
 * Equality covers all seven fields. The hash folds them in declaration order through shared
 * helpers, and the text form lists each one.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

import app.database.ViewHelpers;

import app.receiver.PortraitBinding;

import app.report2.ErrorDialogs;

import app.support.AppUtils;

public final class TableType {

    public static final PortraitBinding TABLE_TYPE_CODEC = new PortraitBinding(1);

    public final int id;
    public final String name;
    public final int minimumPax;
    public final int maximumPax;
    public final int width;
    public final int height;
    public final String image;

    /**
     * Parameter order (name, id, minimumPax, image, maximumPax, width, height) differs from field
     * order. Nothing here checks for null, so name and image may both be null.
     */
    public TableType(String name, int id, int minimumPax, String image, int maximumPax, int width, int height) {
        this.id = id;
        this.name = name;
        this.minimumPax = minimumPax;
        this.maximumPax = maximumPax;
        this.width = width;
        this.height = height;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableType)) {
            return false;
        }
        TableType that = (TableType) other;
        // areEqual makes the name and image comparisons null-safe, so two nulls match.
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && this.minimumPax == that.minimumPax
                && this.maximumPax == that.maximumPax
                && this.width == that.width
                && this.height == that.height
                && Intrinsics.areEqual(this.image, that.image);
    }

    @Override
    public final int hashCode() {
        // Seeds with id * 31. Each combineHash step then folds in one more int field in
        // declaration order, so reordering these lines changes every hash.
        int result1 = (Integer.hashCode(this.id) * 31);
        int result2 = (AppUtils.mixHash(result1, 31, this.name));
        int result3 = ErrorDialogs.combineHash(this.minimumPax, result2, 31);
        int result4 = ErrorDialogs.combineHash(this.maximumPax, result3, 31);
        int result5 = ErrorDialogs.combineHash(this.width, result4, 31);
        int result6 = ErrorDialogs.combineHash(this.height, result5, 31);
        String image = this.image;
        // A null image adds 0 and is not multiplied, matching the last-field convention used by
        // the other models here.
        return result6 + (image == null ? 0 : image.hashCode());
    }

    @Override
    public final String toString() {
        // Fields print in declaration order. The image and closing parenthesis are handed to
        // ViewHelpers.appendTwo, whose return value is the result.
        StringBuilder sb = new StringBuilder("TableType(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", minimumPax=");
        sb.append(this.minimumPax);
        sb.append(", maximumPax=");
        sb.append(this.maximumPax);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", image=");
        return ViewHelpers.appendTwo(sb, this.image, ")");
    }
}
