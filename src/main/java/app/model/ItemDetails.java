/*
 * Holds an item record in Realm. It has text fields (name, description, sku, barcode, image URL,
 * color, group, tag, notes), integer count, rank and type, and cost, price and an optional
 * discount. The constructor sets every text field except notes to an empty string, so only notes
 * and discount start out null. setStatus writes through to count, so a value set that way is read
 * back with getCount.
 */
package app.model;

import io.realm.RealmObject;

public class ItemDetails extends RealmObject {
    public String notes;
    public int count;
    public int rank;
    public int type;
    public String name;
    public String description;
    public String sku;
    public String barcode;
    public String imageUrl;
    public double cost;
    public double price;
    public String color;
    /**
     * Boxed so a missing discount can be null, unlike cost and price, which are primitives and
     * default to 0.0.
     */
    public Double discount;
    public String group;
    public String tag;

    /**
     * Empty strings rather than null let callers use these text fields on a new object without
     * null checks. Notes is left out and stays null until setNotes is called.
     */
    public ItemDetails() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }
        setName("");
        setDescription("");
        setSku("");
        setBarcode("");
        setImageUrl("");
        setColor("");
        setGroup("");
        setTag("");
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSku() {
        return this.sku;
    }

    public int getRank() {
        return this.rank;
    }

    public int getType() {
        return this.type;
    }

    public String getTag() {
        return this.tag;
    }

    public double getCost() {
        return this.cost;
    }

    public double getPrice() {
        return this.price;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getColor() {
        return this.color;
    }

    public Double getDiscount() {
        return this.discount;
    }

    public String getGroup() {
        return this.group;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String str) {
        this.name = str;
    }

    public int getCount() {
        return this.count;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setSku(String str) {
        this.sku = str;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The driver's status (driverStatusValue, kept in count). */
    public void setStatus(int value) {
        // Status and count share one field: setStatus(3) followed by getCount() returns 3, and a
        // later setCount replaces the status.
        setCount(value);
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBarcode(String str) {
        this.barcode = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setColor(String str) {
        this.color = str;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setGroup(String str) {
        this.group = str;
    }

    public void setNotes(String str) {
        this.notes = str;
    }
}
