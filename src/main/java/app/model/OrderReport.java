/*
 * Immutable value holding a count and ten amounts as doubles, with equals, hashCode and toString
 * over all eleven fields.
 */
package app.model;

public final class OrderReport {
    public final int count;
    public final double deliveryFee;
    public final double deliverySurcharge;
    public final double grandTotal;
    public final double itemDiscount;
    public final double orderDiscount;
    public final double rounding;
    public final double serviceCharge;
    public final double subtotal;
    public final double tax;
    public final double taxAfterGrandTotal;

    /**
     * Parameters come in a different order from the field declarations, and ten of them are
     * doubles, so a swapped pair still compiles. toString prints the fields in this parameter
     * order.
     */
    public OrderReport(int count, double subtotal, double itemDiscount, double orderDiscount, double deliveryFee, double deliverySurcharge, double serviceCharge, double tax, double rounding, double grandTotal, double taxAfterGrandTotal) {
        this.count = count;
        this.subtotal = subtotal;
        this.itemDiscount = itemDiscount;
        this.orderDiscount = orderDiscount;
        this.deliveryFee = deliveryFee;
        this.deliverySurcharge = deliverySurcharge;
        this.serviceCharge = serviceCharge;
        this.tax = tax;
        this.rounding = rounding;
        this.grandTotal = grandTotal;
        this.taxAfterGrandTotal = taxAfterGrandTotal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OrderReport) {
            OrderReport orderReport = (OrderReport) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Double.hashCode, so reports that are equal always hash alike.
            return this.count == orderReport.count && Double.compare(this.subtotal, orderReport.subtotal) == 0 && Double.compare(this.itemDiscount, orderReport.itemDiscount) == 0 && Double.compare(this.orderDiscount, orderReport.orderDiscount) == 0 && Double.compare(this.deliveryFee, orderReport.deliveryFee) == 0 && Double.compare(this.deliverySurcharge, orderReport.deliverySurcharge) == 0 && Double.compare(this.serviceCharge, orderReport.serviceCharge) == 0 && Double.compare(this.tax, orderReport.tax) == 0 && Double.compare(this.rounding, orderReport.rounding) == 0 && Double.compare(this.grandTotal, orderReport.grandTotal) == 0 && Double.compare(this.taxAfterGrandTotal, orderReport.taxAfterGrandTotal) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, wrapping on overflow. For
        // example, count 1 gives 31, and a subtotal of 0.0 then gives (0 + 31) * 31 = 961 before
        // itemDiscount is added. A subtotal of -0.0 contributes -2147483648 instead of 0.
        int hashCode = Integer.hashCode(this.count) * 31;
        int hash1 = (Double.hashCode(this.subtotal) + hashCode) * 31;
        int hash2 = (Double.hashCode(this.itemDiscount) + hash1) * 31;
        int hash3 = (Double.hashCode(this.orderDiscount) + hash2) * 31;
        int hash4 = (Double.hashCode(this.deliveryFee) + hash3) * 31;
        int hash5 = (Double.hashCode(this.deliverySurcharge) + hash4) * 31;
        int hash6 = (Double.hashCode(this.serviceCharge) + hash5) * 31;
        int hash7 = (Double.hashCode(this.tax) + hash6) * 31;
        int hash8 = (Double.hashCode(this.rounding) + hash7) * 31;
        int hash9 = (Double.hashCode(this.grandTotal) + hash8) * 31;
        return Double.hashCode(this.taxAfterGrandTotal) + hash9;
    }

    public final String toString() {
        return "OrderReport(count=" + this.count + ", subtotal=" + this.subtotal + ", itemDiscount=" + this.itemDiscount + ", orderDiscount=" + this.orderDiscount + ", deliveryFee=" + this.deliveryFee + ", deliverySurcharge=" + this.deliverySurcharge + ", serviceCharge=" + this.serviceCharge + ", tax=" + this.tax + ", rounding=" + this.rounding + ", grandTotal=" + this.grandTotal + ", taxAfterGrandTotal=" + this.taxAfterGrandTotal + ')';
    }
}
