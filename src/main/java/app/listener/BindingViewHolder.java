package app.listener;

import app.ui.binding.IconTextBinding;

import u2.g0_2;

/**
 * The item view is the binding's root layout. The binding is kept so bind code can reach its
 * views.
 */
public final class BindingViewHolder extends g0_2 {
    public final IconTextBinding binding;

    public BindingViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.rootLayout);
        this.binding = iconTextBinding;
    }
}
