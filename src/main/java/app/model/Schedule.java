/*
 * A Realm-stored record with an enabled flag, a Style settings link, a Product period link, a
 * count, start and end indexes, a ratio, a label and a name. Every field can be read and written
 * two ways: through an ordinary getter or setter, and through a realmGet$/realmSet$ accessor. Both
 * ways work on the same field, so a write through one is read through the other, and the enabled
 * flag appears there as isEnabled. The constructor sets name and label to empty strings, and the
 * two links start null.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Schedule extends RealmObject {
    public int localId;

    public boolean enabled;


    public Style settings;


    public Product period;


    public int count;


    public int startIndex;


    public double ratio;


    public int endIndex;

    public String label;


    public String name;


    public Schedule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        // Only name and label get starting values; count, the indexes and ratio start at zero and
        // enabled at false.
        setName("");
        setLabel("");
    }

    public void setName(String str) {
        this.name = str;
    }


    public boolean isEnabled() {
        return this.enabled;
    }


    public Style getSettings() {
        return this.settings;
    }


    public String getLabel() {
        return this.label;
    }


    public int getCount() {
        return this.count;
    }


    public double getRatio() {
        return this.ratio;
    }


    public int getEndIndex() {
        return this.endIndex;
    }


    public int getStartIndex() {
        return this.startIndex;
    }


    public Product getPeriod() {
        return this.period;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setSettings(Style settings) {
        this.settings = settings;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setRatio(double d) {
        this.ratio = d;
    }


    public int getLocalId() {
        return this.localId;
    }

    public void setEndIndex(int i) {
        this.endIndex = i;
    }

    public void setStartIndex(int i) {
        this.startIndex = i;
    }

    public void setPeriod(Product period) {
        this.period = period;
    }


    public String getName() {
        return this.name;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    // The fields under the names their Realm proxy (io.realm.ModifierRealmProxy) overrides and reads.
    public int realmGet$count() {
        return count;
    }

    public int realmGet$endIndex() {
        return endIndex;
    }

    public String realmGet$label() {
        return label;
    }

    public int realmGet$localId() {
        return localId;
    }

    public String realmGet$name() {
        return name;
    }

    public Product realmGet$period() {
        return period;
    }

    public double realmGet$ratio() {
        return ratio;
    }

    public Style realmGet$settings() {
        return settings;
    }

    public int realmGet$startIndex() {
        return startIndex;
    }

    public void realmSet$count(int value) {
        count = value;
    }

    public void realmSet$endIndex(int value) {
        endIndex = value;
    }

    public void realmSet$label(String value) {
        label = value;
    }

    /**
     * Writes the same localId that setLocalId writes and getLocalId returns.
     */
    public void realmSet$localId(int value) {
        localId = value;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public void realmSet$period(Product value) {
        period = value;
    }

    public void realmSet$ratio(double value) {
        ratio = value;
    }

    public void realmSet$settings(Style value) {
        settings = value;
    }

    public void realmSet$startIndex(int value) {
        startIndex = value;
    }

    /**
     * The accessor name isEnabled differs from the field name; isEnabled() and realmGet$isEnabled
     * read the same boolean.
     */
    public boolean realmGet$isEnabled() {
        return enabled;
    }

    public void realmSet$isEnabled(boolean value) {
        enabled = value;
    }
}
