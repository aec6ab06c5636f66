package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;

/**
 * View binding of one delivery item row (ItemAdapter type 8): the name, the returned quantity, the
 * notes, the quantity, the damaged quantity and the code line, under a LinearLayout root.
 */
public final class ListBinding {
    public final LinearLayout root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    /**
     * The cart's promotion group row (item_promotion_group, ItemListViewHolder, as CartItemAdapter binds it): the
     * button that takes the promotion off its lines, who applied it, its lines, the promotion, its discount, a divider.
     */
    public View actionButton;
    public View employeeLabel;
    public View itemList;
    public View header;
    public View total;
    public View divider;

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_promotion_group, parent, false);
        ListBinding binding = new ListBinding(root, null, null, null, null, null, null);
        binding.actionButton = root.findViewById(R.id.promotion_group_remove);
        binding.employeeLabel = root.findViewById(R.id.promotion_group_employee);
        binding.itemList = root.findViewById(R.id.promotion_group_lines);
        binding.header = root.findViewById(R.id.promotion_group_header);
        binding.total = root.findViewById(R.id.promotion_group_total);
        binding.divider = root.findViewById(R.id.promotion_group_divider);
        ((RecyclerView) binding.itemList).setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return binding;
    }

    public ListBinding(LinearLayout root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
