/*
 * Realm row for a store: an int id, a name, a phone, zone, rating and capacity ints and an open
 * flag. Its toString is its name.
 */
package app.model;

import io.realm.RealmObject;

public class Store extends RealmObject {
    public int storeId;
    public String name;
    public String phone;
    public int zone;
    public boolean open;
    public int rating;
    public int capacity;

    /**
     * Sets nothing, so name stays null until setName, and toString on a new store throws.
     */
    public Store() {
    }

    public final String getDisplayName() {
        String name = getName();
        if (name != null) {
            return name;
        }
        // The Kotlin intrinsic throws UninitializedPropertyAccessException, so the throw null
        // below is not reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("name");
        throw null;
    }

    @Override
    public final String toString() {
        // Anything that prints the store, such as string concatenation or logging, fails the same
        // way while name is null.
        return getDisplayName();
    }

    public int getStoreId() {
        return storeId;
    }

    public boolean isOpen() {
        return open;
    }

    public int getRating() {
        return rating;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getPhone() {
        return phone;
    }

    public int getZone() {
        return zone;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

}
