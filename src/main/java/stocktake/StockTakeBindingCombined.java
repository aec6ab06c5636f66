package stocktake;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of the new stock take screen that it wires: back, dot menu, submit, the empty state, the
 * counted lines and the add button.
 */
public final class StockTakeBindingCombined {
    public final ImageView backButton;
    public final ImageView dotMenu;
    public final RelativeLayout submitButton;
    public final RelativeLayout emptyStockLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton addItemButton;

    public StockTakeBindingCombined(ImageView backButton, ImageView dotMenu, RelativeLayout submitButton,
            RelativeLayout emptyStockLayout, RecyclerView recyclerView, FloatingActionButton addItemButton) {
        this.backButton = backButton;
        this.dotMenu = dotMenu;
        this.submitButton = submitButton;
        this.emptyStockLayout = emptyStockLayout;
        this.recyclerView = recyclerView;
        this.addItemButton = addItemButton;
    }
}
