/*
 * Realm-persisted record with a count, three nullable Integer values, a uuid, a label, and links
 * to a ResponseRecord parent and a Product owner, read and written only through plain accessors.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CachedItem extends RealmObject {
    public int count;
    public Integer priority;
    public Integer score;
    public ResponseRecord parent;
    public String uuid;
    public Integer weight;
    public String label;
    public Product owner;

    public CachedItem() {
        // Realm-generated proxy subclasses get their object context injected here, before the
        // setLabel call below touches any field; plain instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The label starts non-null, so a new record carries a null label only if a caller sets
        // one.
        setLabel("");
    }

    public void setParent(ResponseRecord parent) {
        this.parent = parent;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getPriority() {
        return priority;
    }

    public int getCount() {
        return count;
    }

    public String getUuid() {
        return uuid;
    }

    public Product getOwner() {
        return owner;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getLabel() {
        return label;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOwner(Product em) {
        this.owner = em;
    }

    public void setLabel(String svc) {
        this.label = svc;
    }

    public ResponseRecord getParent() {
        return parent;
    }
}
