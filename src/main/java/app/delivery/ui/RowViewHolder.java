/*
 * RecyclerView holder for one info row. It keeps the row's binding so the adapter can fill the
 * views without looking them up again.
 */
package app.delivery.ui;

import androidx.annotation.NonNull;

import app.ui.binding.InfoRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {

    public final InfoRowBinding binding;

    public RowViewHolder(@NonNull final InfoRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
