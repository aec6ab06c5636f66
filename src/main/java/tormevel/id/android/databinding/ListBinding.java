/*
 * Groups the product picker's views into one holder whose public final fields are set once by the
 * constructor and read directly by callers. It does not implement ViewBinding, so there is no
 * getRoot, and the root view is read from its field.
 */
package tormevel.id.android.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.order.FloatingCartView;

/** View binding of the product picker (ProductIndexActivity): scan button, search, product list, empty view, cart. */
public final class ListBinding {
    public final ConstraintLayout root;
    public final ImageView cameraButton;
    public final RelativeLayout emptyLayout;
    public final FloatingCartView cartView;
    public final RecyclerView productList;
    public final ConstraintLayout scanLayout;
    public final EditText searchInput;
    public final TextView emptyText;

    /**
     * Takes the views in field order and checks none of them, so a null argument stays null in its
     * field.
     */
    public ListBinding(ConstraintLayout root, ImageView cameraButton, RelativeLayout emptyLayout, FloatingCartView cartView,
            RecyclerView productList, ConstraintLayout scanLayout, EditText searchInput, TextView emptyText) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.emptyLayout = emptyLayout;
        this.cartView = cartView;
        this.productList = productList;
        this.scanLayout = scanLayout;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }
}
