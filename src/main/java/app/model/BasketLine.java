/*
 * Realm row with a title, a note, an amount and a flag, plus realmGet$/realmSet$ pairs that read
 * and write the same four fields under other names.
 */
package app.model;

import io.realm.RealmObject;

public class BasketLine extends RealmObject{
    public String title;
    public String note;
    public int amount;
    public boolean flagged;

    /**
     * Title and note start empty, amount starts at 0 and flagged starts false.
     */
    public BasketLine(){
        setTitle("");
        setNote("");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public String getNote() {
        return note;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    // The fields under the names their Realm proxy (io.realm.VariantAttributeGroupRealmProxyImpl) overrides and reads.
    public String realmGet$code() {
        // The code accessors map to title, while the name accessors further down map to note, not
        // title.
        return title;
    }

    public int realmGet$id() {
        return amount;
    }

    public boolean realmGet$isActive() {
        // isActive is the same boolean that isFlagged and setFlagged use.
        return flagged;
    }

    public String realmGet$name() {
        return note;
    }

    public void realmSet$code(String value) {
        title = value;
    }

    public void realmSet$id(int value) {
        amount = value;
    }

    public void realmSet$isActive(boolean value) {
        flagged = value;
    }

    public void realmSet$name(String value) {
        note = value;
    }
}
