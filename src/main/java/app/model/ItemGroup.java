package app.model;

import java.util.Arrays;
import java.util.List;

/** Unit a material is counted in (Material.unitValue); key is the stored value. */
public enum ItemGroup {
    PIECE(0, "pcs"),
    GRAM(1, "g"),
    KILOGRAM(2, "kg"),
    MILLILITER(3, "ml"),
    LITER(4, "l");

    public final int key;
    public final String label;

    ItemGroup(int key, String label) {
        this.key = key;
        this.label = label;
    }

    public Object getKey() {
        return key;
    }

    public static List<ItemGroup> getEntries() {
        return Arrays.asList(values());
    }
}
