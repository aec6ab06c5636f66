package adapters;

import java.util.Arrays;
import java.util.List;

/**
 * What PrintItemsActivity prints: the kitchen checker (the items as on a receipt) or the items' labels.
 * The intent extra "type" is the position in ENTRIES.
 */
public enum PrintType {
    CHECKER,
    LABEL;

    public static final List<PrintType> ENTRIES = Arrays.asList(values());
}
