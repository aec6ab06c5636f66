package app.model;

import io.realm.RealmObject;

public class BasketLine extends RealmObject{
    public String title;
    public String note;
    public int amount;
    public boolean flagged;

    /**
     * Title and note start as empty strings; amount is 0 and flagged false until set.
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
}
