package app.shift;

import app.ui.binding.ThreeTextBinding;

import app.recycler.BaseViewHolder;

/**
 * Keeps the row binding; its root becomes the item view.
 */
public final class DetailViewHolder extends BaseViewHolder {
   public final ThreeTextBinding binding;

   public DetailViewHolder(ThreeTextBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
