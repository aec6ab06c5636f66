package app.encoding;

import app.dispatch.AmountBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding shared by the shift index screen, the inventory request item row, the fingerprint
 * member search and the voucher redemption page; each constructor fills the fields of its layout.
 */
public final class RedeemBinding {
    public final View root;
    public View dateText;
    public View shiftActiveLayout;
    public View noShiftLayout;
    public View recyclerView;
    public View timeText;
    public View timerText;
    public View newShiftButton;
    public View shiftLayout;
    public View clockText;
    public View emptyLayout;
    public View firstImage;
    public View titleText;
    public View filledLayout;
    public TextView notesText;
    /** The request item row's steppers, quantity and the two note rows (empty, filled), as its holder reads them. */
    public ImageView minusButton;
    public ImageView plusButton;
    public EditText quantityEdit;
    public View firstRow;
    public View secondRow;
    public View secondImage;
    public View quantityInput;
    public View subtitleText;
    public View closeButton;
    public View invalidLayout;
    public View memberLayout;
    public View memberLabelText;
    public View memberNotesText;
    public View memberUrlText;
    public View saveButton;
    public View closeImage;
    public View pregeneratedErrorTextView;
    public View pregeneratedProgressBar;
    public View codeInput;
    public View pregeneratedVoucherLayout;
    public View voucherList;
    public View redeemButton;
    public View expiryText;

    /** Shift index: date, active panel, no-shift panel, list, elapsed, started, button, list frame, clock. */
    public RedeemBinding(View root, View dateText, View shiftActiveLayout, View noShiftLayout, View recyclerView,
            View timeText, View timerText, View newShiftButton, View shiftLayout, View clockText) {
        this.root = root;
        this.dateText = dateText;
        this.shiftActiveLayout = shiftActiveLayout;
        this.noShiftLayout = noShiftLayout;
        this.recyclerView = recyclerView;
        this.timeText = timeText;
        this.timerText = timerText;
        this.newShiftButton = newShiftButton;
        this.shiftLayout = shiftLayout;
        this.clockText = clockText;
    }

    /** Inventory request item row. */
    public RedeemBinding(View root, View emptyLayout, View firstImage, View titleText, View filledLayout,
            View notesText, View secondImage, View quantityInput, View subtitleText) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.filledLayout = filledLayout;
        this.notesText = (TextView) notesText;
        this.minusButton = (ImageView) firstImage;
        this.plusButton = (ImageView) secondImage;
        this.quantityEdit = (EditText) quantityInput;
        this.firstRow = emptyLayout;
        this.secondRow = filledLayout;
        this.secondImage = secondImage;
        this.quantityInput = quantityInput;
        this.subtitleText = subtitleText;
    }

    /** Fingerprint member search: close, the empty, invalid and member panels, the member's label, notes and URL, save, title. */
    public RedeemBinding(ConstraintLayout root, Button closeButton, LinearLayout emptyLayout, LinearLayout invalidLayout,
            LinearLayout memberLayout, TextView memberLabelText, TextView memberNotesText, TextView memberUrlText,
            Button saveButton, TextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.emptyLayout = emptyLayout;
        this.invalidLayout = invalidLayout;
        this.memberLayout = memberLayout;
        this.memberLabelText = memberLabelText;
        this.memberNotesText = memberNotesText;
        this.memberUrlText = memberUrlText;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }

    /** Voucher redemption: close, the pregenerated voucher's error, progress and panel, the code, the vouchers, redeem, expiry, title. */
    public RedeemBinding(View root, ImageView closeImage, TextView pregeneratedErrorTextView, ProgressBar pregeneratedProgressBar,
            EditText codeInput, ConstraintLayout pregeneratedVoucherLayout, RecyclerView voucherList, Button redeemButton,
            TextView expiryText, TextView titleText) {
        this.root = root;
        this.closeImage = closeImage;
        this.pregeneratedErrorTextView = pregeneratedErrorTextView;
        this.pregeneratedProgressBar = pregeneratedProgressBar;
        this.codeInput = codeInput;
        this.pregeneratedVoucherLayout = pregeneratedVoucherLayout;
        this.voucherList = voucherList;
        this.redeemButton = redeemButton;
        this.expiryText = expiryText;
        this.titleText = titleText;
    }

    // The print items screen's line (OrderItemAdapter): check icon, name, notes, print time, quantity, price.
    public View checkIcon;
    public View nameView;
    public View descriptionView;
    public View timeGroup;
    public View timeView;
    public View quantityView;
    public View clickArea;
    public View priceView;

    /** A line of the print items screen. */
    public RedeemBinding(androidx.constraintlayout.widget.ConstraintLayout root, ImageView checkIcon, TextView nameView, TextView descriptionView,
            androidx.constraintlayout.widget.Group timeGroup, TextView timeView, TextView quantityView, androidx.constraintlayout.widget.ConstraintLayout clickArea,
            TextView priceView) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.timeGroup = timeGroup;
        this.timeView = timeView;
        this.quantityView = quantityView;
        this.clickArea = clickArea;
        this.priceView = priceView;
    }

    // The online order's detail (AggregatorFragment).
    public AmountBinding voucher;
    public View memberNameText;
    public View customerPhoneText;
    public View createdAtText;
    public View orderStatusText;
    public View paidAtText;
    public View swipeRefreshLayout;
    public View approvalStatusText;

    /** The detail of an online order: voucher block, member, phone, created, status, paid, refresh, approval. */
    public RedeemBinding(androidx.constraintlayout.widget.ConstraintLayout root, AmountBinding voucher, TextView memberNameText, TextView customerPhoneText,
            TextView createdAtText, TextView orderStatusText, TextView paidAtText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            TextView approvalStatusText) {
        this.root = root;
        this.voucher = voucher;
        this.memberNameText = memberNameText;
        this.customerPhoneText = customerPhoneText;
        this.createdAtText = createdAtText;
        this.orderStatusText = orderStatusText;
        this.paidAtText = paidAtText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.approvalStatusText = approvalStatusText;
    }

    // A delivery row (RecyclerAdapter kind 11): its number, date, the two stores, its status and dividers.
    public View codeView;
    public View dateView;
    public View fromName;
    public View toName;
    public View statusView;
    public View primaryDivider;
    public View secondaryDivider;
    /** The row that takes the taps (the root again, the layout's second slot). */
    public View itemContainer;

    public RedeemBinding(androidx.constraintlayout.widget.ConstraintLayout root, TextView codeView, TextView dateView, TextView fromName,
            androidx.constraintlayout.widget.ConstraintLayout rowLayout, View primaryDivider, View secondaryDivider, TextView statusView,
            TextView toName) {
        this.root = root;
        this.codeView = codeView;
        this.dateView = dateView;
        this.fromName = fromName;
        this.primaryDivider = primaryDivider;
        this.secondaryDivider = secondaryDivider;
        this.statusView = statusView;
        this.toName = toName;
        this.itemContainer = rowLayout;
    }
}
