/*
 * A Realm-stored row that links an Order owner, a Receipt status and a Document detail, and holds
 * a sequence number, a title and a description. It also exposes the same fields under redemption
 * names. getId, getName and getCode go through the getters for localId, title and description,
 * while getQuantity, getReceipt, getDocument and getOrder read the fields directly. The
 * constructor starts title and description as empty strings, and the three links stay null until
 * they are set.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Item extends RealmObject {

    public int localId;

    public Order owner;

    public Receipt status;

    public int sequence;

    public String description;

    public String title;

    public Document detail;

    /**
     * Only title and description get starting values; sequence and localId start at zero.
     */
    public Item() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setTitle("");
        setDescription("");
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getTitle() {
        return this.title;
    }

    public Document getDetail() {
        return this.detail;
    }

    public int getSequence() {
        return this.sequence;
    }

    public Receipt getStatus() {
        return this.status;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setDetail(Document doc) {
        this.detail = doc;
    }

    public void setSequence(int i) {
        this.sequence = i;
    }

    public void setStatus(Receipt status) {
        this.status = status;
    }


    public int getLocalId() {
        return this.localId;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    public Order getOwner() {
        return this.owner;
    }

    public void setOwner(Order owner) {
        this.owner = owner;
    }


    public String getDescription() {
        return this.description;
    }

    /** The redemption's id, name and code, as the cart's redemption rows read them (schema Redemption: id, name, code). */
    public int getId() {
        return getLocalId();
    }

    public String getName() {
        return getTitle();
    }

    public String getCode() {
        return getDescription();
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of Redemption (stamps, voucher, reward, order).
    public long getQuantity() {
        // Widens the int sequence to long without changing its value, e.g. 3 stays 3.
        return sequence;
    }
    public Receipt getReceipt() {
        return status;
    }
    public Document getDocument() {
        return detail;
    }
    public Order getOrder() {
        return owner;
    }
}
