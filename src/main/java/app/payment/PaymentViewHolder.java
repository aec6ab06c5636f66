/*
 * Holds one editable payment row and wires its two click targets once, at creation. The delete
 * button gets a PaymentItemClickListener with action 0, and the whole row gets one with action 1.
 * payment is left mutable, and both listeners read it at click time, so a recycled holder always
 * acts on its current payment.
 */
package app.payment;

import app.dispatch.EditCashPositionBinding;
import app.listener.RecyclerAdapter;
import app.model.Method2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final EditCashPositionBinding binding;
    public Method2 payment;

    public PaymentViewHolder(RecyclerAdapter recyclerAdapter, EditCashPositionBinding itemEditPaymentBinding) {
        super((ConstraintLayout) itemEditPaymentBinding.root);
        this.binding = itemEditPaymentBinding;
        // Listeners are attached in the constructor, not on each bind. This works only because
        // they look up payment when clicked, not when built.
        PaymentItemClickListener paymentItemClickListener = new PaymentItemClickListener(recyclerAdapter, this, 0);
        ((ImageView) itemEditPaymentBinding.deleteButton).setOnClickListener(paymentItemClickListener);
        ((View) itemEditPaymentBinding.root).setOnClickListener(new PaymentItemClickListener(recyclerAdapter, this, 1));
    }
}
