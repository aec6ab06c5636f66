/*
 * Describes a room: id, name, pixel-free width and height, an active flag and a layout string.
 * Equality covers all six fields. The hash folds them through shared helper methods in a fixed
 * order, and the text form uses the label Rooms.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

import app.receiver.PortraitBinding;

import app.report2.ErrorDialogs;

import app.support.AppUtils;


public final class RoomLayout {

    public static final PortraitBinding ROOMS_CODEC = new PortraitBinding(2);

    public final int id;
    public final String name;
    public final int width;
    public final int height;
    public final boolean isActive;
    public final String layout;

    /**
     * Parameter order (id, width, height, name, layout, isActive) differs from field order, so
     * callers must follow this signature. Null name or layout is rejected here.
     */
    public RoomLayout(int id, int width, int height, String name, String layout, boolean isActive) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.isActive = isActive;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomLayout)) {
            return false;
        }
        RoomLayout that = (RoomLayout) other;
        // The int and name checks come first so a mismatch returns before the layout strings are
        // compared.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        return this.height == that.height
                && this.isActive == that.isActive
                && Intrinsics.areEqual(this.layout, that.layout);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order id, name, width, height, isActive, and layout's hash
        // is added last. Reordering these calls changes the hash of every instance.
        int h = Integer.hashCode(this.id) * 31;
        return this.layout.hashCode()
                + ErrorDialogs.mixBooleanHash(
                        ErrorDialogs.combineHash(
                                this.height,
                                ErrorDialogs.combineHash(
                                        this.width, AppUtils.mixHash(h, 31, this.name), 31),
                                31),
                        31,
                        this.isActive);
    }

    @Override
    public final String toString() {
        // Prints Rooms( as the prefix rather than the class name.
        return "Rooms(id="
                + this.id
                + ", name="
                + this.name
                + ", width="
                + this.width
                + ", height="
                + this.height
                + ", isActive="
                + this.isActive
                + ", layout="
                + this.layout
                + ")";
    }
}
