/*
 * Base for a data-binding row that shows a Printer2. It keeps the eight child views a subclass
 * passes in, plus a public model that the subclass reads when it rebinds. The super call registers
 * no observable fields, so assigning model changes nothing on screen by itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.printer2.Printer2;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   /**
    * Read only by the subclass's rebind. There is no setter, so code that assigns it must also
    * trigger a rebind, for example DetailBindingImpl.invalidateAll.
    */
   public Printer2 model;
   public final TextView titleText;
   public final ImageView iconImage;
   public final Button actionButton;
   public final RelativeLayout contentLayout;
   public final TextView timeText;
   public final TextView maxLengthText;
   public final RelativeLayout dateText;
   public final TextView footerLayout;

   static {
      DEFAULT_VALUE = 0;
   }

   public BaseItemBinding(View view, TextView titleText, ImageView iconImage, Button actionButton, RelativeLayout contentLayout, TextView timeText, TextView maxLengthText, RelativeLayout dateText, TextView footerLayout) {
      super(null, view, 0);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
      this.timeText = timeText;
      this.maxLengthText = maxLengthText;
      this.dateText = dateText;
      this.footerLayout = footerLayout;
   }
}
