/*
 * Holds the views of three different layouts under fifteen shared fields, plus alias fields that
 * name the same views the way each screen reads them. Each constructor fills all fifteen shared
 * fields from its own widget types, so they are declared as View, ViewGroup or TextView. Each
 * constructor then copies some of them into its own screen's aliases and leaves every other alias
 * null. Callers must cast and should read only the aliases that the constructor for their layout
 * sets.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FormBinding2 {
   /**
    * The widget behind each name varies by constructor: listContainer is a LinearLayout, a
    * RecyclerView or a LinearLayout, and photoView is a RecyclerView, an AppCompatImageView or an
    * EditText.
    */
   public final ViewGroup listContainer;
   public final View photoView;
   public final View iconView;
   public final TextView titleText;
   public final TextView valueText;
   public final View propertyList;
   public final ViewGroup detailLayout;
   public final View summaryView;
   public final View statusView;
   public final View inputLayout;
   public final View dropdownView;
   /**
    * buttonText and totalText stay TextView because every constructor passes either a TextView or
    * a RadioButton, which is a TextView.
    */
   public final TextView buttonText;
   public final TextView totalText;
   public final View footerView;
   public final View refreshView;
   // The inventory request detail screen (the first constructor) reads the same views under these names.
   public View approvalSection;
   public View rvApprovals;
   public View btnBack;
   public TextView tvDate;
   public TextView tvDeliveryCode;
   public TextView tvDeliveryDate;
   public View deliverySection;
   public TextView tvDeliveryStatus;
   public View btnCancel;
   public View btnAction;
   public View rvItems;
   public TextView tvDestinationName;
   public TextView tvSourceName;
   public TextView tvStatus;
   public TextView tvTransactionId;

   /**
    * Inventory request detail form: sets the fifteen shared fields and the fifteen aliases
    * declared after them, one alias per shared field, and leaves the customer display and member
    * form aliases null.
    */
   public FormBinding2(ConstraintLayout layout, LinearLayout listContainer, RecyclerView photoView, ImageView iconView, TextView titleText, TextView valueText, TextView propertyList, LinearLayout detailLayout, TextView summaryView, ImageView statusView, RelativeLayout inputLayout, RecyclerView dropdownView, TextView buttonText, TextView totalText, TextView footerView, TextView refreshView) {
      this.listContainer = listContainer;
      this.photoView = photoView;
      this.iconView = iconView;
      this.titleText = titleText;
      this.valueText = valueText;
      this.propertyList = propertyList;
      this.detailLayout = detailLayout;
      this.summaryView = summaryView;
      this.statusView = statusView;
      this.inputLayout = inputLayout;
      this.dropdownView = dropdownView;
      this.buttonText = buttonText;
      this.totalText = totalText;
      this.footerView = footerView;
      this.refreshView = refreshView;
      // the inventory request detail screen's names for these views
      this.approvalSection = listContainer;
      this.rvApprovals = photoView;
      this.btnBack = iconView;
      this.tvDate = titleText;
      this.tvDeliveryCode = valueText;
      this.tvDeliveryDate = propertyList;
      this.deliverySection = detailLayout;
      this.tvDeliveryStatus = summaryView;
      this.btnCancel = statusView;
      this.btnAction = inputLayout;
      this.rvItems = dropdownView;
      this.tvDestinationName = buttonText;
      this.tvSourceName = totalText;
      this.tvStatus = footerView;
      this.tvTransactionId = refreshView;
   }

   /**
    * Customer display form: sets the shared fields and eight aliases, and leaves the inventory
    * request aliases and listView null.
    */
   public FormBinding2(ConstraintLayout layout, AppCompatImageView photoView, RecyclerView propertyList, RelativeLayout summaryView, TextView titleText, RelativeLayout inputLayout, TextView valueText, TextView dropdownView, RecyclerView listContainer, RelativeLayout detailLayout, TextView buttonText, TextView totalText, TextView footerView, RelativeLayout iconView, TextView statusView, TextView refreshView) {
      this.photoView = photoView;
      this.propertyList = propertyList;
      this.summaryView = summaryView;
      this.titleText = titleText;
      this.inputLayout = inputLayout;
      this.valueText = valueText;
      this.dropdownView = dropdownView;
      this.listContainer = listContainer;
      this.detailLayout = detailLayout;
      this.buttonText = buttonText;
      this.totalText = totalText;
      this.footerView = footerView;
      this.iconView = iconView;
      this.statusView = statusView;
      this.refreshView = refreshView;
      // the customer display's banner list and the default banner shown without banners; its lines, the service,
      // delivery and discount rows and the service label, under the names OrderPresentation reads
      this.banners = propertyList;
      this.bannerDefault = photoView;
      this.detailList = propertyList;
      this.sidebarLayout = listContainer;
      this.formLayout = detailLayout;
      this.noteText = summaryView;
      this.recyclerView = inputLayout;
      this.summaryText = buttonText;
   }

   /**
    * Member registration form: sets the shared fields and seven aliases; banners, bannerDefault
    * and the inventory request aliases stay null.
    */
   public FormBinding2(ConstraintLayout layout, TextView titleText, EditText photoView, TextView valueText, AutoCompleteTextView dropdownView, EditText propertyList, EditText summaryView, EditText inputLayout, LinearLayout listContainer, RadioButton buttonText, RadioButton totalText, ConstraintLayout footerView, ImageView iconView, ImageView statusView, SwipeRefreshLayout refreshView, LinearLayout detailLayout) {
      this.titleText = titleText;
      this.photoView = photoView;
      this.valueText = valueText;
      this.dropdownView = dropdownView;
      this.propertyList = propertyList;
      this.summaryView = summaryView;
      this.inputLayout = inputLayout;
      this.listContainer = listContainer;
      this.buttonText = buttonText;
      this.totalText = totalText;
      this.footerView = footerView;
      this.iconView = iconView;
      this.statusView = statusView;
      this.refreshView = refreshView;
      this.detailLayout = detailLayout;
      // Here detailList, noteText and recyclerView are EditText inputs, but the customer display
      // puts a RecyclerView and two RelativeLayouts under the same names. Check which form built
      // the binding before casting.
      this.listView = photoView;
      this.detailList = propertyList;
      this.noteText = summaryView;
      this.recyclerView = inputLayout;
      this.sidebarLayout = listContainer;
      this.formLayout = detailLayout;
      this.summaryText = buttonText;
   }

   // The member registration form's names for the views of the third constructor: the address,
   // email, name and mobile number inputs, and the newsletter and WhatsApp consent rows.
   public View listView;
   /**
    * Shared by the second and third constructors with different widgets behind them; the first
    * constructor leaves them null.
    */
   public View detailList;
   public View noteText;
   public View recyclerView;
   public View sidebarLayout;
   public View formLayout;
   // buttonText under another name: the customer display's service charge label (OrderPresentation), a radio of the member form
   public View summaryText;
   public View banners;
   public View bannerDefault;
}
