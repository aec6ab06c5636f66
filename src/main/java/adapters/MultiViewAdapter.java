package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Order;
import app.report2.AppUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tormevel.id.android.R;

/**
 * The list adapter that several order screens share. With a list in extra it lists those orders to
 * pick one (merging orders; the pick goes to selection and then to callback). Otherwise it shows
 * items, the order list's day headers and orders; extra then holds the number of the order open
 * beside the list, which is highlighted.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object callback;
    public ArrayList items = new ArrayList();
    public Object extra;
    public Object selection;

    public Object mode;

    public MultiViewAdapter(Object callback) {
        this.callback = callback;
    }

    /** The item pickers' product grid: a tile a variant; a touch hands the variant to callback (a Function1). */
    public MultiViewAdapter(ArrayList items, Object mode, Object callback) {
        this.items = items;
        this.mode = mode;
        this.callback = callback;
    }

    public final void f() {
        notifyDataSetChanged();
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    private boolean picking() {
        return extra instanceof List;
    }

    @Override
    public int getItemCount() {
        return picking() ? ((List) extra).size() : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mode != null) {
            return 3;
        }
        return picking() ? 2 : ((OrderListItem) items.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 3) {
            TextView tile = new TextView(parent.getContext());
            tile.setMinHeight(AppUtils2.dpToPx(64));
            tile.setPadding(AppUtils2.dpToPx(8), AppUtils2.dpToPx(8), AppUtils2.dpToPx(8), AppUtils2.dpToPx(8));
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tile) {
            };
        }
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_order_date, parent, false)) {
            };
        }
        OrderViewHolder holder = new OrderViewHolder(this, inflater.inflate(R.layout.item_order_row, parent, false));
        holder.itemView.setOnClickListener(view -> {
            if (picking()) {
                new ActionClickListener(8, this, holder.order).onClick(view);
            } else {
                new ActionClickListener(1, this, holder).onClick(view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (mode != null) {
            app.model.Product variant = (app.model.Product) items.get(position);
            ((TextView) viewHolder.itemView).setText(variant.getName() + "\n" + AppUtils2.formatAmount(variant.getPrice()));
            viewHolder.itemView.setOnClickListener(view -> ((kotlin.jvm.functions.Function1) callback).invoke(variant));
            return;
        }
        if (!(viewHolder instanceof OrderViewHolder)) {
            OrderListItem header = (OrderListItem) items.get(position);
            ((TextView) viewHolder.itemView).setText(new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.US).format(header.date));
            return;
        }
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        Order order = picking() ? (Order) ((List) extra).get(position) : ((OrderListItem) items.get(position)).order;
        holder.order = order;
        holder.numberView.setText("#" + order.requireOrderNumber());
        String customer = order.getCustomerName();
        holder.customerView.setText(customer == null || customer.isEmpty() ? order.getTableNumber() : customer);
        holder.timeView.setText(new SimpleDateFormat("HH:mm", Locale.US).format(order.requireCreatedAt()));
        holder.statusView.setText(order.getStatusText());
        holder.totalView.setText("Rp " + AppUtils2.formatAmount(order.getGrandTotal()));
        boolean selected = order.requireOrderNumber().equals(picking() ? (selection instanceof Order ? ((Order) selection).requireOrderNumber() : null) : extra);
        holder.itemView.setSelected(selected);
        holder.unreadView.setVisibility(order.getReadStatusValue() == 1 ? View.VISIBLE : View.GONE);
    }

    /** Redraws every row after the items were replaced. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
