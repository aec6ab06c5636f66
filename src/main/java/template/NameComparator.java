package template;

import java.util.Comparator;

import layout.LayoutNodes;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Field b of both items must be a String, or the cast throws.
        return LayoutNodes.compareValues((String) ((F9.h_2) obj).b, (String) ((F9.h_2) obj2).b);
    }
}
