/*
 * Fixed set of payment method constants. Each pairs an int code with display text and an optional
 * PaymentOption acquirer, which is null for every constant defined here. Equality and hashing use
 * all three fields, and fromCode maps a stored code back to a constant by scanning them in a fixed
 * order.
 */
package app.report2;

import app.model.PaymentOption;

public final class PaymentMethod {
    public static final PaymentMethod UNDEFINED;
    public static final PaymentMethod CASH;
    public static final PaymentMethod GO_PAY;
    public static final PaymentMethod CREDIT_CARD;
    public static final PaymentMethod DEBIT_CARD;
    public static final PaymentMethod DANA;
    public static final PaymentMethod OVO;
    public static final PaymentMethod VOUCHER;
    public static final PaymentMethod PREVIOUS_ORDER;
    public static final PaymentMethod BCA_VA;
    public static final PaymentMethod BRI_VA;
    public static final PaymentMethod MANDIRI_VA;
    public static final PaymentMethod BANK_TRANSFER;
    public static final PaymentMethod BNI_VA;
    public static final PaymentMethod DISCOUNT_VOUCHER;
    public static final PaymentMethod GIFT_VOUCHER;
    public static final PaymentMethod OTHERS;
    public static final PaymentMethod RAZORPAY;
    public static final PaymentMethod SHOPEE;
    public static final PaymentMethod NOT_REQUIRED;
    public static final PaymentMethod AGG_CASHLESS;
    public static final PaymentMethod AGG_CASH;
    public static final PaymentMethod AGG_PAYMENT;
    public static final PaymentMethod FLAZZ;
    public static final PaymentMethod QRIS;
    public static final PaymentMethod BALANCE;
    public static final PaymentMethod OTHER_BANKS;
    /**
     * Code matched by fromCode. It is not unique: QRIS and OTHER_BANKS both use 100.
     */
    public final int value;
    public final String text;
    /**
     * Null in every constant declared here. equals and hashCode both handle a null acquirer.
     */
    public final PaymentOption acquirer;

    static {
        // UNDEFINED uses -1 and is also what fromCode returns for any code that no constant has.
        PaymentMethod paymentMethod = new PaymentMethod(-1, "Undefined", null);
        UNDEFINED = paymentMethod;
        PaymentMethod paymentMethod2 = new PaymentMethod(1, "Cash", null);
        CASH = paymentMethod2;
        PaymentMethod paymentMethod3 = new PaymentMethod(2, "GoPay", null);
        GO_PAY = paymentMethod3;
        PaymentMethod paymentMethod4 = new PaymentMethod(3, "Credit Card", null);
        CREDIT_CARD = paymentMethod4;
        PaymentMethod paymentMethod5 = new PaymentMethod(4, "Debit Card", null);
        DEBIT_CARD = paymentMethod5;
        PaymentMethod paymentMethod6 = new PaymentMethod(5, "DANA", null);
        DANA = paymentMethod6;
        PaymentMethod paymentMethod7 = new PaymentMethod(6, "OVO", null);
        OVO = paymentMethod7;
        PaymentMethod paymentMethod8 = new PaymentMethod(7, "Voucher", null);
        VOUCHER = paymentMethod8;
        PaymentMethod paymentMethod9 = new PaymentMethod(8, "Previous Order", null);
        PREVIOUS_ORDER = paymentMethod9;
        PaymentMethod paymentMethod10 = new PaymentMethod(9, "BCA VA", null);
        BCA_VA = paymentMethod10;
        PaymentMethod paymentMethod11 = new PaymentMethod(10, "BRI VA", null);
        BRI_VA = paymentMethod11;
        PaymentMethod paymentMethod12 = new PaymentMethod(11, "Mandiri VA", null);
        MANDIRI_VA = paymentMethod12;
        PaymentMethod paymentMethod13 = new PaymentMethod(12, "Bank Transfer", null);
        BANK_TRANSFER = paymentMethod13;
        PaymentMethod paymentMethod14 = new PaymentMethod(13, "BNI VA", null);
        BNI_VA = paymentMethod14;
        PaymentMethod paymentMethod15 = new PaymentMethod(14, "Discount Voucher", null);
        DISCOUNT_VOUCHER = paymentMethod15;
        PaymentMethod paymentMethod16 = new PaymentMethod(15, "Gift Voucher", null);
        GIFT_VOUCHER = paymentMethod16;
        PaymentMethod paymentMethod17 = new PaymentMethod(16, "Others", null);
        OTHERS = paymentMethod17;
        PaymentMethod paymentMethod18 = new PaymentMethod(17, "Razorpay", null);
        RAZORPAY = paymentMethod18;
        // SHOPEE takes 0 rather than the next number after 17. The codes then jump to 20, 30 to
        // 32, 35, 100 and 200.
        PaymentMethod paymentMethod19 = new PaymentMethod(0, "Shopee", null);
        SHOPEE = paymentMethod19;
        PaymentMethod paymentMethod20 = new PaymentMethod(20, "Not Required", null);
        NOT_REQUIRED = paymentMethod20;
        PaymentMethod paymentMethod21 = new PaymentMethod(30, "Agg Cashless", null);
        AGG_CASHLESS = paymentMethod21;
        PaymentMethod paymentMethod22 = new PaymentMethod(31, "Agg Cash", null);
        AGG_CASH = paymentMethod22;
        PaymentMethod paymentMethod23 = new PaymentMethod(32, "Agg Payment", null);
        AGG_PAYMENT = paymentMethod23;
        PaymentMethod paymentMethod24 = new PaymentMethod(35, "Flazz", null);
        FLAZZ = paymentMethod24;
        // 100 is also OTHER_BANKS's code. fromCode reaches QRIS first, so fromCode(100) returns
        // QRIS and never OTHER_BANKS.
        PaymentMethod paymentMethod25 = new PaymentMethod(100, "QRIS", null);
        QRIS = paymentMethod25;
        PaymentMethod paymentMethod26 = new PaymentMethod(200, "Balance", null);
        BALANCE = paymentMethod26;
        PaymentMethod paymentMethod27 = new PaymentMethod(100, "Other Banks", null);
        OTHER_BANKS = paymentMethod27;
    }

