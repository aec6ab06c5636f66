/*
 * Shows a list as plain TextViews, one row per element, with the text from String.valueOf, so any
 * element type works and a null element shows as "null". The list starts empty and is replaced as
 * a whole by setItems.
 */
package memberdetail;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** The member detail screen's list of the member's ids (cards), one line each. */
public final class MemberNavigationAdapter extends RecyclerView.Adapter<MemberNavigationAdapter.Holder> {
    public final int kind;
    public List items = Collections.emptyList();

    public MemberNavigationAdapter(int kind) {
        this.kind = kind;
    }

    public List getItems() {
        return items;
    }

    /**
     * Only the reference is swapped; nothing here calls notifyDataSetChanged, so the caller must
     * notify the adapter before the rows redraw.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The 16 on each side is in pixels, as setPadding takes it.
        view.setPadding(16, 16, 16, 16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it is 0 until setItems supplies elements.
        return items.size();
    }

    /**
     * Adds nothing to the base holder; the bound TextView is reached through itemView.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
