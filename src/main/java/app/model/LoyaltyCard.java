/*
 * Holds a level, an owning Product and a capacity as a Realm record. The capacity starts at 1, and
 * owner may be null.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LoyaltyCard extends RealmObject {

    public int level;

    public Product owner;

    public int capacity;

    public LoyaltyCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set after the proxy check so a proxy's setter override receives it. Level keeps its int
        // default of 0.
        setCapacity(1);
    }

    public Product getOwner() {
        return this.owner;
    }

    public void setOwner(Product eventRecord) {
        this.owner = eventRecord;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public void setCapacity(int n) {
        this.capacity = n;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int n) {
        this.level = n;
    }

}
