package selection;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding2;

/** A row of a selection list (RecyclerAdapter kind 7): its icon and title binding. */
public final class SelectableHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding2 binding;

    public SelectableHolder(IconTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
