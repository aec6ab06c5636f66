package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Whether identical items added to an order are merged into one line (preference mergeIdenticalItems). */
public enum MergeIdenticalItems {
    NEVER(0),
    ALWAYS(1);

    public static final EnumEntries<MergeIdenticalItems> entries = EnumEntriesKt.enumEntries(values());

    public final int value;
    public final int code;

    MergeIdenticalItems(int value) {
        this.value = value;
        this.code = value;
    }
}
