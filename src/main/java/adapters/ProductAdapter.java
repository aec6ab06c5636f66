/*
 * Shows a list of cart items as promotion rows in a RecyclerView. onCreateViewHolder inflates the
 * row layout and collects its views into a ProductRowBinding inside a ProductViewHolder,
 * onBindViewHolder fills those views from the CartItem at the position, and
 * onAttachedToRecyclerView reads two display flags from shared preferences. Row and icon clicks go
 * to ProductClickListener, which reads this adapter's listener and showActionIcon to decide
 * whether to call back.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.models.room.POSDatabase;

import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.report2.DiscountType;

import kotlin.jvm.internal.Intrinsics;

import layouts.ProductRowBinding;

import app.model.CartItem;
import app.model.Product;
import app.model.Promotion;


import app.database.ViewHelpers;

import androidx.viewbinding.ViewBindings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public boolean showItemCode;
   /**
    * Stored as Object but set only from the ItemCallback constructor argument;
    * ProductClickListener casts it back and skips the call when it is null.
    */
   public final Object listener;
   public boolean showNonTaxIndicators;
   /**
    * Fixed for the adapter's life; it decides both whether the action icon is visible and whether
    * a row click calls onVariantAction.
    */
   public final boolean showActionIcon;
   /**
    * The caller's list itself, not a copy; each element is cast to CartItem when bound.
    */
   public final ArrayList items;

   public ProductAdapter(ArrayList items, ItemCallback listener, boolean showActionIcon) {
      super();
      this.items = items;
      this.listener = listener;
      this.showActionIcon = showActionIcon;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // Flags are read only here, so a changed preference shows only after the adapter is attached
      // again. A missing key reads as false.
      Context context = recyclerView.getContext();
      SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
      prefs.edit();
      POSDatabase.Companion.getInstance(context).getBannerDao();
      this.showItemCode = prefs.getBoolean("showItemCode", false);
      this.showNonTaxIndicators = prefs.getBoolean("show_non_tax_indicators", false);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
      ProductViewHolder holder = (ProductViewHolder)baseViewHolder;
      ArrayList items = this.items;
      CartItem item = (CartItem)items.get(position);
      Product variant = item.getProduct();
      // A cart item without a product fails here with NullPointerException rather than binding a
      // blank row.
      Intrinsics.checkNotNull(variant);
      holder.item = item;
      holder.variant = variant;
      // The " (NP)" suffix on the name is added only when taxable is exactly Boolean.FALSE and the
      // preference is on; a null taxable gets no suffix.
      ProductRowBinding binding = holder.binding;
      ((TextView)binding.itemName).setText((CharSequence)(Intrinsics.areEqual(item.getTaxable(), Boolean.FALSE) && this.showNonTaxIndicators ? ViewHelpers.concatStrings(item.describe(AttributeType.VARIANT), " (NP)") : item.describe(AttributeType.VARIANT)));
      String quantity = String.valueOf(item.getQuantity());
      ((TextView)binding.itemQty).setText((CharSequence)quantity);
      Double price = item.calculatePrice();
      // Example: 1234.5 shows as "1,234.5", 1234.567 as "1,234.57" and 12.0 as "12"; Locale.US
      // keeps comma grouping and a dot decimal whatever the device locale.
      String formattedPrice = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(price);
      ((TextView)binding.itemPrice).setText((CharSequence)formattedPrice);
      String description = item.getDescription();
      TextView itemDetails = (TextView)binding.itemDetails;
      itemDetails.setText((CharSequence)description);
      String it = item.getDescription();
      boolean hasDescription = true;
      // Null and empty descriptions are treated alike and hide the details line.
      if (it == null || it.length() == 0) {
         hasDescription = false;
      }

      // Every view below gets its visibility set on both branches, because a recycled holder keeps
      // whatever the previous item left.
      int visibility;
      if (hasDescription) {
         visibility = View.VISIBLE;
      } else {
         // GONE rather than INVISIBLE, so the row closes up the space.
         visibility = View.GONE;
      }

      itemDetails.setVisibility(visibility);
      ImageView expiryIcon = (ImageView)binding.expiryIcon;
      if (item.hasExpiry()) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      expiryIcon.setVisibility(visibility);
      View limitLabel = (TextView)binding.limitLabel;
      // Shown only for a limit of exactly one per order; any other value, zero included, hides it.
      if (item.getMaxPerOrder() == 1) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      limitLabel.setVisibility(visibility);
      TextView itemCode = (TextView)binding.itemCode;
      if (this.showItemCode) {
         AppUtils2.show(itemCode);
         // The text is the SKU, a " | " separator and the code, taken from the non-null getters.
         itemCode.setText((CharSequence)(variant.getNonNullSku() + " | " + variant.getNonNullCode()));
      } else {
         AppUtils2.hide(itemCode);
      }

      View divider = (View)binding.divider;
      // Example: with 3 items only position 2 hides its divider, and INVISIBLE keeps that row's
      // height unchanged.
      if (position == items.size() - 1) {
         divider.setVisibility(View.INVISIBLE);
      } else {
         divider.setVisibility(View.VISIBLE);
      }

      Promotion promotion = item.getPromotion();
      // Every bound item must carry a promotion; a missing one throws NullPointerException.
      Intrinsics.checkNotNull(promotion);
      ImageView actionButton = (ImageView)binding.actionButton;
      // Mirrors the condition ProductClickListener tests before a row click calls onVariantAction.
      if (promotion.getDiscountType() != DiscountType.FREE_ITEMS && this.showActionIcon) {
         actionButton.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE keeps the layout space and also stops the icon from receiving clicks.
         actionButton.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View inflate = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_promotion_line, parent, false);
      // Tracks the view that was not found, for the error message below
      int missingId = 2131362531;
      // Each lookup first records its ID in missingId, so when a lookup returns null the nesting
      // falls through to the throw with that ID.
      TextView itemName = (TextView)ViewBindings.findChildViewById(inflate, 2131362531);
      if (itemName != null) {
         missingId = 2131362563;
         // This view and the one checked further down must exist, but neither is stored in the
         // binding.
         if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, 2131362563) != null) {
            missingId = 2131362717;
            TextView limitLabel = (TextView)ViewBindings.findChildViewById(inflate, 2131362717);
            if (limitLabel != null) {
               missingId = 2131362756;
               TextView itemDetails = (TextView)ViewBindings.findChildViewById(inflate, 2131362756);
               if (itemDetails != null) {
                  missingId = 2131362924;
                  ImageView expiryIcon = (ImageView)ViewBindings.findChildViewById(inflate, 2131362924);
                  if (expiryIcon != null) {
                     missingId = 2131362968;
                     TextView itemQty = (TextView)ViewBindings.findChildViewById(inflate, 2131362968);
                     if (itemQty != null) {
                        missingId = 2131362971;
                        if ((TextView)ViewBindings.findChildViewById(inflate, 2131362971) != null) {
                           missingId = 2131363010;
                           ImageView actionButton = (ImageView)ViewBindings.findChildViewById(inflate, 2131363010);
                           if (actionButton != null) {
                              missingId = 2131363092;
                              View divider = ViewBindings.findChildViewById(inflate, 2131363092);
                              if (divider != null) {
                                 missingId = 2131363153;
                                 TextView itemCode = (TextView)ViewBindings.findChildViewById(inflate, 2131363153);
                                 if (itemCode != null) {
                                    missingId = 2131363233;
                                    TextView itemPrice = (TextView)ViewBindings.findChildViewById(inflate, 2131363233);
                                    if (itemPrice != null) {
                                       // The inflated root must itself be a ConstraintLayout, as
                                       // the holder's constructor also casts it.
                                       ConstraintLayout root = (ConstraintLayout)inflate;
                                       ProductRowBinding binding = new ProductRowBinding();
                                       binding.root = root;
                                       binding.itemName = itemName;
                                       binding.limitLabel = limitLabel;
                                       binding.itemDetails = itemDetails;
                                       binding.expiryIcon = expiryIcon;
                                       binding.itemQty = itemQty;
                                       binding.actionButton = actionButton;
                                       binding.divider = divider;
                                       binding.itemCode = itemCode;
                                       binding.itemPrice = itemPrice;
                                       return new ProductViewHolder(this, binding);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the ID into its resource name for the message; reached only when some lookup above
      // returned null.
      String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