    public PaymentMethod(int i, String str, PaymentOption paymentOption) {
        // text must be non-null and throws otherwise; the acquirer may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        this.value = i;
        this.text = str;
        this.acquirer = paymentOption;
    }

    /**
     * Identity returns true at once. Any object that is not a PaymentMethod, null included, is
     * unequal. areEqual treats two null acquirers as equal, so constants with matching code and
     * text compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        return this.value == paymentMethod.value && kotlin.jvm.internal.Intrinsics.areEqual(this.text, paymentMethod.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.acquirer, paymentMethod.acquirer);
    }

    public final int hashCode() {
        // Computes (value*31 + text hash)*31 plus the acquirer hash, with a null acquirer counting
        // as 0. For example, CASH gives (1*31 + "Cash".hashCode())*31, since Integer.hashCode(1)
        // is 1.
        int hashCodeC = (Integer.hashCode(this.value) * 31 + this.text.hashCode()) * 31;
        PaymentOption paymentOption = this.acquirer;
        return hashCodeC + (paymentOption == null ? 0 : paymentOption.hashCode());
    }

    public final String toString() {
        return "PaymentMethod(value=" + this.value + ", text=" + this.text + ", acquirer=" + this.acquirer + ")";
    }

    /** The constant with this value; UNDEFINED when none has it. */
    public static PaymentMethod fromCode(int value) {
        // Scans a new array of the constants in this order and returns the first whose code
        // matches. For example, fromCode(20) gives NOT_REQUIRED, and fromCode(-1) gives UNDEFINED
        // as the first element.
        for (PaymentMethod method : new PaymentMethod[]{UNDEFINED, CASH, GO_PAY, CREDIT_CARD, DEBIT_CARD, DANA, OVO, VOUCHER, PREVIOUS_ORDER, BCA_VA, BRI_VA, MANDIRI_VA, BANK_TRANSFER, BNI_VA, DISCOUNT_VOUCHER, GIFT_VOUCHER, OTHERS, RAZORPAY, SHOPEE, NOT_REQUIRED, AGG_CASHLESS, AGG_CASH, AGG_PAYMENT, FLAZZ, QRIS, BALANCE, OTHER_BANKS}) {
            if (method.value == value) {
                return method;
            }
        }
        // Any code with no match, such as 18, ends here.
        return UNDEFINED;
    }
}
