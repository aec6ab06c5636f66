/*
 * Holds the views of two unrelated screen layouts in one class, and the constructor picks which
 * one. The first takes a ConstraintLayout screen built from RelativeLayouts and ImageViews, and
 * the second a NestedScrollView screen built from cards, text views and lists. Common fields are
 * typed ViewGroup, View or TextView so either set fits. Each constructor also fills its own subset
 * of the mutable alias fields, each pointing at a view it already stored, and the aliases it skips
 * stay null. inflate builds the second kind from its layout with plain findViewById lookups.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ScreenBinding {
    /**
     * ViewGroup and View types let one field hold either layout's widget, e.g. closeView is an
     * ImageView in the first layout and a TextView in the second.
     */
    public final ViewGroup contentLayout;
    public final ViewGroup totalView;
    public final View closeView;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    /**
     * leftView is an ImageView in the first layout and a RecyclerView in the second.
     */
    public final View leftView;
    public final TextView summaryView;
    /**
     * emptyView is a RelativeLayout in the first layout and a MaterialTextView in the second,
     * hence View.
     */
    public final View emptyView;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView noteView;
    public final View viewSeparator;
    public final TextView amountView;
    public final TextView codeView;
    // The delivery detail screen (the first constructor) reads the same views under these names.
    public View firstCardLayout;
    public View secondCardLayout;
    public View errorView;
    public View loadingView;
    public RecyclerView primaryListView;
    public RecyclerView secondaryListView;
    public View divider;
    public TextView titleView;
    public TextView subtitleView;
    /** The options icon (the first layout's close view) that the delivery menu anchors to. */
    public View moreIcon;

    /**
     * The ConstraintLayout root is not kept; closeView later doubles as errorView and moreIcon.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, RelativeLayout contentLayout, RelativeLayout totalView,
            ImageView closeView, TextView titleTextView, TextView subtitleTextView, ImageView leftView,
            TextView summaryView, RelativeLayout emptyView, RecyclerView listView, RecyclerView secondListView,
            LinearLayout headerLayout, LinearLayout footerLayout, TextView noteView, View viewSeparator,
            TextView amountView, TextView codeView) {
        this.contentLayout = contentLayout;
        this.totalView = totalView;
        this.closeView = closeView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.leftView = leftView;
        this.summaryView = summaryView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.secondListView = secondListView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.noteView = noteView;
        this.viewSeparator = viewSeparator;
        this.amountView = amountView;
        this.codeView = codeView;
        // Aliases set here are the same objects as fields above: subtitleView points at
        // summaryView, not subtitleTextView. root and the three member list aliases stay null
        // after this constructor.
        this.firstCardLayout = contentLayout;
        this.secondCardLayout = totalView;
        this.errorView = closeView;
        this.loadingView = leftView;
        this.primaryListView = listView;
        this.secondaryListView = secondListView;
        // divider is footerLayout here but viewSeparator in the second constructor.
        this.divider = footerLayout;
        this.titleView = titleTextView;
        this.subtitleView = summaryView;
        this.moreIcon = closeView;
    }

    /**
     * Argument order differs from the first constructor: the header comes first, and the lists
     * follow the cards. primaryListView, secondaryListView, errorView and moreIcon stay null after
     * this constructor.
     */
    public ScreenBinding(NestedScrollView scrollView, LinearLayout headerLayout, MaterialCardView contentLayout,
            MaterialCardView totalView, LinearLayout footerLayout, View viewSeparator, RecyclerView listView,
            RecyclerView secondListView, TextView titleTextView, TextView subtitleTextView, TextView summaryView,
            TextView noteView, TextView amountView, MaterialTextView emptyView, TextView codeView, TextView closeView,
            RecyclerView leftView) {
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.totalView = totalView;
        this.footerLayout = footerLayout;
        this.viewSeparator = viewSeparator;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.summaryView = summaryView;
        this.noteView = noteView;
        this.amountView = amountView;
        this.emptyView = emptyView;
        this.codeView = codeView;
        this.closeView = closeView;
        this.leftView = leftView;
        // Only this constructor keeps its root.
        this.root = scrollView;
        this.firstCardLayout = contentLayout;
        this.secondCardLayout = totalView;
        this.memberInfoListView = listView;
        this.memberNavigationListView = secondListView;
        // infoListView is the RecyclerView passed as leftView.
        this.infoListView = leftView;
        this.divider = viewSeparator;
        this.titleView = titleTextView;
        // subtitleView is subtitleTextView here but summaryView in the first constructor.
        this.subtitleView = subtitleTextView;
        // loadingView is the codeView text view here, while the first constructor makes it the
        // leftView image.
        this.loadingView = codeView;
    }

    // The member detail screen (the second constructor, activity_member_detail) reads its views
    // under these names too: the scroll root, the member's activities, ids and details lists.
    public View root;
    public RecyclerView memberInfoListView;
    public RecyclerView memberNavigationListView;
    public RecyclerView infoListView;

    /** Inflates the member detail screen (activity_member_detail). */
    public static ScreenBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller has to attach the returned root itself.
        View view = inflater.inflate(tormevel.id.android.R.layout.activity_member_detail, null, false);
        // Each lookup goes straight into the second constructor in parameter order, e.g.
        // memberAgeGroupText becomes titleTextView and titleView, and memberInfoList becomes
        // leftView and infoListView. A missing id yields a null field rather than an error, a view
        // of the wrong type throws ClassCastException here, and the root must be a
        // NestedScrollView.
        return new ScreenBinding((NestedScrollView) view, view.findViewById(tormevel.id.android.R.id.memberHeaderLayout),
                view.findViewById(tormevel.id.android.R.id.memberActivityCard), view.findViewById(tormevel.id.android.R.id.memberCardsCard),
                view.findViewById(tormevel.id.android.R.id.memberStampsLayout), view.findViewById(tormevel.id.android.R.id.memberDivider),
                view.findViewById(tormevel.id.android.R.id.memberActivityList), view.findViewById(tormevel.id.android.R.id.memberCardList),
                view.findViewById(tormevel.id.android.R.id.memberAgeGroupText), view.findViewById(tormevel.id.android.R.id.memberBalanceText),
                view.findViewById(tormevel.id.android.R.id.memberBirthdayText), view.findViewById(tormevel.id.android.R.id.memberEmailText),
                view.findViewById(tormevel.id.android.R.id.memberNameText), view.findViewById(tormevel.id.android.R.id.memberRegencyText),
                view.findViewById(tormevel.id.android.R.id.memberPhoneText), view.findViewById(tormevel.id.android.R.id.memberGenderText),
                view.findViewById(tormevel.id.android.R.id.memberInfoList));
    }
}
