/*
 * Groups the four views of the product search screen into one value object, with equality, hashing
 * and a text form over all four.
 */
package adapters;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class SearchProductViews {
   public final EditText searchProductEditText;
   public final RecyclerView recyclerProduct;
   public final RelativeLayout emptyProductLayout;
   public final ImageView backButton;

   public SearchProductViews(EditText searchProductEditText, RecyclerView recyclerProduct, RelativeLayout emptyProductLayout, ImageView backButton) {
      this.searchProductEditText = searchProductEditText;
      this.recyclerProduct = recyclerProduct;
      this.emptyProductLayout = emptyProductLayout;
      this.backButton = backButton;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchProductViews)) {
         return false;
      } else {
         SearchProductViews that = (SearchProductViews)other;
         // Intrinsics.areEqual compares with equals and tolerates nulls, so two instances match
         // only when each pair of views is equal or both are null.
         if (!Intrinsics.areEqual(this.searchProductEditText, that.searchProductEditText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recyclerProduct, that.recyclerProduct)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emptyProductLayout, that.emptyProductLayout)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backButton, that.backButton);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode directly on the edit text, recycler and back button, so
      // those must be non-null. Example: hashes a and b give (a * 31 + b) * 31 before the layout
      // is mixed in.
      int result = this.searchProductEditText.hashCode() * 31;
      int combined = (this.recyclerProduct.hashCode() + result) * 31;
      int mixed = ErrorDialogs.mixHash(this.emptyProductLayout, combined, 31);
      return this.backButton.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      return "CombinedBinding(searchProductEditText=" + this.searchProductEditText + ", recyclerProduct=" + this.recyclerProduct + ", emptyProductLayout=" + this.emptyProductLayout + ", backButton=" + this.backButton + ")";
   }
}
