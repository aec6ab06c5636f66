/*
 * Realm row with an int id, a code, an optional discount count, an int of uses left, and links to
 * an Order2 and a Product. Order2 finds a request's items by querying this class.
 */
package app.model;

import io.realm.RealmObject;

public class Voucher extends RealmObject{
    public int voucherId;
    public String code;
    public Integer discountCount;
    public int usesLeft;
    public Order2 order;
    public Product location;

    /**
     * No defaults: code, discountCount and both links start null, and usesLeft and voucherId start
     * at 0.
     */
    public Voucher(){

    }

    public Order2 getOrder() {
        return order;
    }

    public Integer getDiscountCount() {
        return discountCount;
    }

    public int getUsesLeft() {
        return usesLeft;
    }

    public Product getLocation() {
        return location;
    }

    public void setOrder(Order2 order) {
        this.order = order;
    }

    public void setDiscountCount(Integer discountCount) {
        this.discountCount = discountCount;
    }

    public void setUsesLeft(int usesLeft) {
        this.usesLeft = usesLeft;
    }

    public void setLocation(Product location) {
        this.location = location;
    }

    public String getCode() {
        return code;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
