/*
 * Routes clicks from one ProductViewHolder to the adapter's ItemCallback. The constructor's
 * argument order sets the kind: (holder, adapter) gives 0 and (adapter, holder) gives 1. Both
 * kinds read the holder's item at click time, so a recycled holder reports whichever item it was
 * last bound to.
 */
package adapters;

import android.view.View;

import app.report2.DiscountType;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;
import app.model.Product;
import app.model.Promotion;

public final class ProductClickListener implements View.OnClickListener {
  // 0: click on the whole row, 1: click on the action icon
  public final int kind;
  public final ProductViewHolder holder;
  public final ProductAdapter adapter;

  public ProductClickListener(ProductViewHolder holder, ProductAdapter adapter) {
    this.kind = 0;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        {
          ProductViewHolder holder = this.holder;
          CartItem item = holder.item;
          if (item == null) {
            // item is assigned in onBindViewHolder; a click before the first bind throws here.
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
          }

          Promotion promotion = item.getPromotion();
          Intrinsics.checkNotNull(promotion);
          // Free-item promotions and adapters built without the action icon turn a row click into
          // a no-op.
          if (promotion.getDiscountType() != DiscountType.FREE_ITEMS) {
            ProductAdapter adapter = this.adapter;
            if (adapter.showActionIcon) {
              // A null listener also makes the click do nothing.
              Object listener = adapter.listener;
              if (listener != null) {
                Product variant = holder.variant;
                if (variant == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("variant");
                  throw null;
                }

                CartItem currentItem = holder.item;
                if (currentItem == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("item");
                  throw null;
                }

                ((ItemCallback) listener).onVariantAction(variant, currentItem);
              }
            }
          }
          return;
        }
      default:
        {
          Object listener = this.adapter.listener;
          // There is no discount-type check here: the icon is INVISIBLE on free-item rows, so it
          // gets no clicks there.
          if (listener != null) {
            CartItem item = this.holder.item;
            if (item == null) {
              Intrinsics.throwUninitializedPropertyAccessException("item");
              throw null;
            }

            ((ItemCallback) listener).onItemSelected(item);
          }
          return;
        }
    }
  }

  public ProductClickListener(ProductAdapter adapter, ProductViewHolder holder) {
    this.kind = 1;
    this.adapter = adapter;
    this.holder = holder;
  }
}
