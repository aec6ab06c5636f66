package app.report2;

/** The kinds of document that are routed to printers; the route table stores the ordinal. */
public enum DocType {
    RECEIPT("Receipt"),
    CHECKER("Checker"),
    REPORT("Report"),
    ITEM_LABELS("Item Labels");

    public final String label;

    DocType(String label) {
        this.label = label;
    }
}
