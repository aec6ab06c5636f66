package app.printer3;

import databinding.PrintItemsHolder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the holder binding and passes its h to RecyclerView.ViewHolder.
 */
public final class RouteGroupHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final PrintItemsHolder source;

    public RouteGroupHolder(PrintItemsHolder printItemsHolder) {
        super(printItemsHolder.h);
        this.source = printItemsHolder;
    }
}
