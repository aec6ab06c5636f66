/*
 * Realm row that ties a Store to an int weight under its own int id. It sets no defaults, so store
 * starts null and both ints start at 0.
 */
package app.model;

import io.realm.RealmObject;

public class StoreLink extends RealmObject {
    public int linkId;
    public Store store;
    public int weight;

    public StoreLink(){

    }

    public Store getStore() {
        return store;
    }

    public int getWeight() {
        return weight;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }
}
