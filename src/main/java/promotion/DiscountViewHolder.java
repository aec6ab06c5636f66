/*
 * Holds one row's views and the OrderLine last bound to it. When the layout has a delete icon, its
 * clicks go to an ActionClickListener built with 10, the adapter and this holder.
 */
package promotion;

import android.view.View;

import adapters.ActionClickListener;

import app.model.OrderLine;

import androidx.recyclerview.widget.RecyclerView;

public final class DiscountViewHolder extends RecyclerView.ViewHolder {
    public final PromotionItemBinding binding;
    public OrderLine discount;

    public DiscountViewHolder(DiscountAdapter discountAdapter, PromotionItemBinding promotionItemBinding) {
        super(promotionItemBinding.root);
        this.binding = promotionItemBinding;
        View view = promotionItemBinding.deleteIcon;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(10, discountAdapter, this));
        }
    }
}
