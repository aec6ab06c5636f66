/*
 * Realm entity that ties one variant to a quantity within a promotion's item constraint. The
 * getters and setters reach the public fields under other names.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Item constraint of a promotion (schema ItemConstraint): a variant and its quantity. */
public class ItemCount extends RealmObject {
    public int id;
    public Product variant;
    public int quantity;

    /**
     * Only a Realm proxy subclass calls u0 here. A plain instance skips it.
     */
    public ItemCount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    /**
     * getIndex and setIndex read and write id, not a list position.
     */
    public int getIndex() {
        return this.id;
    }

    public void setIndex(int value) {
        this.id = value;
    }

    public Product getProduct() {
        return this.variant;
    }

    public void setProduct(Product value) {
        this.variant = value;
    }

    public int getCount() {
        return this.quantity;
    }

    public void setCount(int value) {
        this.quantity = value;
    }
}
