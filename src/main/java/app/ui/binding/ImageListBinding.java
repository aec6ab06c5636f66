/*
 * Abstract data binding base for the stock take list screen: it stores the adapter and view model
 * variables and the six views an implementation looks up. The views are fixed at construction,
 * while the variables stay public and mutable for the implementation to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stocktake.ItemAdapter;
import app.stocktake.StockTakeIndexViewModel;

public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {
    public static final int sLocalFieldCount = 0;

    public ItemAdapter adapter;
    public StockTakeIndexViewModel viewModel;

    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final Group emptyGroup;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ImageListBinding(View view, ImageView backIcon, ImageView shareIcon, ImageView moreIcon, Group emptyGroup, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The 2 tells ViewDataBinding to reserve two observed local fields, the slots a subclass
        // registers its LiveData in.
        super(null, view, 2);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
