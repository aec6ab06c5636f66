/*
 * Holds the views of three different layouts under twenty-three shared fields, each declared as
 * the common supertype of what the constructors pass. It also has two groups of alias fields, one
 * for the stock-availability dialog and one for the variant detail screen. The second constructor
 * fills only the shared fields, one argument each. The first and third also fill their own alias
 * group, and every alias a constructor does not set stays null. Callers must cast and must know
 * which constructor built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainContentBinding {
   public final View headerView;
   public final View iconImage;
   public final View listView;
   public final RelativeLayout titleLayout;
   public final View footerView;
   public final View subtitleText;
   public final RelativeLayout contentLayout;
   public final TextView titleText;
   public final View badgeImage;
   public final View filterLayout;
   public final View progressView;
   public final TextView labelText;
   public final View secondaryView;
   public final View endImage;
   public final ViewGroup toolbarLayout;
   public final View dividerView;
   public final View logoImage;
   public final View listContainer;
   public final View actionView;
   /**
    * Declared TextView because the constructors pass an EditText or a SwitchCompat here, both
    * TextView subclasses; countText likewise takes a SwitchCompat in the first form.
    */
   public final TextView toggleSwitch;
   public final ViewGroup bottomLayout;
   public final View emptyView;
   public final TextView countText;

   /**
    * Stock-availability dialog form: the root ConstraintLayout itself becomes badgeImage and root.
    * Several shared fields receive the same view, so labelText and subtitleText, secondaryView and
    * footerView, and endImage and iconImage each name one widget.
    */
   public MainContentBinding(ConstraintLayout root, LinearLayout toolbarLayout, ImageView logoImage, FrameLayout bottomLayout, LinearLayout dateSelectionLayout, TextView titleText, LinearLayout actionView, SwitchCompat toggleSwitch, LinearLayout emptyView, SwitchCompat countText, LinearLayout headerView, ImageView avatarImage, LinearLayout listContainer, SwitchCompat progressView, EditText notesInput, RelativeLayout titleLayout, RelativeLayout contentLayout, LinearLayout passwordField, SwitchCompat filterLayout, FrameLayout listView, TextView subtitleText, LinearLayout footerView, ImageView iconImage) {
      this.badgeImage = root;
      this.toolbarLayout = toolbarLayout;
      this.logoImage = logoImage;
      this.bottomLayout = bottomLayout;
      // dateSelectionLayout lands in dividerView as well as in its own alias.
      this.dividerView = dateSelectionLayout;
      this.titleText = titleText;
      this.actionView = actionView;
      this.toggleSwitch = toggleSwitch;
      this.emptyView = emptyView;
      this.countText = countText;
      this.headerView = headerView;
      this.listView = listView;
      this.footerView = footerView;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.titleLayout = titleLayout;
      this.contentLayout = contentLayout;
      this.filterLayout = filterLayout;
      this.listContainer = listContainer;
      this.progressView = progressView;
      // These three repeat views already stored above, so writing through either name changes the
      // same widget.
      this.labelText = subtitleText;
      this.secondaryView = footerView;
      this.endImage = iconImage;
      // The stock-availability dialog (DateTimeFragment) reads these under its own names.
      this.root = root;
      this.dateSelectionLayout = dateSelectionLayout;
      this.avatarImage = avatarImage;
      this.notesInput = notesInput;
      this.passwordField = passwordField;
      // The four SwitchCompat arguments appear twice: as toggleSwitch, countText, progressView and
      // filterLayout, and as these four switch aliases in the same order.
      this.goFoodSwitch = toggleSwitch;
      this.grabFoodSwitch = countText;
      this.kioskSwitch = progressView;
      this.shopeeFoodSwitch = filterLayout;
   }

   /**
    * RelativeLayout form: every shared field takes the same-named argument, and neither alias
    * group is set.
    */
   public MainContentBinding(RelativeLayout layout, Button headerView, RecyclerView iconImage, ImageView listView, RelativeLayout titleLayout, EditText footerView, FrameLayout subtitleText, RelativeLayout contentLayout, TextView titleText, ImageView badgeImage, LinearLayout filterLayout, RecyclerView progressView, TextView labelText, EditText secondaryView, ImageView endImage, RelativeLayout toolbarLayout, TextView dividerView, RelativeLayout logoImage, View listContainer, TextView actionView, EditText toggleSwitch, RelativeLayout bottomLayout, TextView emptyView, TextView countText) {
      this.headerView = headerView;
      this.iconImage = iconImage;
      this.listView = listView;
      this.titleLayout = titleLayout;
      this.footerView = footerView;
      this.subtitleText = subtitleText;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.badgeImage = badgeImage;
      this.filterLayout = filterLayout;
      this.progressView = progressView;
      this.labelText = labelText;
      this.secondaryView = secondaryView;
      this.endImage = endImage;
      this.toolbarLayout = toolbarLayout;
      this.dividerView = dividerView;
      this.logoImage = logoImage;
      this.listContainer = listContainer;
      this.actionView = actionView;
      this.toggleSwitch = toggleSwitch;
      this.bottomLayout = bottomLayout;
      this.emptyView = emptyView;
      this.countText = countText;
   }

   /**
    * Variant detail form: each of the twenty-two aliases below takes one shared field's view, and
    * badgeImage is the only shared field without an alias.
    */
   public MainContentBinding(ConstraintLayout layout, RelativeLayout titleLayout, TextView titleText, TextView labelText, RelativeLayout contentLayout, TextView dividerView, TextView actionView, TextView emptyView, TextView countText, RelativeLayout toolbarLayout, TextView headerView, RecyclerView iconImage, ConstraintLayout badgeImage, View listContainer, View progressView, View secondaryView, View endImage, ConstraintLayout filterLayout, TextView listView, RelativeLayout logoImage, TextView footerView, SwitchCompat toggleSwitch, RelativeLayout bottomLayout, TextView subtitleText) {
      this.titleLayout = titleLayout;
      this.titleText = titleText;
      this.labelText = labelText;
      this.contentLayout = contentLayout;
      this.dividerView = dividerView;
      this.actionView = actionView;
      this.emptyView = emptyView;
      this.countText = countText;
      this.toolbarLayout = toolbarLayout;
      this.headerView = headerView;
      this.iconImage = iconImage;
      this.badgeImage = badgeImage;
      this.listContainer = listContainer;
      this.progressView = progressView;
      this.secondaryView = secondaryView;
      this.endImage = endImage;
      this.filterLayout = filterLayout;
      this.listView = listView;
      this.logoImage = logoImage;
      this.footerView = footerView;
      this.toggleSwitch = toggleSwitch;
      this.bottomLayout = bottomLayout;
      this.subtitleText = subtitleText;
      this.stockActionLayout = titleLayout;
      this.labelPrintingText = titleText;
      this.variantNameText = labelText;
      this.nextPriceLayout = contentLayout;
      this.nextPriceDateText = dividerView;
      this.nextPriceText = actionView;
      this.outOfStockUntilText = emptyView;
      this.priceText = countText;
      this.quantityLayout = toolbarLayout;
      this.quantityText = headerView;
      this.variantsRecyclerView = iconImage;
      this.nextPriceDivider = listContainer;
      this.quantityDivider = progressView;
      this.stockStatusDivider = secondaryView;
      this.variantsDivider = endImage;
      this.variantsTitle = logoImage;
      this.skuCodeText = listView;
      this.stockStatusLayout = filterLayout;
      this.stockStatusText = footerView;
      // outOfStockSwitch is the SwitchCompat also stored as toggleSwitch.
      this.outOfStockSwitch = toggleSwitch;
      this.outOfStockLayout = bottomLayout;
      this.taxableText = subtitleText;
   }

   /**
    * The variant detail screen (the constructor above) names the same views after what they show.
    */
   public View stockActionLayout;
   public TextView labelPrintingText;
   public TextView variantNameText;
   public View nextPriceLayout;
   public View nextPriceDateText;
   public View nextPriceText;
   public View outOfStockUntilText;
   public TextView priceText;
   public View quantityLayout;
   public View quantityText;
   public View variantsRecyclerView;
   public View nextPriceDivider;
   public View quantityDivider;
   public View stockStatusDivider;
   public View variantsDivider;
   public View variantsTitle;
   public View skuCodeText;
   public View stockStatusLayout;
   public View stockStatusText;
   public View outOfStockSwitch;
   public View outOfStockLayout;
   public View taxableText;

   /**
    * Set only by the first constructor and null otherwise. root is the same view as badgeImage,
    * and the four switch aliases are the same views as toggleSwitch, countText, progressView and
    * filterLayout.
    */
   public View root;
   public View dateSelectionLayout;
   /**
    * avatarImage, notesInput and passwordField have no shared field, so these aliases are the only
    * way to reach those three views.
    */
   public View avatarImage;
   public View notesInput;
   public View passwordField;
   public View goFoodSwitch;
   public View grabFoodSwitch;
   public View kioskSwitch;
   public View shopeeFoodSwitch;
}
