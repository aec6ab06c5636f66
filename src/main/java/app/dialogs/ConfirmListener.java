/*
 * Two callbacks, one per button, that DialogActionListener calls after closing a
 * CancelDeliveryDialog.
 */
package app.dialogs;

public interface ConfirmListener {
    void onCancel();

    void onConfirm();
}
