/*
 * Serializable record of one requested item's name, code, quantity and notes. Only notes must be
 * non-null. The constructor takes name before code, the reverse of the field order, and both are
 * Strings, so swapping them compiles silently.
 */
package app.inventory.edit;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RequestDraft implements Serializable {
    public final String code;
    public final String name;
    public final int quantity;

    public final String notes;

    public RequestDraft(String name, String code, int quantity, String notes) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.code = code;
        this.name = name;
        this.quantity = quantity;
        this.notes = notes;
    }
}
