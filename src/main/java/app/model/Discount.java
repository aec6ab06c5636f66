/*
 * Realm-persisted discount record holding an id, a code, a threshold, a discount amount and a link
 * to an Order, all reached through plain getters and setters. The amount and current-balance
 * accessors read and write the same fields as threshold and discount, so a change made under
 * either name shows under the other.
 */
package app.model;

import io.realm.RealmObject;

public class Discount extends RealmObject {

    public int id;
    public double threshold;
    public String code;
    public double discount;

    public Order order;

    /**
     * Goes through the setter so that every new instance starts with a non-null code.
     */
    public Discount() {
        setCode("");
    }

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    // The BalanceUpdate schema's amount and currentBalance are kept in threshold and discount; under
    // those names their Realm proxy (io.realm.BalanceUpdateRealmProxy) overrides them.
    public double getAmount() {
        return threshold;
    }

    public void setAmount(double value) {
        threshold = value;
    }

    public double getCurrentBalance() {
        return discount;
    }

    public void setCurrentBalance(double value) {
        discount = value;
    }
}
