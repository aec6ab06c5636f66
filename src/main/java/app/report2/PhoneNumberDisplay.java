package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How the receipt shows the customer's phone number (preference receiptPhoneNumberDisplay). */
public enum PhoneNumberDisplay {
    HIDDEN(0),
    FULL(1),
    MASKED(2);

    public static final EnumEntries<PhoneNumberDisplay> entries = EnumEntriesKt.enumEntries(values());

    public final int value;

    PhoneNumberDisplay(int value) {
        this.value = value;
    }
}
