/*
 * RecyclerView row holder wrapping a DeliveryPresenter whose root must be a ConstraintLayout;
 * StatusListAdapter's kind-0 rows reach the text view through it.
 */
package app.listener;

import app.callbacks2.DeliveryPresenter;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryPresenter binding;

    public TextItemViewHolder(DeliveryPresenter deliveryPresenter) {
        super((ConstraintLayout) deliveryPresenter.root);
        this.binding = deliveryPresenter;
    }
}
