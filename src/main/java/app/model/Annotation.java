package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

/** Printing configuration (schema PrintingConfig): a document type and the printers it goes to. */
public class Annotation extends RealmObject {
    public String note;
    public int count;
    public RealmList<Voucher2> history;

    public Annotation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public RealmList<Voucher2> getHistory() {
        return this.history;
    }

    public void setHistory(RealmList<Voucher2> value) {
        this.history = value;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of PrintingConfig; it has no name, description or date.
    public String getId() {
        return note;
    }
    public RealmList getFees() {
        return history;
    }
    public Number getValue() {
        return count;
    }
    public String getName() {
        return null;
    }
    public String getDescription() {
        return null;
    }
    public java.util.Date getDate() {
        return null;
    }
}
