/*
 * Realm row with two Order references, a label, a Product2 reference and a date, held in plain
 * fields with getters and setters.
 */
package app.model;

import io.realm.RealmObject;

import java.util.Date;

public class Timing extends RealmObject {
    public Order start;
    public Order end;
    public String label;
    public Product2 window;
    public Date when;

    /**
     * The constructor sets nothing, so every field of a new row is null until set.
     */
    public Timing(){

    }

    public Order getEnd() {
        return end;
    }

    public Order getStart() {
        return start;
    }

    public Product2 getWindow() {
        return window;
    }

    public void setEnd(Order end) {
        this.end = end;
    }

    public void setStart(Order start) {
        this.start = start;
    }

    public void setWindow(Product2 window) {
        this.window = window;
    }

    public void setWhen(Date when) {
        this.when = when;
    }

    public Date getWhen() {
        return when;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
