/*
 * Abstract data binding base for a row with a title, a leading icon and an action icon, plus the
 * printer and callback fields a subclass reads when it binds and handles taps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.printer2.Printer2;
import app.callbacks3.UnifiedCallback;

public abstract class ImageRowBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * These fields are plain and unguarded: assigning one does not mark the binding dirty, so a
     * change only shows after something does, such as invalidateAll in a subclass.
     */
    public UnifiedCallback handler;
    public Printer2 printer;
    public final ImageView actionIconView;
    public final ImageView iconView;
    public final TextView titleView;

    public ImageRowBinding(View view, TextView textView, ImageView imageView, ImageView imageView3) {
        super(null, view, DEFAULT_FLAGS);
        this.titleView = textView;
        this.iconView = imageView;
        this.actionIconView = imageView3;
    }
}
