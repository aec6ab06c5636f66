package app.lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key for an index, chosen by kind. Kind 19: the key selector applied to the item
 * at that index of the list.
 */
public final class ItemKeyFunction implements Function1 {
    public final int kind;
    public final Function1 keySelector;
    public final List items;

    public ItemKeyFunction(int kind, Function1 keySelector, List items) {
        this.kind = kind;
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}
