package app.stamps;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ItemBinding;

/** Holds one row of a member's stamp history (ItemAdapter type 1): date, text and icon. */
public final class StampHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public StampHistoryViewHolder(ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
