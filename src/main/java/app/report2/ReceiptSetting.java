package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The store's email, SMS and WhatsApp receipt settings (email_receipt_settings ...), read by key: the channel is
 * off, offered unchecked, or offered checked.
 */
public enum ReceiptSetting {
    DISABLED(0),
    OFF_BY_DEFAULT(1),
    ON_BY_DEFAULT(2);

    public static final EnumEntries<ReceiptSetting> entries = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int code;

    ReceiptSetting(int value) {
        this.value = value;
        this.code = value;
    }
}
