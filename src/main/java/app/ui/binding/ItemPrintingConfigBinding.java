/*
 * Adds nothing to NoExpressionBinding; the constructor hands the root view to it.
 */
package app.ui.binding;

import android.view.View;

/** Binding of layout item_printing_config. */
public final class ItemPrintingConfigBinding extends NoExpressionBinding {
    public ItemPrintingConfigBinding(View root) {
        super(root);
    }
}
