package app.callbacks;

import app.model.Category;
import app.settings.CategoryTabs;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content-type lambda for lazy lists. Only kind 3 returns a value, the category id at the index.
 * Every other kind returns null.
 */
public final class ItemIndexAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemIndexAccessor(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    /**
     * The tabs argument is not stored. This constructor only fixes kind 3.
     */
    public ItemIndexAccessor(CategoryTabs tabs, List list) {
        super(1);
        this.kind = 3;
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
                return ((Category) items.get(((Number) obj).intValue())).getId();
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
