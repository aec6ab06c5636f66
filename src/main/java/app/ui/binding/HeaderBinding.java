/*
 * Keeps a LinearLayout root and the icon and title inside it; all three are final and passed in
 * directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding {
    public final LinearLayout rootView;
    public final ImageView filterIcon;
    public final TextView filterTitle;

    public HeaderBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.filterIcon = imageView;
        this.filterTitle = textView;
    }
}
