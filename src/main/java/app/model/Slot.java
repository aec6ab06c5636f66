/*
 * Holds an int id, a quantity, one linked GroupRequirement and an active flag. The realmGet$ and
 * realmSet$ accessors expose them under the names index, count, category and isActive.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** Bill-of-material line (schema BOMItem): a quantity of one material. */
public class Slot extends RealmObject {
    public int id;
    public int quantity;
    public GroupRequirement material;
    public boolean isActive;

    public Slot() {
        // Only a Realm-generated proxy subclass runs u0; a plain new Slot skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public int realmGet$index() {
        return this.id;
    }

    public void realmSet$index(int value) {
        this.id = value;
    }

    public int realmGet$count() {
        return this.quantity;
    }

    public void realmSet$count(int value) {
        this.quantity = value;
    }

    /**
     * Category returns the material field, which stays null until a GroupRequirement is set.
     */
    public GroupRequirement realmGet$category() {
        return this.material;
    }

    public void realmSet$category(GroupRequirement value) {
        this.material = value;
    }

    public boolean realmGet$isActive() {
        return this.isActive;
    }

    public void realmSet$isActive(boolean value) {
        this.isActive = value;
    }
}
