package app.printer3;

import databinding.PrinterGroupBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the group binding and passes its h to RecyclerView.ViewHolder.
 */
public final class PrinterGroupHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final PrinterGroupBinding source;

    public PrinterGroupHolder(PrinterGroupBinding printerGroupBinding) {
        super(printerGroupBinding.h);
        this.source = printerGroupBinding;
    }
}
