package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The store's taxCalculation setting (tax_calculation): whether tax is added before or after the grand total. */
public enum TaxCalculation {
    BEFORE_GRAND_TOTAL(0),
    AFTER_GRAND_TOTAL(1);

    public static final EnumEntries<TaxCalculation> entries = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int code;

    TaxCalculation(int value) {
        this.value = value;
        this.code = value;
    }
}
