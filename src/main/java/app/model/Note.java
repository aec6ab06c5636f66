package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Note extends RealmObject {

    public int localId;


    public String description;


    public Note() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        // The description starts empty, so getDescription returns null only after a caller stores
        // null.
        setDescription("");
    }


    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }


    public int getLocalId() {
        return this.localId;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of Regency (id, name).
    public Integer getId() {
        return localId;
    }
    public String getText() {
        return description;
    }
}
