/*
 * Realm model with a label, a note, a name, two optional numbers (score and rating) and created
 * and updated dates, each read and written through plain getters and setters. Label and note start
 * as empty strings; the other fields start null.
 */
package app.model;

import java.util.Date;

public class RecordEntry extends io.realm.RealmObject {
    public String label;
    /**
     * Boxed Double, so score and rating can be null when no value was set.
     */
    public Double score;
    public Double rating;
    public String name;
    public String note;
    public Date createdAt;
    public Date updatedAt;

    public RecordEntry() {
        // For a Realm proxy instance, u0 is called before the defaults below are set.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }

        // The defaults go through the setters rather than the fields, so any subclass override of
        // setLabel or setNote receives them.
        this.setLabel("");
        this.setNote("");
    }

    public Double getRating() {
        return this.rating;
    }

    public String getName() {
        return this.name;
    }

    public Double getScore() {
        return this.score;
    }


    public String getLabel() {
        return this.label;
    }

    public void setScore(final Double value) {
        this.score = value;
    }

    public void setRating(final Double value) {
        this.rating = value;
    }

    public void setName(final String value) {
        this.name = value;
    }

    public void setNote(final String value) {
        this.note = value;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(final Date value) {
        this.createdAt = value;
    }


    public String getNote() {
        return this.note;
    }

    public void setLabel(final String value) {
        this.label = value;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(final Date value) {
        this.updatedAt = value;
    }
}
