package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tormevel.id.android.R;

/** View binding of a cart line (item_cart): quantity, name, notes, price and the line's action button. */
public final class ItemBinding {
    public final View root;
    public final View quantityText;
    public final View nameText;
    public final View notesText;
    public final View priceText;
    public final View actionButton;

    public ItemBinding(View root) {
        this.root = root;
        this.quantityText = root.findViewById(R.id.quantityText);
        this.nameText = root.findViewById(R.id.nameText);
        this.notesText = root.findViewById(R.id.notesText);
        this.priceText = root.findViewById(R.id.priceText);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemBinding(inflater.inflate(R.layout.item_cart, parent, false));
    }
}
