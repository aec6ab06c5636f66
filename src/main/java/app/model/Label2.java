/*
 * A Realm-stored record with an id, a title, a description and a RealmList of tags. It is readable
 * through ordinary getters and setters and also through realmGet$/realmSet$ accessors, where the
 * list appears as items. Each accessor pair works on one shared field, so realmSet$items replaces
 * the list that getTags returns.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Label2 extends RealmObject {

    public int localId;

    public String title;


    public String description;

    public RealmList tags;


    /**
     * Starts title and description empty and tags as a fresh unmanaged RealmList, so getTags is
     * non-null on a new object.
     */
    public Label2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setTitle("");
        setDescription("");
        setTags(new RealmList());
    }

    public void setDescription(String str) {
        this.description = str;
    }


    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }


    public int getLocalId() {
        return this.localId;
    }


    public RealmList getTags() {
        return this.tags;
    }


    public String getDescription() {
        return this.description;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    // The fields under the names their Realm proxy (io.realm.BillOfMaterialProxy) overrides and reads.
    public String realmGet$description() {
        return description;
    }

    public int realmGet$id() {
        return localId;
    }

    public RealmList realmGet$items() {
        return tags;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$description(String value) {
        description = value;
    }

    public void realmSet$id(int value) {
        localId = value;
    }

    /**
     * Swaps the list reference itself; entries of the previous list are not carried into the new
     * one here.
     */
    public void realmSet$items(RealmList value) {
        tags = value;
    }

    public void realmSet$title(String value) {
        title = value;
    }
}
