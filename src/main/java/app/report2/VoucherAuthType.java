package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The store's voucher, reward and balance redemption auth settings: redeem at once, or after the member confirms. */
public enum VoucherAuthType {
    NONE(0),
    MEMBER_CONFIRMATION(1);

    public static final EnumEntries<VoucherAuthType> entries = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int code;

    VoucherAuthType(int value) {
        this.value = value;
        this.code = value;
    }
}
