/*
 * Holds an int rank, a name and two ints, stock and total, each read and written only through its
 * plain getter and setter.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Age group (schema AgeGroup): id, name and the age range. */
public class Sku extends RealmObject {
    public int rank;
    public String name;
    /**
     * Stock and total default to 0 until set, and nothing here checks one against the other.
     */
    public int stock;
    public int total;

    public Sku() {
        // A Realm-generated proxy subclass runs its u0 call here; an instance made with new skips
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int value) {
        this.rank = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getStock() {
        return this.stock;
    }

    public void setStock(int value) {
        this.stock = value;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int value) {
        this.total = value;
    }
}
