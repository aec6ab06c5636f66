package app.dispatch;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by several layouts; each constructor, told apart by its view types, fills
 * the fields of its layout.
 */
public final class AmountBinding {
    public View root;
    public View amount;
    public View rowLayout;
    public View amountText;
    public View dateText;
    public View timeText;
    public View typeText;
    public View date;
    public View title;
    public View noteContainer;
    public View note;
    public View type;

    /** Cash flow row: the row (also the click target), amount, date, time and type. */
    public AmountBinding(ConstraintLayout rowLayout, TextView amountText, TextView dateText, ConstraintLayout noteContainer,
            TextView timeText, TextView typeText) {
        this.root = rowLayout;
        this.amount = rowLayout;
        this.rowLayout = rowLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.noteContainer = noteContainer;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    /** Cash flow detail: amount, date, title, the notes block and its text, type. */
    public AmountBinding(ConstraintLayout root, TextView amount, TextView date, TextView title, RelativeLayout noteContainer,
            TextView note, TextView type) {
        this.root = root;
        this.amount = amount;
        this.date = date;
        this.title = title;
        this.noteContainer = noteContainer;
        this.note = note;
        this.type = type;
    }

    /**
     * The delivery list (fragment_delivery): its refresh layout is the root, then back, the empty
     * state, the list, the search field, the refresh layout again and the empty message.
     */
    public AmountBinding(tormevel.id.android.core.TormevelSwipeRefreshLayout root, android.widget.ImageView backButton,
            RelativeLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText searchInput,
            tormevel.id.android.core.TormevelSwipeRefreshLayout refreshLayout, TextView emptyDeliveryText) {
        this.root = root;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.emptyDeliveryText = emptyDeliveryText;
    }

    public View backButton;
    public View emptyLayout;
    public View recyclerView;
    public View searchInput;
    public View refreshLayout;
    public View emptyDeliveryText;

    // The member search screen (activity_search_member): statusText is also read as infoText.
    public View fingerprintButton;
    public View progressBar;
    public View statusText;
    public View infoText;

    public AmountBinding(android.widget.LinearLayout root, android.widget.ImageView backButton, android.widget.EditText searchInput,
            android.widget.ImageView fingerprintButton, android.widget.ProgressBar progressBar, TextView statusText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.fingerprintButton = fingerprintButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.infoText = statusText;
        this.recyclerView = recyclerView;
    }
}
