/*
 * Binds one shared row layout in one of two modes, fixed by the constructor that was used. In
 * request mode each item is a Voucher and shows its variant's label, "sku | code" and quantities.
 * Otherwise each item is a Label2 whose title and description fill the name and code, and the
 * quantity stays blank.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Label2;
import app.model.Product;
import app.model.Voucher;
import app.report2.AttributeType;
import app.support.AppUtils;

import java.util.List;

import tormevel.id.android.R;
import tormevel.id.android.inventory.InventoryDetailActivity;
import tormevel.id.android.inventory.request.InventoryRequestDetailActivity;

/**
 * Rows of a variant's bills of materials (on its detail screen) or of an inventory request's items (on
 * the request's detail screen: the variant, the requested quantity and, once acknowledged, the
 * received one).
 */
public final class InventoryDetailAdapter extends RecyclerView.Adapter<InventoryDetailAdapter.Holder> {
    public final List items;
    /**
     * True only from the request constructor; it decides how every element of items is cast in
     * onBindViewHolder.
     */
    public final boolean requestItems;

    public InventoryDetailAdapter(InventoryDetailActivity activity, List variants) {
        this.items = variants;
        this.requestItems = false;
    }

    public InventoryDetailAdapter(List items, InventoryRequestDetailActivity activity) {
        this.items = items;
        this.requestItems = true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (requestItems) {
            Voucher item = (Voucher) items.get(position);
            Product variant = item.getLocation();
            // A null variant leaves both the name and the code empty.
            holder.name.setText(variant == null ? "" : variant.getDisplayLabel(AttributeType.VARIANT));
            holder.code.setText(variant == null ? "" : AppUtils.concatThree(variant.getNonNullSku(), " | ", variant.getNonNullCode()));
            Integer received = item.getDiscountCount();
            // With 5 requested and nothing received yet (null) this shows "5 x"; once 3 are
            // received it shows "3 / 5 x".
            holder.quantity.setText(received == null ? item.getUsesLeft() + " x" : received + " / " + item.getUsesLeft() + " x");
            // Returning here keeps the bill binding below from running on a request row.
            return;
        }
        Label2 bill = (Label2) items.get(position);
        holder.name.setText(bill.getTitle());
        holder.code.setText(bill.getDescription());
        // Bills have no quantity, so the view in the shared layout is blanked.
        holder.quantity.setText("");
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView code;
        public final TextView quantity;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.detail_item_name);
            code = view.findViewById(R.id.detail_item_code);
            quantity = view.findViewById(R.id.detail_item_quantity);
        }
    }
}
