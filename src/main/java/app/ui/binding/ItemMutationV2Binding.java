/*
 * All binding behaviour is inherited; the constructor only passes the root view up.
 */
package app.ui.binding;

import android.view.View;

/** Binding of layout item_mutation_v2. */
public final class ItemMutationV2Binding extends NoExpressionBinding {
    public ItemMutationV2Binding(View root) {
        super(root);
    }
}
