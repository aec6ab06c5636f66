package app.dialogs;

/**
 * What a manual card or QRIS payment's reference code must be (PaymentAmountFragment): a six-digit
 * approval code, or free text.
 */
public enum FingerprintRecord {
    SIX_DIGITS,
    FREE_TEXT
}
