/*
 * ViewHolder for one reward row that keeps the row binding and wires its button to an
 * ActionClickListener given the adapter and this holder.
 */
package app.redemption;

import adapters.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;
import app.listener.RecyclerAdapter;
import rewards.RewardListBinding;
import app.model.Document;

import android.widget.Button;
import android.widget.LinearLayout;

public final class RewardViewHolder extends RecyclerView.ViewHolder {
    public final RewardListBinding binding;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Document reward;

    public RewardViewHolder(RecyclerAdapter adapter, RewardListBinding menuTarget) {
        super((LinearLayout) menuTarget.root);
        this.binding = menuTarget;
        ((Button) menuTarget.button).setOnClickListener(new ActionClickListener(11, adapter, this));
    }
}
