/*
 * Collects the views of two different layouts under one set of fields, so shared code can reach
 * either layout through the same names. Each constructor takes one layout's views and stores them.
 * The fields are typed as ViewGroup, View or TextView so that widgets of different concrete types
 * from the two layouts fit the same slot. The layouts differ in what a field holds: the first puts
 * a swipe-refresh container, scroll views, recyclers, check boxes and a progress bar in slots that
 * the second fills with linear and relative layouts and text views. Only the second sets
 * endedByText.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.core.TormevelSwipeRefreshLayout;

public final class SectionBinding {
    /**
     * Code using these fields sees only the declared type. Anything specific to one layout's
     * widget needs a cast, plus knowledge of which constructor built the object.
     */
    public final ViewGroup contentContainer;
    public final ViewGroup leftPanel;
    public final ViewGroup rightPanel;
    public final TextView titleText;
    public final ImageView iconImage;
    public final EditText searchInput;
    public final View divider;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final LinearLayout header;
    public final RelativeLayout toolbar;
    public final View separatorTop;
    public final View separatorBottom;
    public final View footerDivider;
    public final TextView footerText;
    public final View emptyState;
    public final View errorState;
    /** The shift detail screen's "ended by" line (its priceText). */
    public final TextView endedByText;

    // The second parameter is not kept by this binding.
    public SectionBinding(TormevelSwipeRefreshLayout contentContainer, ImageView image, NestedScrollView leftPanel, RecyclerView rightPanel, TextView titleText, ImageView iconImage, EditText searchInput, ImageView divider, TextView subtitleText, CheckBox priceText, CheckBox dateText, LinearLayout header, RelativeLayout toolbar, NestedScrollView separatorTop, ProgressBar separatorBottom, RecyclerView footerDivider, EditText footerText, TormevelSwipeRefreshLayout emptyState, TableLayout errorState) {
        // Here contentContainer and emptyState are both swipe-refresh layouts, leftPanel and
        // separatorTop are scroll views, rightPanel and footerDivider are recyclers, and
        // separatorBottom is a progress bar.
        this.contentContainer = contentContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.header = header;
        this.toolbar = toolbar;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.emptyState = emptyState;
        this.errorState = errorState;
        // Null for this layout, so readers of endedByText must handle null.
        this.endedByText = null;
    }

    // The root layout passed first is not kept by this binding.
    public SectionBinding(LinearLayout root, LinearLayout header, EditText searchInput, RelativeLayout toolbar, TextView titleText, ImageView iconImage, LinearLayout contentContainer, TextView subtitleText, TextView divider, LinearLayout leftPanel, RelativeLayout rightPanel, TextView priceText, TextView dateText, TextView separatorTop, TextView separatorBottom, TextView footerDivider, TextView footerText, TextView emptyState, TextView errorState) {
        this.header = header;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.priceText = priceText;
        this.dateText = dateText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.emptyState = emptyState;
        this.errorState = errorState;
        // This is the same object as priceText, so text set through either field shows on the one
        // view.
        this.endedByText = priceText;
    }
}
