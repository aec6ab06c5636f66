package app.stocktake;

import app.ui.binding.DateRangeBinding;

import u2.g0_2;

public final class StockTakeItemViewHolder extends g0_2 {
  public final DateRangeBinding binding;

  /**
   * Keeps the binding so the adapter can rebind it for each position.
   */
  public StockTakeItemViewHolder(DateRangeBinding binding) {
    super(binding.h);
    this.binding = binding;
  }
}
