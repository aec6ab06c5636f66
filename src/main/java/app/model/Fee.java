/*
 * Realm row for a fee: an int id, a rate, an optional amount, a Product reference, a taxable flag
 * and an int order. getPrice and getPriceOverride are second names for rate and amount.
 */
package app.model;

import io.realm.RealmObject;

public class Fee extends RealmObject {
    public int feeId;
    public double rate;
    public Double amount;
    public Product location;
    public boolean taxable;
    public int order;

    public Fee(){
        // New fees start taxable, with amount and location null and the ints 0.
        setTaxable(true);
    }

    /** The price on that platform (price). */
    public double getPrice() {
        return this.rate;
    }

    /** The discounted price on that platform, if any (discountedPrice). */
    public Double getPriceOverride() {
        // Reads the same nullable field as getAmount, so it returns null until setAmount is given
        // a value.
        return this.amount;
    }

    public int getOrder() {
        return order;
    }

    public Double getAmount() {
        return amount;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public double getRate() {
        return rate;
    }

    public Product getLocation() {
        return location;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setLocation(Product location) {
        this.location = location;
    }

    public int getFeeId() {
        return feeId;
    }

    public void setFeeId(int feeId) {
        this.feeId = feeId;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
