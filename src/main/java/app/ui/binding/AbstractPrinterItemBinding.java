/*
 * Base data binding for one printer row. It holds the icon and name views, plus the printer and
 * listener values that a subclass binds and uses on click.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.concurrent.CallbackDispatcher;
import androidx.databinding.ViewDataBinding;
import app.printer2.Printer2;

public abstract class AbstractPrinterItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView imgIcon;
    public CallbackDispatcher listener;
    public final TextView lblName;
    public Printer2 printer;

    public AbstractPrinterItemBinding(View root, ImageView imageView, TextView lblName) {
        // Declares zero local observable fields, so no field-change listeners are registered for
        // this binding.
        super(null, root, 0);
        this.lblName = lblName;
        this.imgIcon = imageView;
    }
}
