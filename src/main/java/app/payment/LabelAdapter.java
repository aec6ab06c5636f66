/*
 * Shows each PaymentMethodGroup in a RecyclerView as a single text row holding the group's name.
 * onCreateViewHolder inflates item_group_label, checks that the required text child exists, and
 * wraps the views in an ItemGroupLabelBinding inside a PaymentLabelViewHolder. onBindViewHolder
 * then writes the group name into that binding. List changes are diffed by the shared
 * DIFF_CALLBACK.
 */
package app.payment;

import app.common.ItemGroupLabelBinding;
import app.database.ViewHelpers;
import app.model.PaymentMethodGroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import tormevel.id.android.R;

public final class LabelAdapter extends ListAdapter {
    /**
     * Kind 0 makes PaymentDiffCallback compare groups by name for both identity and contents. A
     * renamed group is therefore treated as one row removed and another inserted, not as an edited
     * row.
     */
    public static final PaymentDiffCallback DIFF_CALLBACK = new PaymentDiffCallback(0);

    public LabelAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaymentLabelViewHolder labelHolder = (PaymentLabelViewHolder) holder;
        PaymentMethodGroup group = (PaymentMethodGroup) this.getItem(i);
        Intrinsics.checkNotNull(group);
        ((TextView) labelHolder.binding.label).setText(group.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View view = ViewHelpers.inflateLayout(group, "parent", R.layout.item_group_label, group, false);
        // The inflated layout must contain this child. A layout without it fails here with the
        // resource name in the message, not later as a failed cast or a null label at bind time.
        TextView textNameLabel = (TextView) ViewBindings.findChildViewById(view, 2131363325);
        if (textNameLabel == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131363325));
            throw new NullPointerException(message);
        }
        // The cast assumes the layout root is a LinearLayout, because the binding and the view
        // holder both expect that type.
        LinearLayout layout = (LinearLayout) view;
        ItemGroupLabelBinding binding = new ItemGroupLabelBinding(12, layout, textNameLabel);
        Context context = group.getContext();
        return new PaymentLabelViewHolder(context, binding);
    }
}
