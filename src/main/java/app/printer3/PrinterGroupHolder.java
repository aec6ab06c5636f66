package app.printer3;

import app.ui.binding.ItemPrintingConfigBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the group binding and passes its root to RecyclerView.ViewHolder.
 */
public final class PrinterGroupHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final ItemPrintingConfigBinding source;

    public PrinterGroupHolder(ItemPrintingConfigBinding printerGroupBinding) {
        super(printerGroupBinding.getRoot());
        this.source = printerGroupBinding;
    }
}
