package app.model;

import io.realm.RealmObject;

/**
 * Realm-backed discount row linked to its order.
 */
public class Discount extends RealmObject {

    public int id;
    public double threshold;
    public String code;
    public double discount;

    public Order order;

    /**
     * code starts as an empty string, so a new discount has a non-null code until it is set
     * otherwise.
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
}
