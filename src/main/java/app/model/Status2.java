/*
 * Inventory-request statuses, each with a stored code from 0 to 4 and a display label.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/** Status of an inventory request (InventoryRequest.statusValue). */
public enum Status2 {
    CREATED(0, "Created"),
    ACKNOWLEDGED(1, "Acknowledged"),
    ACCEPTED(2, "Accepted"),
    CANCELED(3, "Canceled"),
    COMPLETED(4, "Completed");

    public final int code;
    public final String label;

    Status2(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static List<Status2> getEntries() {
        return Arrays.asList(values());
    }

    /**
     * Built once at class initialisation, after all five constants exist; getEntries builds a new
     * list each call.
     */
    public static final List<Status2> ENTRIES = getEntries();
}
