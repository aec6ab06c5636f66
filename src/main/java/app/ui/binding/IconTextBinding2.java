/*
 * Abstract data binding base holding an icon and a title view; it passes zero observed local
 * fields to ViewDataBinding, so no field change ever reaches subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView iconView;
    public final TextView titleView;

    public IconTextBinding2(View view, ImageView imageView, TextView textView) {
        super(null, view, DEFAULT_FLAGS);
        this.iconView = imageView;
        this.titleView = textView;
    }
}
