/*
 * A Realm-stored record holding an int amount, a Product link, a name and a note. Its last three
 * accessors read the same fields under stock-request names: getId returns name, getProduct the
 * Product link, and getQuantity the amount widened to long. The constructor sets only the note to
 * an empty string, so name and the Product link start null.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Reminder extends RealmObject {

    public int amount;

    public Product timeUnit;


    public String name;

    public String note;




    public Reminder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setNote("");
    }

    public int getAmount() {
        return this.amount;
    }


    public String getName() {
        return this.name;
    }


    public Product getTimeUnit() {
        return this.timeUnit;
    }

    public void setAmount(int i) {
        this.amount = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setTimeUnit(Product timeUnit) {
        this.timeUnit = timeUnit;
    }


    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of RequestStockItem (uuid, variant, quantity).
    public String getId() {
        // On a new Reminder name is null, so getId returns null until setName is called.
        return name;
    }
    public Product getProduct() {
        return timeUnit;
    }
    public long getQuantity() {
        return amount;
    }
}
