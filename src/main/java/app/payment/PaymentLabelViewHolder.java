/*
 * Holds one group-label row and keeps its binding so LabelAdapter can set the label text. The
 * binding's LinearLayout root becomes the item view, and the context argument is not stored.
 */
package app.payment;

import app.common.ItemGroupLabelBinding;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentLabelViewHolder extends RecyclerView.ViewHolder {
    public final ItemGroupLabelBinding binding;

    public PaymentLabelViewHolder(Context context, ItemGroupLabelBinding itemGroupLabelBinding) {
        super((LinearLayout) itemGroupLabelBinding.root);
        this.binding = itemGroupLabelBinding;
    }
}
