package app.model;

import java.util.Arrays;
import java.util.List;

/** How often one order may use a promotion (PromotionPOSSettings.perOrderUsageFrequencyValue). */
public enum UsageType {
    ONE_TIME(0),
    MULTIPLE(1);

    public final int key;

    UsageType(int key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    public static List<UsageType> getEntries() {
        return Arrays.asList(values());
    }
}
