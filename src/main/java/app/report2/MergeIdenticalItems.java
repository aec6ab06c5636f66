package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The store's mergeIdenticalItems setting (merge_identical_items): whether identical order lines are merged. */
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
