/*
 * Holds a layout root plus one image view and one text view. The two constructors take the same
 * views in opposite order and set the same three fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout rootView;

    public IconTextBinding(ConstraintLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public IconTextBinding(ConstraintLayout rootView, TextView textView, ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }
}
