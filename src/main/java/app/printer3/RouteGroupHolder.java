package app.printer3;

import app.ui.binding.RouteItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the holder binding and passes its root to RecyclerView.ViewHolder.
 */
public final class RouteGroupHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final RouteItemBinding source;

    public RouteGroupHolder(RouteItemBinding printItemsHolder) {
        super(printItemsHolder.getRoot());
        this.source = printItemsHolder;
    }
}
