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
}
