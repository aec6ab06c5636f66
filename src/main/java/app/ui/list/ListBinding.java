package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of one delivery item row (ItemAdapter type 8): the name, the returned quantity, the
 * notes, the quantity, the damaged quantity and the code line, under a LinearLayout root.
 */
public final class ListBinding {
    public final LinearLayout root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    /** The cart's group row (ItemListViewHolder, as OrderItemAdapter2 binds it): the button that processes the group's items. */
    public View actionButton;

    public ListBinding(LinearLayout root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
