package app.model;

import java.util.Arrays;
import java.util.List;

/** Status of an inventory request (InventoryRequest.statusValue). */
public enum Status2 {
    CREATED(0),
    ACKNOWLEDGED(1),
    ACCEPTED(2),
    CANCELED(3),
    COMPLETED(4);

    public final int code;

    Status2(int code) {
        this.code = code;
    }

    public static List<Status2> getEntries() {
        return Arrays.asList(values());
    }

    public static final List<Status2> ENTRIES = getEntries();
}
