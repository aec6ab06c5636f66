/*
 * Holds a summary row's root, a text panel, four text views and an image; the panel and the image
 * are also exposed under a second name each.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryBinding {
    public final ConstraintLayout rootView;
    public final TextView summaryBadge;
    public final LinearLayout summaryLayout;
    public final TextView summaryNote;
    public final TextView summarySubtitle;
    public final TextView summaryTitle;
    public final ImageView summaryView;
    /** The row's content panel and its icon under the names the approval row holder reads. */
    public final LinearLayout contentLayout;
    public final ImageView iconView;

    /**
     * Parameters land under other names: summaryTitle goes to summarySubtitle, summarNote to
     * summaryTitle, textView to summaryNote, the ImageView textTitle to summaryView and iconView,
     * and summaryAmount to summaryBadge.
     */
    public SummaryBinding(ConstraintLayout rootView, LinearLayout summaryLayout, TextView summaryTitle, TextView summarNote, TextView textView, ImageView textTitle, TextView summaryAmount) {
        this.rootView = rootView;
        this.summaryLayout = summaryLayout;
        this.summarySubtitle = summaryTitle;
        this.summaryTitle = summarNote;
        this.summaryNote = textView;
        this.summaryView = textTitle;
        this.summaryBadge = summaryAmount;
        this.contentLayout = summaryLayout;
        this.iconView = textTitle;
    }
}
