package app.model;

import java.util.Arrays;
import java.util.List;

/** The tabs of the kitchen display's order list (by ordinal: not ready, not completed, ready); key is the route's selectedTab value. */
public enum OrderTab {
    PREPARING("preparing"),
    OPEN("open"),
    COMPLETED("completed");

    public static final List<OrderTab> ENTRIES = Arrays.asList(values());

    public final String key;

    OrderTab(String key) {
        this.key = key;
    }
}
