package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Order;

import tormevel.id.android.R;

/**
 * One order row: number, customer, time, status and total. A tap goes through ActionClickListener
 * type 1 (order list) or type 8 (choosing an order to merge with).
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView numberView;
    public final TextView customerView;
    public final TextView timeView;
    public final TextView statusView;
    public final TextView totalView;
    public final View unreadView;
    public Order order;

    public OrderViewHolder(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        numberView = itemView.findViewById(R.id.orderNumberText);
        customerView = itemView.findViewById(R.id.orderCustomerText);
        timeView = itemView.findViewById(R.id.orderTimeText);
        statusView = itemView.findViewById(R.id.orderStatusText);
        totalView = itemView.findViewById(R.id.orderTotalText);
        unreadView = itemView.findViewById(R.id.orderUnreadDot);
    }
}
