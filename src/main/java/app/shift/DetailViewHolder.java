/*
 * RecyclerView row holder that keeps a ThreeTextBinding and passes its root view to the base class
 * as itemView.
 */
package app.shift;

import app.ui.binding.ThreeTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
   public final ThreeTextBinding binding;

   public DetailViewHolder(ThreeTextBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
