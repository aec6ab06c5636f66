package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One cell of the payment screens' method grid: the methods of a group (their own adapter) in a
 * nested grid of three columns, four on a tablet. It sits beside the group's label row.
 */
public final class PaymentGroupItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final RecyclerView.Adapter methods;
    public final boolean isTablet;

    public PaymentGroupItem(Context context, RecyclerView.Adapter methods, boolean isTablet) {
        this.context = context;
        this.methods = methods;
        this.isTablet = isTablet;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new GridLayoutManager(parent.getContext(), isTablet ? 4 : 3));
        list.setNestedScrollingEnabled(false);
        return new RecyclerView.ViewHolder(list) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView list = (RecyclerView) holder.itemView;
        if (list.getAdapter() != methods) {
            list.setAdapter(methods);
        }
    }
}
