package app.printer3;

import app.ui.binding.RouteItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the route row binding and passes its h to RecyclerView.ViewHolder.
 */
public final class DocTypeHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final RouteItemBinding source;

    public DocTypeHolder(RouteItemBinding routeItemBinding) {
        super(routeItemBinding.getRoot());
        this.source = routeItemBinding;
    }
}
