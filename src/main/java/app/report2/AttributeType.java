package app.report2;

import java.util.Arrays;
import java.util.List;

/** How a variant is named on screen: VARIANT its own name, WITH_PRODUCT with its product in front. */
public enum AttributeType {
    VARIANT(0),
    WITH_PRODUCT(1);

    public final int code;

    AttributeType(int code) {
        this.code = code;
    }

    public static List<AttributeType> getEntries() {
        return Arrays.asList(values());
    }
}
