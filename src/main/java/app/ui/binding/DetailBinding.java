/*
 * Holds the views of two different layouts in one class, and the constructor picks which one. The
 * first takes a layout rooted at a SwipeRefreshLayout whose rows are RelativeLayouts, and the
 * second one rooted at a LinearLayoutCompat whose actions are Buttons. Shared fields are typed as
 * View or TextView so both sets of widgets fit. Only the first constructor fills the mutable alias
 * fields, each pointing at a view it already stored; after the second constructor they stay null.
 * Neither constructor keeps its root argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DetailBinding {
    public final ImageView logoView;
    public final TextView titleTextView;
    /**
     * Typed View because the first constructor passes a RelativeLayout and the second a Button.
     */
    public final View printButton;
    public final TextView addressText;
    public final TextView phoneTextView;
    public final View sendButton;
    public final TextView emailTextView;
    public final TextView priceTitle;
    public final TextView indicatorTextView;
    public final TextView remarkTextView;
    public final TextView senderLabel;
    /**
     * resend, edit, delete, update, settings, create and dismiss are plain View for the same
     * reason: each constructor passes a different widget type, e.g. createButton is a
     * SwipeRefreshLayout in one and a Button in the other.
     */
    public final View resendButton;
    public final View editButton;
    public final View deleteButton;
    public final View updateButton;
    public final View settingsButton;
    public final TextView senderEmail;
    public final View createButton;
    public final View dismissButton;
    /**
     * Typed TextView; the second constructor passes a Button, which extends TextView.
     */
    public final TextView senderAddress;
    // The delivery info screen (the first constructor) reads the same views under these names; its
    // options menu anchors to the accepted-order row (firstDivider).
    public RelativeLayout acceptedOrderLayout;
    public RelativeLayout firstDivider;
    /**
     * Unlike the final fields above, the aliases can be reassigned by any code after construction.
     */
    public ImageView headerImageView;
    public TextView orderNumberTextView;
    public RelativeLayout additionalDiscountLayout;
    public RelativeLayout orderStatusLayout;
    public TextView orderNoteTextView;
    public TextView orderTotalTextView;
    public TextView deliveryStatusTextView;
    public RelativeLayout exchangeUplimLabel;
    public TextView itemResultsScannedTextView;
    public TextView descriptionTextView;
    public TextView deliveryPhoneTextView;
    public RelativeLayout eveningListLayout;
    public RelativeLayout mapLayout;
    public LinearLayout layoutItems;
    public TextView exchangeRefnoBody;
    /**
     * Same object as createButton and as sixthButton.
     */
    public SwipeRefreshLayout swipeRefreshPlaceholder;
    /** The same refresh layout under the name the delivery info's answer (MultiCallback) stops it by. */
    public View sixthButton;
    public LinearLayout layoutTranscationInfo;
    public TextView txtIbrTranscationInfo;

    /**
     * Views come in layout order; the SwipeRefreshLayout root is not stored, while a second
     * SwipeRefreshLayout child arrives as createButton.
     */
    public DetailBinding(SwipeRefreshLayout layout, TextView titleTextView, RelativeLayout printButton, ImageView logoView,
            TextView addressText, RelativeLayout sendButton, RelativeLayout resendButton, TextView phoneTextView,
            TextView emailTextView, TextView priceTitle, RelativeLayout editButton, TextView indicatorTextView,
            TextView remarkTextView, TextView senderLabel, RelativeLayout deleteButton, RelativeLayout updateButton,
            LinearLayout settingsButton, TextView senderEmail, SwipeRefreshLayout createButton,
            LinearLayout dismissButton, TextView senderAddress) {
        this.titleTextView = titleTextView;
        this.printButton = printButton;
        this.logoView = logoView;
        this.addressText = addressText;
        this.sendButton = sendButton;
        this.resendButton = resendButton;
        this.phoneTextView = phoneTextView;
        this.emailTextView = emailTextView;
        this.priceTitle = priceTitle;
        this.editButton = editButton;
        this.indicatorTextView = indicatorTextView;
        this.remarkTextView = remarkTextView;
        this.senderLabel = senderLabel;
        this.deleteButton = deleteButton;
        this.updateButton = updateButton;
        this.settingsButton = settingsButton;
        this.senderEmail = senderEmail;
        this.createButton = createButton;
        this.dismissButton = dismissButton;
        this.senderAddress = senderAddress;
        // Each alias below is the very same object as a field set above, so text, visibility or a
        // listener set through one name shows under the other; e.g. printButton,
        // acceptedOrderLayout and firstDivider are one RelativeLayout.
        this.acceptedOrderLayout = printButton;
        this.firstDivider = printButton;
        this.headerImageView = logoView;
        this.orderNumberTextView = addressText;
        this.additionalDiscountLayout = sendButton;
        this.orderStatusLayout = resendButton;
        this.orderNoteTextView = phoneTextView;
        this.orderTotalTextView = emailTextView;
        this.deliveryStatusTextView = priceTitle;
        this.exchangeUplimLabel = editButton;
        this.itemResultsScannedTextView = indicatorTextView;
        this.descriptionTextView = remarkTextView;
        this.deliveryPhoneTextView = senderLabel;
        this.eveningListLayout = deleteButton;
        this.mapLayout = updateButton;
        this.layoutItems = settingsButton;
        this.exchangeRefnoBody = senderEmail;
        // createButton ends up under three names: itself, swipeRefreshPlaceholder and sixthButton.
        this.swipeRefreshPlaceholder = createButton;
        this.sixthButton = createButton;
        this.layoutTranscationInfo = dismissButton;
        this.txtIbrTranscationInfo = senderAddress;
    }

    /**
     * Assigns only the final fields, so every alias from acceptedOrderLayout to
     * txtIbrTranscationInfo stays null; code that reads those names needs a binding built by the
     * first constructor.
     */
    public DetailBinding(LinearLayoutCompat linearLayout, ImageView logoView, TextView titleTextView, Button printButton,
            TextView addressText, TextView phoneTextView, Button sendButton, TextView emailTextView,
            TextView priceTitle, TextView indicatorTextView, TextView remarkTextView, TextView senderLabel,
            Button resendButton, Button editButton, Button deleteButton, Button updateButton, Button settingsButton,
            TextView senderEmail, Button createButton, Button dismissButton, Button senderAddress) {
        this.logoView = logoView;
        this.titleTextView = titleTextView;
        this.printButton = printButton;
        this.addressText = addressText;
        this.phoneTextView = phoneTextView;
        this.sendButton = sendButton;
        this.emailTextView = emailTextView;
        this.priceTitle = priceTitle;
        this.indicatorTextView = indicatorTextView;
        this.remarkTextView = remarkTextView;
        this.senderLabel = senderLabel;
        this.resendButton = resendButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.updateButton = updateButton;
        this.settingsButton = settingsButton;
        this.senderEmail = senderEmail;
        this.createButton = createButton;
        this.dismissButton = dismissButton;
        // senderAddress holds a Button here, a plain TextView in the first constructor.
        this.senderAddress = senderAddress;
    }
}
