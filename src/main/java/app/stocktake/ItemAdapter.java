/*
 * Shows a list of StockTake items in a RecyclerView, one data-bound item_stock_take row per item.
 * onCreateViewHolder inflates the row and wraps its binding in a StockTakeItemViewHolder.
 * onBindViewHolder puts the item at that position into the binding and wires the row click to a
 * ClickHandler that holds that item.
 */
package app.stocktake;

import app.model.StockTake;

import app.payment.PaymentDiffCallback;

import app.adapter.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.DateRangeBinding;
import app.ui.binding.DateRangeItemBinding;

import tormevel.id.android.R;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends ListAdapter {
  public static final PaymentDiffCallback DIFF_CALLBACK = new PaymentDiffCallback(9);

  public ItemAdapter(DiffUtil.ItemCallback itemCallback) {
    super(itemCallback);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StockTakeItemViewHolder stockTakeItemViewHolder = (StockTakeItemViewHolder) holder;
    StockTake stockTake = (StockTake) getCurrentList().get(position);
    Context context = stockTakeItemViewHolder.binding.getRoot().getContext();
    // The inflated binding must be a DateRangeItemBinding, or this cast throws ClassCastException.
    DateRangeItemBinding binding = (DateRangeItemBinding) stockTakeItemViewHolder.binding;
    binding.trip = stockTake;
    // The dirty bit is set while holding the binding's own lock. The property notice and
    // invalidateAll that follow make the row rebind to the new item.
    synchronized (binding) {
      binding.dirtyFlags |= 1L;
    }
    binding.notifyPropertyChanged(9);
    binding.invalidateAll();
    // A new listener is set on every bind and replaces the one left by whatever item this recycled
    // row showed before.
    stockTakeItemViewHolder.binding.getRoot().setOnClickListener(new ClickHandler(7, context, stockTake));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    DateRangeBinding binding =
        (DateRangeBinding)
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_stock_take,
                viewGroup,
                false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new StockTakeItemViewHolder(binding);
  }
}
