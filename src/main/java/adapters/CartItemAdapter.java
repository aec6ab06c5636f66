package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CartItem;
import app.report2.AppUtils2;

import databinding.ItemBinding;

import java.util.ArrayList;

/**
 * The lines of an order on the new-order screen: quantity, name, notes and price of each line not deleted.
 * A touch on a line goes to the listener (an ItemCallback) as onVariantAction when editable, the line's
 * button as onItemSelected.
 */
public final class CartItemAdapter extends RecyclerView.Adapter<CartItemViewHolder> {
    public final ArrayList items;
    public final boolean editable;
    public final Object listener;

    public CartItemAdapter(ArrayList items, boolean editable, Object listener) {
        this.items = items;
        this.editable = editable;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartItemViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {
        CartItem item = (CartItem) this.items.get(position);
        holder.item = item;
        holder.variant = item.getProduct();
        ((TextView) holder.binding.quantityText).setText(item.getQuantity() + "x");
        ((TextView) holder.binding.nameText).setText(item.getProduct() != null ? item.getProduct().getName() : "");
        ((TextView) holder.binding.notesText).setText(item.getDescription());
        ((TextView) holder.binding.priceText).setText(AppUtils2.formatAmount(item.calculatePrice()));
    }
}
