/*
 * Holds one voucher row: its ItemBinding and the Receipt shown in it. The constructor uses the
 * binding's root as the item view and gives the row button an ActionClickListener built from the
 * adapter and this holder, so the listener can read the voucher stored when the click happens.
 */
package app.redemption;

import adapters.ActionClickListener;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.handlers.ItemBinding;

import app.listener.RecyclerAdapter;

import app.model.Receipt;

import androidx.recyclerview.widget.RecyclerView;

public final class VoucherViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public Receipt voucher;

    public VoucherViewHolder(RecyclerAdapter adapter, ItemBinding pBinding) {
        super((ConstraintLayout) pBinding.root);
        this.binding = pBinding;
        ActionClickListener actionClickListener = new ActionClickListener(12, adapter, this);
        ((Button) this.binding.button).setOnClickListener(actionClickListener);
    }
}
