/*
 * Resolves a data-binding object for an inflated layout. A static table turns each supported
 * layout resource id into a case number, and getDataBinder checks that the root view's tag names
 * the expected layout before building the matching binding class. Most cases pass only the root
 * view to a binding constructor. Four cases collect child views with NewOrderBinding.mapBindings,
 * pass selected ones to the constructor, clear plain view tags, store the binding on the root
 * under a keyed tag, and set its dirty flags before invalidateAll. Unknown layouts, and every
 * multi-root lookup, yield null.
 */
package tormevel.id.android;

import base.NewOrderBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.database.ViewHelpers;

import app.ui.binding.CardBinding;
import app.ui.binding.DateRangeItemBinding;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.ImageListBindingImpl;
import app.ui.binding.ItemMutationV2Binding;
import app.ui.binding.ItemPrintingConfigBinding;
import app.ui.binding.PrinterItemBinding;
import app.ui.binding.PrinterItemBinding2;
import app.ui.binding.ProgressListBindingImpl;
import app.ui.binding.RouteItemBinding;
import app.ui.binding.ShipmentListBinding;
import app.ui.binding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are layout resource ids and values are the case numbers used by getDataBinder.
    * SparseIntArray.get returns 0 for a missing key, which is why the numbering starts at 1.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(13);

   static {
      layoutIds.put(R.layout.activity_printer_detail, 1);
      layoutIds.put(R.layout.activity_stock_take_details, 2);
      layoutIds.put(R.layout.activity_stock_takes, 3);
      layoutIds.put(R.layout.fragment_easy_access, 4);
      layoutIds.put(R.layout.fragment_web, 5);
      layoutIds.put(R.layout.item_available_printer, 6);
      layoutIds.put(R.layout.item_custom_link, 7);
      // The key here is a literal resource id instead of an R constant, and entry 8 is dispatched
      // to the ItemMutationV2Binding case below.
      layoutIds.put(2131558601, 8);
      layoutIds.put(R.layout.item_printing_config, 9);
      layoutIds.put(R.layout.item_printing_route_by_doc_type, 10);
      layoutIds.put(R.layout.item_saved_printer, 11);
      layoutIds.put(R.layout.item_secondary_display, 12);
      layoutIds.put(R.layout.item_stock_take, 13);
   }

   @Override
   public final List collectDependencies() {
      // The data-binding library's base-adapters mapper is listed as this mapper's only
      // dependency.
      ArrayList list = new ArrayList(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A layout missing from the table reads as 0 and falls through to the final null.
      int bindingType = layoutIds.get(layoutId);
      if (bindingType > 0) {
         Object tag = view.getTag();
         // The tag is required before dispatch, so an untagged view fails here even for a layout
         // that has a case.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(bindingType) {
         case 1:
            // Each case compares the tag with the fixed string for its layout. On a mismatch it
            // throws with the received tag in the message, so a view inflated from another layout
            // is never bound with this class.
            if (!"layout/activity_printer_detail_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for activity_printer_detail is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            // Cases 1 to 3 and 6 to 11 hand only the root view to the binding constructor.
            return new DetailBindingImpl(view);
         case 2:
            if (!"layout/activity_stock_take_details_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for activity_stock_take_details is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new ShipmentListBinding(view);
         case 3:
            if (!"layout/activity_stock_takes_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for activity_stock_takes is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new ImageListBindingImpl(view);
         case 4: {
            if (!"layout/fragment_easy_access_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for fragment_easy_access is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            // mapBindings fills a 12-slot array from the root using the binding's id table. The
            // casts below fix which slot holds which view type, so the table and these indices
            // must change together.
            Object[] views = NewOrderBinding.mapBindings(view, 12, ProgressListBindingImpl.sViewsWithIds);
            RecyclerView list = (RecyclerView) views[7];
            Group group = (Group) views[10];
            ImageView emptyImage = (ImageView) views[8];
            TextView emptyText = (TextView) views[9];
            LinearLayout actionLayout = (LinearLayout) views[3];
            ImageView backImage = (ImageView) views[4];
            RelativeLayout headerLayout = (RelativeLayout) views[1];
            View divider = (View) views[6];
            ImageView actionImage = (ImageView) views[5];
            ProgressBar progressBar = (ProgressBar) views[11];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            TextView titleText = (TextView) views[2];
            // Only the list, group, action image, progress bar and root layout reach the
            // constructor; the other slots are read but not passed.
            ProgressListBindingImpl binding = new ProgressListBindingImpl(view, list, group, actionImage, progressBar, rootLayout);
            // dirtyFlags starts at -1 while tags are reset and the binding is attached, and it is
            // replaced under the binding's monitor just before invalidateAll.
            binding.dirtyFlags = -1L;
            // Clears the plain tag on the root layout; the binding itself is kept under the
            // separate keyed tag set next.
            binding.rootLayout.setTag(null);
            // A keyed tag is separate from the plain tag, so storing the binding here leaves the
            // plain tag as cleared.
            view.setTag(2131362157, binding);
            // The flag write is made while holding the binding's monitor, and invalidateAll runs
            // after the lock is released.
            synchronized (binding) {
               binding.dirtyFlags = 1L;
            }

            binding.invalidateAll();
            return binding;
         }
         case 5: {
            if (!"layout/fragment_web_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for fragment_web is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            // This case uses eight slots read with WebViewBinding's id table, and the plain tag is
            // cleared through the binding's clTitleBar field.
            Object[] views = NewOrderBinding.mapBindings(view, 8, WebViewBinding.VIEW_ID_MAP);
            ImageView backImage = (ImageView) views[2];
            LinearLayout actionLayout = (LinearLayout) views[4];
            ImageView actionImage = (ImageView) views[5];
            RelativeLayout headerLayout = (RelativeLayout) views[1];
            View divider = (View) views[6];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            TextView titleText = (TextView) views[3];
            WebView webView = (WebView) views[7];
            // The back image, root layout, title text and web view are passed in.
            WebViewBinding binding = new WebViewBinding(view, backImage, rootLayout, titleText, webView);
            binding.dirtyFlags = -1L;
            binding.clTitleBar.setTag(null);
            view.setTag(2131362157, binding);
            synchronized (binding) {
               binding.dirtyFlags = 1L;
            }

            binding.invalidateAll();
            return binding;
         }
         case 6:
            if (!"layout/item_available_printer_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_available_printer is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new PrinterItemBinding(view);
         case 7:
            if (!"layout/item_custom_link_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_custom_link is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new CardBinding(view);
         case 8:
            if (!"layout/item_mutation_v2_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_mutation_v2 is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new ItemMutationV2Binding(view);
         case 9:
            if (!"layout/item_printing_config_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_printing_config is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new ItemPrintingConfigBinding(view);
         case 10:
            if (!"layout/item_printing_route_by_doc_type_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_printing_route_by_doc_type is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new RouteItemBinding(view);
         case 11:
            if (!"layout/item_saved_printer_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_saved_printer is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            return new PrinterItemBinding2(view);
         case 12: {
            if (!"layout/item_secondary_display_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_secondary_display is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            // Four slots: the root RelativeLayout at index 0, then label, icon and divider.
            Object[] views = NewOrderBinding.mapBindings(view, 4, IconTextItemBinding.VIEW_IDS);
            ImageView icon = (ImageView) views[2];
            TextView label = (TextView) views[1];
            View divider = (View) views[3];
            IconTextItemBinding binding = new IconTextItemBinding(view, icon, label);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            view.setTag(2131362157, binding);
            synchronized (binding) {
               binding.dirtyFlags = 1L;
            }

            binding.invalidateAll();
            return binding;
         }
         case 13: {
            if (!"layout/item_stock_take_0".equals(tag)) {
               String message = ViewHelpers.concatObject(tag, "The tag for item_stock_take is invalid. Received: ");
               throw new IllegalArgumentException(message);
            }

            // This follows the same four-slot pattern with a ConstraintLayout root, and the title
            // and date views also have their plain tags cleared.
            Object[] views = NewOrderBinding.mapBindings(view, 4, DateRangeItemBinding.VIEW_IDS);
            TextView title = (TextView) views[1];
            TextView date = (TextView) views[2];
            View divider = (View) views[3];
            DateRangeItemBinding binding = new DateRangeItemBinding(view, title, date);
            binding.dirtyFlags = -1L;
            binding.titleView.setTag(null);
            binding.dateView.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            view.setTag(2131362157, binding);
            synchronized (binding) {
               // This binding starts with dirtyFlags 2 instead of the 1 used by the other mapped
               // cases.
               binding.dirtyFlags = 2L;
            }

            binding.invalidateAll();
            return binding;
         }
         default:
         }
      }

      // Reached for layouts missing from the table, because a case number of 0 skips the switch.
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty root array yields null before any tag check.
      if (views.length == 0) {
         return null;
      }

      // Only the first root's tag is checked, and only for a layout in the table. No case builds a
      // binding from several roots, so every path ends in null.
      if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

   /** No binding of these layouts is looked up by its tag alone. */
   @Override
   public final int getLayoutId(String tag) {
      return 0;
   }

   /** These layouts bind no variables by name. */
   @Override
   public final String convertBrIdToString(int localId) {
      return null;
   }
}
