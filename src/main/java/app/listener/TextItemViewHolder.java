package app.listener;

import app.callbacks2.DeliveryPresenter;

import androidx.constraintlayout.widget.ConstraintLayout;

import u2.g0_2;

/**
 * Wraps a DeliveryPresenter used as a row binding. Its rootView must be a ConstraintLayout.
 */
public final class TextItemViewHolder extends g0_2 {
    public final DeliveryPresenter binding;

    public TextItemViewHolder(DeliveryPresenter deliveryPresenter) {
        super((ConstraintLayout) deliveryPresenter.rootView);
        this.binding = deliveryPresenter;
    }
}
