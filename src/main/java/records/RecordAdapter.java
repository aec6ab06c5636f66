/*
 * Shows a stock take's lines in a RecyclerView, one row built in code per Purchase: the variant's
 * label on the left, stretched over the free width, and the signed counted change on the right.
 * ListAdapter diffs each submitted list on a background thread with the callback given to the
 * constructor, normally DIFF_CALLBACK, and then binds only the rows that changed.
 */
package records;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Product;
import app.model.Purchase;
import app.report2.AttributeType;

/** The stock take's lines: the variant and the counted change. */
public final class RecordAdapter extends ListAdapter<Purchase, RecordAdapter.Holder> {
    /**
     * Rows match by purchase id. A matched row is rebound only when its count or its variant
     * changes, and the variant is compared by reference with ==.
     */
    public static final DiffUtil.ItemCallback<Purchase> DIFF_CALLBACK = new DiffUtil.ItemCallback<Purchase>() {
        @Override
        public boolean areItemsTheSame(Purchase oldItem, Purchase newItem) {
            return oldItem.getPurchaseId() == newItem.getPurchaseId();
        }

        @Override
        public boolean areContentsTheSame(Purchase oldItem, Purchase newItem) {
            return oldItem.getItemCount() == newItem.getItemCount() && oldItem.getPayment() == newItem.getPayment();
        }
    };

    public RecordAdapter(DiffUtil.ItemCallback<Purchase> diffCallback) {
        super(diffCallback);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // setPadding takes pixels, so this padding does not scale with screen density.
        row.setPadding(24, 16, 24, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        // Zero width with weight 1 gives the name all the space the quantity leaves, which pushes
        // the quantity to the right edge.
        name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView quantity = new TextView(parent.getContext());
        row.addView(name);
        row.addView(quantity);
        return new Holder(row, name, quantity);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Purchase line = getItem(position);
        Product variant = line.getPayment();
        // A line without a variant shows an empty label instead of failing.
        holder.name.setText(variant == null ? "" : variant.getDisplayLabel(AttributeType.VARIANT));
        int delta = line.getItemCount();
        // Only positive changes get a sign added: 5 shows "+5", -3 keeps its own "-3", and 0 shows
        // "0".
        holder.quantity.setText(delta > 0 ? "+" + delta : String.valueOf(delta));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView quantity;

        public Holder(LinearLayout row, TextView name, TextView quantity) {
            super(row);
            this.name = name;
            this.quantity = quantity;
        }
    }
}
