package app.printer3;

import app.ui.binding.ImageRowBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the row binding and passes its root view to RecyclerView.ViewHolder.
 */
public final class PrinterItemHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final ImageRowBinding source;

    public PrinterItemHolder(ImageRowBinding imageRowBinding) {
        super(imageRowBinding.getRoot());
        this.source = imageRowBinding;
    }
}
