package app.report2;

/** Which receipt is printed: the bill before payment, the paid receipt, or a reprint of it. */
public enum ReceiptStage {
    PRE_SETTLEMENT,
    RECEIPT,
    REPRINT
}
