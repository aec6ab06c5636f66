/*
 * RecyclerView row holder that keeps an IconTextBinding and uses that binding's root view as the
 * item view.
 */
package app.listener;

import app.ui.binding.IconTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public BindingViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.rootView);
        this.binding = iconTextBinding;
    }
}
