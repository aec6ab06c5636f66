package app.callbacks;

import actions.ItemMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content-type and key lambda for lazy lists. Only kind 3 returns a value, the key of the item at the index.
 * Every other kind returns null.
 */
public final class ItemIndexAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;
    public ItemMapper keySelector;

    public ItemIndexAccessor(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    /**
     * Kind 3: the key selector gives each item's key.
     */
    public ItemIndexAccessor(ItemMapper keySelector, List list) {
        super(1);
        this.kind = 3;
        this.keySelector = keySelector;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                return keySelector.invoke(items.get(((Number) obj).intValue()));
            case 4:
                // The index lookup still runs here, so an out-of-range index throws for every
                // kind.
                items.get(((Number) obj).intValue());
                return null;
            case 5:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
        items.get(((Number) obj).intValue());
        return null;
    }
}
