/*
 * A Realm-stored record of a code, a label, an icon and an active flag, with plain getters and
 * setters. Its constructor assigns no starting values, so code, label and icon stay null and
 * active stays false until set.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Setting extends RealmObject {

    public String code;


    public String label;


    public String icon;


    public boolean active;


    public Setting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }


    public String getIcon() {
        return this.icon;
    }


    public String getCode() {
        return this.code;
    }


    public boolean isActive() {
        return this.active;
    }


    public String getLabel() {
        return this.label;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public void setActive(boolean z) {
        this.active = z;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void setCode(String str) {
        this.code = str;
    }
}
