package app.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.CartItem;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A transaction over the items of an iterator; kind 4 removes every item from the Realm (the order's
 * items when its price mode changes, as the confirmation warns).
 */
public final class IteratorAction implements Function1 {
    public final Iterator iterator;
    public final int kind;

    public IteratorAction(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object realm) {
        if (kind == 4) {
            // Taken out first, so the deletions do not change the list being walked.
            List<CartItem> items = new ArrayList<>();
            while (iterator.hasNext()) {
                items.add((CartItem) iterator.next());
            }
            for (CartItem item : items) {
                item.deleteFromRealm();
            }
        }
        return Unit.INSTANCE;
    }
}
