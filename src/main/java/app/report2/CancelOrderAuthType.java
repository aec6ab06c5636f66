package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The store's cancelOrderAuthType and deleteItemAuthType settings (auth_settings): what cancelling an order or deleting an item asks for. */
public enum CancelOrderAuthType {
    NONE(0),
    PERMISSION(1),
    PERMISSION_WITH_PIN(2);

    public static final EnumEntries<CancelOrderAuthType> entries = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int code;

    CancelOrderAuthType(int value) {
        this.value = value;
        this.code = value;
    }
}
