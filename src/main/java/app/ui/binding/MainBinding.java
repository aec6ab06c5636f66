/*
 * Holds a screen's floating action button, two image buttons, an empty-state panel, a RecyclerView
 * and a bottom panel. Each view is stored under two field names, and the group root passed in is
 * not kept.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainBinding {
    public final FloatingActionButton homeButton;
    public final ImageView barcodeButton;
    public final ImageView closeButton;
    public final RelativeLayout emptyLayout;
    public final RecyclerView listLayout;
    public final RelativeLayout titleView;
    /** The same views under the names the new delivery screen reads. */
    public final FloatingActionButton fab;
    public final ImageView iconView;
    public final ImageView closeIconView;
    public final RecyclerView listView;
    public final RelativeLayout footerLayout;

    /**
     * Takes the views positionally, so the caller's argument order alone decides which view each
     * name refers to.
     */
    public MainBinding(ViewGroup group, FloatingActionButton floatingButton, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RecyclerView recyclerView, RelativeLayout relativeLayout2) {
        this.homeButton = floatingButton;
        this.barcodeButton = imageView;
        this.closeButton = imageView2;
        this.emptyLayout = relativeLayout;
        this.listLayout = recyclerView;
        this.titleView = relativeLayout2;
        // Each alias below is the same object as a field above, e.g. fab is homeButton and
        // footerLayout is titleView, so a listener or visibility set through either name applies
        // to one view.
        this.fab = floatingButton;
        this.iconView = imageView;
        this.closeIconView = imageView2;
        this.listView = recyclerView;
        this.footerLayout = relativeLayout2;
    }
}
