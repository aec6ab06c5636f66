package layout;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.CartItem;

/**
 * The print items screen's item orders (PrintItemsActivity), chosen by kind: 6 by the checker
 * printing date (expiresAt), 7 by the label printing date (createdAt); items never printed
 * (null date) come first.
 */
public final class LayoutHolder implements Comparator {
    public final int kind;

    public LayoutHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (kind == 6) {
            return ComparisonsKt.compareValues(((CartItem) first).getExpiresAt(), ((CartItem) second).getExpiresAt());
        }
        return ComparisonsKt.compareValues(((CartItem) first).getCreatedAt(), ((CartItem) second).getCreatedAt());
    }
}
