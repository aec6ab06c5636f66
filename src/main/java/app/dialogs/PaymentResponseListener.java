package app.dialogs;

/**
 * Told when the payment result dialog is closed (PaymentResultDialogFragment's close button).
 */
public interface PaymentResponseListener {
    void onClose();
}
