package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How the receipt shows the service charge (preference receiptServiceCharge, the server's receipt_settings.service_charge). */
public enum ServiceChargeDisplay {
    SHOW_VALUE(0),
    SHOW_VALUE_AND_PERCENTAGE(1);

    public static final EnumEntries<ServiceChargeDisplay> entries = EnumEntriesKt.enumEntries(values());

    public final int value;

    ServiceChargeDisplay(int value) {
        this.value = value;
    }
}
