package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm row with an int rank, a string value and a list of entries.
 */
public class Tag2 extends RealmObject {
    public int rank;
    public String value;
    public RealmList entries;

    /**
     * value and entries start empty rather than null, and rank starts at 0.
     */
    public Tag2(){
        setValue("");
        setEntries(new RealmList<>());
    }

    public String getValue() {
        return value;
    }

    public RealmList getEntries() {
        return entries;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The setter takes RealmList<Integer>, while the field and getter are raw, so reads come back
     * untyped.
     */
    public void setEntries(RealmList<Integer> entries) {
        this.entries = entries;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
