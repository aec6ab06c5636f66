package app.model;

import io.realm.RealmObject;

/**
 * Realm row that ties a Store to an int slot under its own int id. The constructor sets nothing,
 * so store starts null and both ints start at 0.
 */
public class StoreRef extends RealmObject {
    public int refId;
    public Store store;
    public int slot;

    public StoreRef(){

    }

    public Store getStore() {
        return store;
    }

    public int getSlot() {
        return slot;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }
}
