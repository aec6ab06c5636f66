/*
 * Maps each character that XML escapes to its entity: double quote, apostrophe, less-than,
 * greater-than and ampersand. The keys are boxed Characters, and LinkedHashMap keeps them in this
 * order.
 */
package app.order;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

public abstract class XmlEntities {
    public static final LinkedHashMap entities;

    static {
        // mapCapacity(5) sizes the map so that the five entries fit without rehashing.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(5));
        Pair[] pairs = new Pair[]{new Pair(Character.valueOf('"'), "&quot;"), new Pair(Character.valueOf('\''), "&apos;"), new Pair(Character.valueOf('<'), "&lt;"), new Pair(Character.valueOf('>'), "&gt;"), new Pair(Character.valueOf('&'), "&amp;")};
        MapsKt.putAll(map, pairs);
        entities = map;
    }
}
