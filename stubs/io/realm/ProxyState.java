package io.realm;

import io.realm.internal.Row;
import java.util.List;

/**
 * Stand-in for Realm's ProxyState: what a generated proxy knows of its object (the Realm, the row, whether
 * it is still being built, whether default values are taken, the fields left out). The proxies reach its
 * fields directly, under Realm's names or the shrunk ones (e = row, g = realm, b = underConstruction,
 * c = acceptDefaultValue, h = excludeFields; some spell underConstruction managed and acceptDefaultValue
 * trusted); the getters read either spelling, the setters write both. k and finishConstruction are
 * setConstructionFinished; d, addItem and addChild are checkValidObject.
 */
public class ProxyState<E> {
    private final E model;
    public Row row;
    public Row e;
    public BaseRealm realm;
    public BaseRealm g;
    public boolean underConstruction = true;
    public boolean b = true;
    public boolean managed = true;
    public boolean acceptDefaultValue;
    public boolean c;
    public boolean trusted;
    public List<String> excludeFields;
    public List<String> ignoreFields;
    public List<String> h;

    public ProxyState() {
        this(null);
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public E getModel() {
        return model;
    }

    public BaseRealm getRealm$realm() {
        return realm != null ? realm : (BaseRealm) g;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
        this.g = realm;
    }

    public Row getRow$realm() {
        return row != null ? row : e;
    }

    public void setRow$realm(Row row) {
        this.row = row;
        this.e = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue || c || trusted;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
        this.c = acceptDefaultValue;
        this.trusted = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields != null ? excludeFields : ignoreFields != null ? ignoreFields : h;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
        this.ignoreFields = excludeFields;
        this.h = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction && b && managed;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        b = false;
        managed = false;
        excludeFields = null;
        ignoreFields = null;
        h = null;
    }

    public void k() {
        setConstructionFinished();
    }

    public void finishConstruction() {
        setConstructionFinished();
    }

    /** An object set into a link of this object must be managed by the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (value == null) return;
        if (!(value instanceof io.realm.internal.RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        BaseRealm other = ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm();
        if (other != getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public void d(RealmModel value) {
        checkValidObject(value);
    }

    public void addItem(RealmModel value) {
        checkValidObject(value);
    }

    public void addChild(RealmModel value) {
        checkValidObject(value);
    }
}
