/*
 * Shows one Printer2 in a layout of text views. A dirty-flag word guarded by this object's monitor
 * records that a rebind is due. The constructor and invalidateAll set it and request a rebind;
 * executeBindings clears it and copies the printer's address, name, width, maximum length and type
 * name into five views. setVariable and onFieldChange ignore their input, so a new printer appears
 * only after model is assigned and invalidateAll is called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks2.BindingAdapters;
import app.printer2.Printer2;
import app.printer2.PrinterType;

public final class DetailBindingImpl extends BaseItemBinding {
   /**
    * Maps numeric view ids to slots 6 to 25 of the 26-slot array that mapBindings fills; slots 0
    * to 5 are not listed here.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * The shown code only ever sets the value 2. executeBindings acts on bits 0 and 1 and then
    * clears every bit.
    */
   public long dirtyFlags = -1L;
   public final TextView listViewHeader;

   static {
      idToIndex.put(2131362440, 6);
      idToIndex.put(2131361962, 7);
      idToIndex.put(2131363092, 8);
      idToIndex.put(2131363397, 9);
      idToIndex.put(2131363396, 10);
      idToIndex.put(2131363095, 11);
      idToIndex.put(2131361910, 12);
      idToIndex.put(2131361909, 13);
      idToIndex.put(2131363096, 14);
      idToIndex.put(2131363215, 15);
      idToIndex.put(2131362062, 16);
      idToIndex.put(2131363097, 17);
      idToIndex.put(2131362833, 18);
      idToIndex.put(2131362832, 19);
      idToIndex.put(2131362919, 20);
      idToIndex.put(2131363098, 21);
      idToIndex.put(2131362961, 22);
      idToIndex.put(2131362959, 23);
      idToIndex.put(2131362958, 24);
      idToIndex.put(2131363099, 25);
   }

   public DetailBindingImpl(View view) {
      this(view, mapBindings(null, view, 26, null, idToIndex));
   }

   private DetailBindingImpl(View view, Object[] bindings) {
      // Slots 0 to 5 are the root, listViewHeader, footerLayout, titleText, timeText and
      // maxLengthText. The other four base views come from the id-mapped slots 7, 16, 18 and 22.
      super(view, (TextView)bindings[3], (ImageView)bindings[7], (Button)bindings[16], (RelativeLayout)bindings[18], (TextView)bindings[4], (TextView)bindings[5], (RelativeLayout)bindings[22], (TextView)bindings[2]);
      this.titleText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.listViewHeader = (TextView)bindings[1];
      this.listViewHeader.setTag((Object)null);
      this.timeText.setTag((Object)null);
      this.maxLengthText.setTag((Object)null);
      this.footerLayout.setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         // Replaces the initial -1 with 2 so the first pass writes every view, even while model is
         // still null.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Read and reset in one locked step, so an invalidateAll that lands after this point
         // schedules another pass instead of being swallowed.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Printer2 printer = this.model;
      long changedFlags = flags & 3L;
      String text = null;
      String title;
      String widthText;
      String maxLengthValue;
      String typeName;
      if (changedFlags != 0L) {
         String address;
         PrinterType type;
         int width;
         int maxLength;
         if (printer != null) {
            address = printer.address;
            title = printer.name;
            type = printer.type;
            width = printer.width;
            maxLength = printer.maxLength;
         } else {
            // Without a printer, timeText and maxLengthText show "0" and the other three views get
            // null.
            width = 0;
            address = null;
            title = null;
            type = null;
            maxLength = 0;
         }

         if (type != null) {
            text = type.name();
         }

         widthText = Integer.toString(width);
         maxLengthValue = Integer.toString(maxLength);
         typeName = text;
         // text first holds the type name, which moves to typeName, and then takes the address, so
         // titleText shows the address. Numbers become decimal strings: a width of 58 reaches
         // timeText as "58".
         text = address;
      } else {
         typeName = null;
         title = null;
         maxLengthValue = null;
         widthText = null;
      }

      if (changedFlags != 0L) {
         BindingAdapters.setText(this.titleText, text);
         BindingAdapters.setText(this.listViewHeader, title);
         BindingAdapters.setText(this.timeText, widthText);
         BindingAdapters.setText(this.maxLengthText, maxLengthValue);
         BindingAdapters.setText(this.footerLayout, typeName);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
