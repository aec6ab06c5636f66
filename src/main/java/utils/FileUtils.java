package utils;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of the inventory list (fragment_inventory_index): back is the dot-menu button that the
 * popup menu is anchored on, barcodeScan the "add variant" button, empty and message the empty state.
 */
public final class FileUtils {
    public final ConstraintLayout root;
    public final ImageView back;
    public final RelativeLayout empty;
    public final TextView barcodeScan;
    public final RecyclerView recyclerView;
    public final EditText editText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView message;

    public FileUtils(ConstraintLayout root, ImageView back, RelativeLayout empty, TextView barcodeScan,
            RecyclerView recyclerView, EditText editText, SwipeRefreshLayout swipeRefreshLayout, TextView message) {
        this.root = root;
        this.back = back;
        this.empty = empty;
        this.barcodeScan = barcodeScan;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.message = message;
    }
}
