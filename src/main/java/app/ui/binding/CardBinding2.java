/*
 * Holds the image, name text, container row and list of a card layout for code that fills them in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardBinding2 {
   public final ImageView imageView;
   public final TextView nameText;
   public final RelativeLayout containerLayout;
   public final RecyclerView listView;
   /** The container row under the name the acknowledgement screen (the second constructor) reads. */
   public RelativeLayout layoutA;

   /**
    * Leaves layoutA null; only the other constructor fills it.
    */
   public CardBinding2(ConstraintLayout layout, ImageView imageView, TextView nameText, RelativeLayout containerLayout, RecyclerView listView) {
      this.imageView = imageView;
      this.nameText = nameText;
      this.containerLayout = containerLayout;
      this.listView = listView;
   }

   /**
    * Takes the same four views in a different argument order and also exposes the container as
    * layoutA, so both fields point at one view.
    */
   public CardBinding2(ConstraintLayout layout, RelativeLayout containerLayout, ImageView imageView, RecyclerView listView, TextView nameText) {
      this.containerLayout = containerLayout;
      this.imageView = imageView;
      this.listView = listView;
      this.nameText = nameText;
      this.layoutA = containerLayout;
   }
}
