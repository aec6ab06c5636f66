/*
 * Holds a list screen's icon, title, list panel and RecyclerView taken from a ConstraintLayout
 * root, which itself is not kept; the title and panel are reachable under two names each.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final ImageView iconView;
    public final RelativeLayout listLayout;
    public final RecyclerView listView;
    public final TextView titleTextView;
    /** The title and the list's panel under the names the delivery and request preview screens read. */
    public final TextView titleView;
    public final RelativeLayout contentLayout;

    public ListBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, RelativeLayout listLayout, RecyclerView listView) {
        this.iconView = imageView;
        this.titleTextView = textView;
        this.listLayout = listLayout;
        this.listView = listView;
        // titleView and contentLayout are the same objects as titleTextView and listLayout, not
        // copies, so a change through either name shows on one view.
        this.titleView = textView;
        this.contentLayout = listLayout;
    }
}
