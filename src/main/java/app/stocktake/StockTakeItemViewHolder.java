/*
 * Keeps one inflated stock-take row binding, handing its root view to RecyclerView and holding the
 * binding for later rebinds.
 */
package app.stocktake;

import app.ui.binding.DateRangeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class StockTakeItemViewHolder extends RecyclerView.ViewHolder {
  public final DateRangeBinding binding;

  public StockTakeItemViewHolder(DateRangeBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
