/*
 * Holds an image, a list and a container row of a small item layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemBinding2 {
   public final RelativeLayout containerLayout;
   public final ImageView imageView;
   public final RecyclerView recyclerView;

   public ItemBinding2(ConstraintLayout layout, ImageView imageView, RecyclerView recyclerView, RelativeLayout containerLayout) {
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.containerLayout = containerLayout;
   }

   /**
    * Takes the same three views as the other constructor in a different argument order; either
    * constructor leaves all three fields set.
    */
   public ItemBinding2(ConstraintLayout layout, ImageView imageView, RelativeLayout containerLayout, RecyclerView recyclerView) {
      this.imageView = imageView;
      this.containerLayout = containerLayout;
      this.recyclerView = recyclerView;
   }
}
