/*
 * Holds direct references to the views of one screen layout, so callers can reach each view
 * without looking it up by id. The constructor takes 54 views and stores 53 of them. Each field is
 * assigned once, from the parameter of the same name, and never reassigned. No view is checked for
 * null here, so a missing view passed in shows up only when its field is used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public final class ScreenViewHolder {
    public final TextView titleView;
    public final LinearLayout headerLayout;
    public final TextView subtitleView;
    public final RelativeLayout actionLayout;
    public final TextView actionTextView;
    /**
     * Banner fields continue at the end of the list, after the footer fields, matching where the
     * constructor takes them.
     */
    public final RelativeLayout bannerLayout;
    public final TextView bannerTitleView;
    public final LinearLayout bottomLayout;
    public final RecyclerView listView;
    /**
     * There are three each of MaterialCardView, EditText and SwitchCompat: the plain group here
     * and the side and banner groups further down.
     */
    public final MaterialCardView cardView;
    public final EditText searchEdit;
    public final SwitchCompat enableSwitch;
    public final TextView countView;
    public final LinearLayout listHeaderLayout;
    public final TextView gridTitleView;
    public final LinearLayout gridLayout;
    public final LinearLayout gridCardsLayout;
    public final TextView gridNoteView;
    public final TextView dateView;
    public final TextView timeView;
    public final ImageView iconView;
    public final TextView detailView;
    public final LinearLayout statusLayout;
    /**
     * One of the three RecyclerViews, alongside listView and chipListView. Each needs its own
     * adapter and layout manager set by the caller.
     */
    public final RecyclerView gridView;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final RecyclerView chipListView;
    public final LinearLayout chipLayout;
    public final TextView chipCountView;
    public final RelativeLayout contentLayout;
    public final TextView emptyView;
    public final Button actionButton;
    public final View dividerView;
    public final RelativeLayout sideLayout;
    public final TextView sideTitleView;
    public final MaterialCardView sideCardView;
    public final EditText sideEditText;
    public final SwitchCompat sideSwitch;
    public final TextView sideStatusView;
    /**
     * The only SwipeRefreshLayout. The refresh text, inner layout and label fields follow it.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView refreshTextView;
    public final RelativeLayout refreshLayoutInner;
    public final TextView refreshLabelView;
    public final RelativeLayout footerLayout;
    public final TextView footerTitleView;
    public final TextView footerNoteView;
    public final RelativeLayout footerContainer;
    public final TextView noteView;
    public final TextView bannerNoteView;
    public final TextView bannerSubtitleView;
    public final MaterialCardView bannerCardView;
    public final EditText bannerEditText;
    public final SwitchCompat bannerSwitch;

    /**
     * The root layout parameter is not stored. Callers pass 54 arguments by position, so the order
     * must match the layout's views exactly.
     */
    public ScreenViewHolder(ConstraintLayout root, TextView titleView, LinearLayout headerLayout, TextView subtitleView, RelativeLayout actionLayout, TextView actionTextView, RelativeLayout bannerLayout, TextView bannerTitleView, LinearLayout bottomLayout, RecyclerView listView, MaterialCardView cardView, EditText searchEdit, SwitchCompat enableSwitch, TextView countView, LinearLayout listHeaderLayout, TextView gridTitleView, LinearLayout gridLayout, LinearLayout gridCardsLayout, TextView gridNoteView, TextView dateView, TextView timeView, ImageView iconView, TextView detailView, LinearLayout statusLayout, RecyclerView gridView, TextView statusView, ProgressBar progressBar, RecyclerView chipListView, LinearLayout chipLayout, TextView chipCountView, RelativeLayout contentLayout, TextView emptyView, Button actionButton, View dividerView, RelativeLayout sideLayout, TextView sideTitleView, MaterialCardView sideCardView, EditText sideEditText, SwitchCompat sideSwitch, TextView sideStatusView, SwipeRefreshLayout refreshLayout, TextView refreshTextView, RelativeLayout refreshLayoutInner, TextView refreshLabelView, RelativeLayout footerLayout, TextView footerTitleView, TextView footerNoteView, RelativeLayout footerContainer, TextView noteView, TextView bannerNoteView, TextView bannerSubtitleView, MaterialCardView bannerCardView, EditText bannerEditText, SwitchCompat bannerSwitch) {
        // When adding or removing a view, change the field, the parameter and this assignment
        // together, at the same position.
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.actionLayout = actionLayout;
        this.actionTextView = actionTextView;
        this.bannerLayout = bannerLayout;
        this.bannerTitleView = bannerTitleView;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.cardView = cardView;
        this.searchEdit = searchEdit;
        this.enableSwitch = enableSwitch;
        this.countView = countView;
        this.listHeaderLayout = listHeaderLayout;
        this.gridTitleView = gridTitleView;
        this.gridLayout = gridLayout;
        this.gridCardsLayout = gridCardsLayout;
        this.gridNoteView = gridNoteView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.statusLayout = statusLayout;
        this.gridView = gridView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.chipListView = chipListView;
        this.chipLayout = chipLayout;
        this.chipCountView = chipCountView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.sideLayout = sideLayout;
        this.sideTitleView = sideTitleView;
        this.sideCardView = sideCardView;
        this.sideEditText = sideEditText;
        this.sideSwitch = sideSwitch;
        this.sideStatusView = sideStatusView;
        this.refreshLayout = refreshLayout;
        this.refreshTextView = refreshTextView;
        this.refreshLayoutInner = refreshLayoutInner;
        this.refreshLabelView = refreshLabelView;
        this.footerLayout = footerLayout;
        this.footerTitleView = footerTitleView;
        this.footerNoteView = footerNoteView;
        this.footerContainer = footerContainer;
        this.noteView = noteView;
        this.bannerNoteView = bannerNoteView;
        this.bannerSubtitleView = bannerSubtitleView;
        this.bannerCardView = bannerCardView;
        this.bannerEditText = bannerEditText;
        this.bannerSwitch = bannerSwitch;
    }
}
