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

import u2.D_2;
import u2.b_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends D_2 {
  public static final PaymentDiffCallback diffCallback = new PaymentDiffCallback(9);

  public ItemAdapter(b_2 itemCallback) {
    super(itemCallback);
  }

  @Override
  public final void l(g0_2 holder, int position) {
    StockTakeItemViewHolder stockTakeItemViewHolder = (StockTakeItemViewHolder) holder;
    StockTake stockTake = (StockTake) d.f.get(position);
    Context context = stockTakeItemViewHolder.binding.h.getContext();
    // Assumes the inflated binding is a DateRangeItemBinding; any other binding type fails this
    // cast.
    DateRangeItemBinding binding = (DateRangeItemBinding) stockTakeItemViewHolder.binding;
    binding.stockTake = stockTake;
    // The dirty bit is set while holding the binding's own lock, before the calls below run.
    synchronized (binding) {
      binding.dirtyFlags |= 1L;
    }
    binding.C(9);
    binding.Q();
    // A new listener is set on every bind, so a recycled view opens the stock-take now at this
    // position, not the one it showed before.
    stockTakeItemViewHolder.binding.h.setOnClickListener(new ClickHandler(7, context, stockTake));
  }

  @Override
  public final g0_2 m(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    DateRangeBinding binding =
        (DateRangeBinding)
            K1.h_2.L(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_stock_take_group,
                viewGroup,
                false,
                null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new StockTakeItemViewHolder(binding);
  }
}
