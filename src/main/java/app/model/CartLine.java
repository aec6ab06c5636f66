/*
 * Stores one item application of a promotion as a Realm object: a numeric id, the variant it
 * applies to, a quantity and a price, with a plain getter and setter for each field.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Item application of a promotion (schema ItemApplication): a variant, its quantity and price. */
public class CartLine extends RealmObject {
    public int id;
    public Product variant;
    public int quantity;
    public double price;

    public CartLine() {
        // Only Realm-managed proxy instances make the extra call; a CartLine created with new
        // skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public Product getVariant() {
        return this.variant;
    }

    public void setVariant(Product value) {
        this.variant = value;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setQuantity(int value) {
        this.quantity = value;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double value) {
        this.price = value;
    }
}
