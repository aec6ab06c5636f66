/*
 * A Realm-stored record with many independent flags, counters and ranks, a score, start and end
 * hours, and a nullable Integer badge. It also holds three RealmLists: untyped items and tagList,
 * and typed StoreRef children. Each field has a plain getter and setter with no checks or links
 * between fields, so no setter changes another field. The constructor creates all three lists
 * empty so their getters are non-null on a fresh object, and every other field starts at zero,
 * false or null.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Task2 extends RealmObject {

    public int localId;

    public int retryCount;

    public int rank;


    public double score;


    /**
     * Raw RealmList with no element type, so callers of getTagList must cast its elements
     * themselves.
     */
    public RealmList tagList;


    public boolean selected;

    public boolean flagged;

    public boolean done;

    /**
     * startHour and endHour are plain ints with no range check; nothing here requires startHour to
     * come before endHour.
     */
    public int endHour;

    public boolean visible;

    /**
     * Boxed Integer, so a missing badge (null, the starting value) stays distinct from zero.
     */
    public Integer badge;

    public boolean archived;

    public boolean pinned;

    public boolean hidden;


    public int total;

    /**
     * Raw like tagList; only children carries an element type.
     */
    public RealmList items;

    public RealmList<StoreRef> children;

    public boolean locked;

    public int startHour;


    public boolean enabled;


    public Task2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setItems(new RealmList());
        setChildren(new RealmList<StoreRef>());
        setTagList(new RealmList());
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setLocked(boolean z) {
        this.locked = z;
    }

    public boolean getDone() {
        return this.done;
    }

    public int getTotal() {
        return this.total;
    }


    public RealmList<StoreRef> getChildren() {
        return this.children;
    }


    public Integer getBadge() {
        return this.badge;
    }

    public boolean getFlagged() {
        return this.flagged;
    }


    public int getRank() {
        return this.rank;
    }


    public int getRetryCount() {
        return this.retryCount;
    }


    public double getScore() {
        return this.score;
    }


    public RealmList getTagList() {
        return this.tagList;
    }


    public int getStartHour() {
        return this.startHour;
    }


    public int getEndHour() {
        return this.endHour;
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public boolean getArchived() {
        return this.archived;
    }


    public boolean getEnabled() {
        return this.enabled;
    }


    public int getLocalId() {
        return this.localId;
    }


    public boolean getPinned() {
        return this.pinned;
    }


    public boolean getHidden() {
        return this.hidden;
    }


    public boolean getSelected() {
        return this.selected;
    }


    public RealmList getItems() {
        return this.items;
    }


    public boolean getVisible() {
        return this.visible;
    }


    public boolean getLocked() {
        return this.locked;
    }

    public void setDone(boolean z) {
        this.done = z;
    }

    public void setTotal(int i) {
        this.total = i;
    }

    /**
     * Replaces the list reference; entries of the old list are not merged into the new one.
     */
    public void setChildren(RealmList<StoreRef> children) {
        this.children = children;
    }

    public void setBadge(Integer num) {
        this.badge = num;
    }

    public void setFlagged(boolean z) {
        this.flagged = z;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    public void setRank(int i) {
        this.rank = i;
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    public void setScore(double d) {
        this.score = d;
    }

    public void setTagList(RealmList tagList) {
        this.tagList = tagList;
    }

    public void setStartHour(int i) {
        this.startHour = i;
    }

    public void setEndHour(int i) {
        this.endHour = i;
    }

    public void setArchived(boolean z) {
        this.archived = z;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setPinned(boolean z) {
        this.pinned = z;
    }

    public void setHidden(boolean z) {
        this.hidden = z;
    }
}
