/*
 * Holds view references for two layouts: the shift detail pane, filled by the first constructor,
 * and the order cancel-notes dialog, filled by the second. The dialog constructor chains to the
 * first with only the root. The shift fields stay null for the dialog, and the dialog fields stay
 * null for the shift pane.
 */
package app.binding;

import android.view.View;

/** View binding of the shift detail pane. */
public final class FileUtils {
    public final View root;
    public final View actionButton;
    public final View openShiftPanel;
    public final View actionRow;
    public final View detailList;
    public final View paymentList;
    public final View codeText;
    public final View timerText;

    public FileUtils(View root, View actionButton, View openShiftPanel, View actionRow, View detailList, View paymentList,
            View codeText, View timerText) {
        this.root = root;
        this.actionButton = actionButton;
        this.openShiftPanel = openShiftPanel;
        this.actionRow = actionRow;
        this.detailList = detailList;
        this.paymentList = paymentList;
        this.codeText = codeText;
        this.timerText = timerText;
    }

    /** The order cancel-notes dialog (OrderNotesDialog): the reason, the order's items, keep or drop its redemptions. */
    public FileUtils(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.LinearLayout cancelButton,
            android.widget.EditText notesInput, androidx.constraintlayout.widget.ConstraintLayout itemsSection,
            android.widget.TextView itemsText, android.widget.RelativeLayout confirmButton,
            androidx.appcompat.widget.SwitchCompat cancelRedemptionsSwitch) {
        // Passes only the root, so every shift-pane field is null for this dialog.
        this(root, null, null, null, null, null, null, null);
        this.cancelButton = cancelButton;
        this.notesInput = notesInput;
        this.itemsSection = itemsSection;
        this.itemsText = itemsText;
        this.confirmButton = confirmButton;
        this.cancelRedemptionsSwitch = cancelRedemptionsSwitch;
    }

    /**
     * Not final, so the dialog constructor can assign these after this(...) has run; they stay
     * null when the shift-pane constructor is used.
     */
    public View cancelButton;
    public View notesInput;
    public View itemsSection;
    public View itemsText;
    public View confirmButton;
    public View cancelRedemptionsSwitch;
}
