package app.common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a payment group's label row (R.layout.item_group_label, made by LabelAdapter): the row and
 * its label text.
 */
public final class ItemGroupLabelBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View label;

    public ItemGroupLabelBinding(int kind, View root, View label) {
        this.kind = kind;
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
