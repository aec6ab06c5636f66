/*
 * Shows an order's detail rows, built in code without a layout file. Each row is a vertical
 * LinearLayout that onBindViewHolder empties and refills with one TextView per line of text,
 * chosen by the entry's type. Cart lines are formatted by describe both under a promotion and on
 * their own, so they read the same in both places.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CartItem;
import app.report2.AppUtils2;

import java.util.ArrayList;

/**
 * The order detail's rows: a promotion (type 1) with its discount and the lines it covers, a line of
 * the order (type 2: quantity, name, notes, price) and a redemption (type 3).
 */
public final class OrderGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Untyped list; every element must be an OrderGroupItem, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    public final ArrayList items;

    public OrderGroupAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(this.context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(0, AppUtils2.dpToPx(4), 0, AppUtils2.dpToPx(4));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Rows are recycled, so the previous entry's TextViews must go first, or the new text
        // would be added below the old.
        row.removeAllViews();
        OrderGroupItem entry = (OrderGroupItem) this.items.get(position);
        if (entry.type == 1) {
            addText(row, entry.orderLine.getDisplayName() + "  -" + AppUtils2.formatAmount(entry.orderLine.getAmount()));
            // Covered lines are indented by three spaces under the promotion's name and its
            // negated discount.
            for (Object line : entry.lines) {
                addText(row, "   " + describe((CartItem) line));
            }
        } else if (entry.type == 2) {
            addText(row, describe(entry.cartItem));
        } else {
            // Any type other than 1 or 2 shows only the item's title.
            addText(row, entry.item.getTitle());
        }
    }

    private static String describe(CartItem item) {
        // Null or empty notes add nothing; otherwise they follow the name in parentheses.
        String notes = item.getDescription() == null || item.getDescription().isEmpty() ? "" : " (" + item.getDescription() + ")";
        String name = item.getProduct() != null ? item.getProduct().getName() : "";
        // Quantity 2, product "Tea" and notes "hot" give "2x Tea (hot)" followed by two spaces and
        // the formatted price; a null product leaves the name empty.
        return item.getQuantity() + "x " + name + notes + "  " + AppUtils2.formatAmount(item.calculatePrice());
    }

    private void addText(LinearLayout row, String text) {
        TextView view = new TextView(this.context);
        view.setText(text);
        row.addView(view);
    }
}
