/*
 * A Realm-stored record with a title, subtitle, summary, code, two counters, two flags and two
 * dates. Each field is reached through a plain getter and setter, and again through
 * realmGet$/realmSet$ accessors that use other names. Both sets read and write the very same
 * field, so a write through one name shows through the other: realmSet$name changes getTitle, and
 * realmSet$promotionID changes both getRetries and getPromotionId. The constructor fills subtitle
 * and summary with empty strings, while title, code and both dates start null.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

public class Document extends RealmObject {

    public int localId;

    public Date updatedAt;

    public int version;


    public String summary;


    public String code;


    public boolean synced;


    public int retries;


    public String subtitle;

    public String title;


    public boolean deleted;


    public Date createdAt;


    /**
     * Calls u0 only when this object is a RealmObjectProxy, then sets subtitle and summary to
     * empty strings through the setters; the numeric and boolean fields start at zero and false.
     */
    public Document() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setSubtitle("");
        setSummary("");
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }


    public String getCode() {
        return this.code;
    }


    public boolean isDeleted() {
        return this.deleted;
    }


    public String getSummary() {
        return this.summary;
    }


    public String getTitle() {
        return this.title;
    }


    public int getRetries() {
        return this.retries;
    }

    /** The reward's promotion (its promotionID, kept in retries). */
    public int getPromotionId() {
        // Reads the same field as getRetries, so setRetries and realmSet$promotionID both change
        // what this returns.
        return this.retries;
    }


    public boolean isSynced() {
        return this.synced;
    }


    public int getVersion() {
        return this.version;
    }


    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setUpdatedAt(Date date) {
        this.updatedAt = date;
    }

    public void setCode(String str) {
        this.code = str;
    }


    public int getLocalId() {
        return this.localId;
    }

    public void setDeleted(boolean z) {
        this.deleted = z;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setRetries(int i) {
        this.retries = i;
    }

    public void setSynced(boolean z) {
        this.synced = z;
    }

    public void setVersion(int i) {
        this.version = i;
    }

    public void setCreatedAt(Date date) {
        this.createdAt = date;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    // The fields under the names their Realm proxy (io.realm.RewardRealmProxyImpl) overrides and reads.
    public String realmGet$description() {
        return summary;
    }

    /**
     * endDate is kept in updatedAt and startDate in createdAt, so setUpdatedAt and
     * realmSet$endDate write one value, as do setCreatedAt and realmSet$startDate.
     */
    public Date realmGet$endDate() {
        return updatedAt;
    }

    public int realmGet$id() {
        return localId;
    }

    public String realmGet$imageUrl() {
        return subtitle;
    }

    /**
     * isActive is the synced flag and redeemable is the deleted flag, so isSynced and isDeleted
     * return the same booleans.
     */
    public boolean realmGet$isActive() {
        return synced;
    }

    public String realmGet$membership() {
        return code;
    }

    public String realmGet$name() {
        return title;
    }

    public int realmGet$promotionID() {
        return retries;
    }

    public boolean realmGet$redeemable() {
        return deleted;
    }

    /**
     * stampsToRedeem is stored in version, so getVersion returns it and setVersion overwrites it.
     */
    public int realmGet$stampsToRedeem() {
        return version;
    }

    public Date realmGet$startDate() {
        return createdAt;
    }

    public void realmSet$description(String value) {
        summary = value;
    }

    public void realmSet$endDate(Date value) {
        updatedAt = value;
    }

    public void realmSet$id(int value) {
        localId = value;
    }

    public void realmSet$imageUrl(String value) {
        subtitle = value;
    }

    public void realmSet$isActive(boolean value) {
        synced = value;
    }

    public void realmSet$membership(String value) {
        code = value;
    }

    public void realmSet$name(String value) {
        title = value;
    }

    public void realmSet$promotionID(int value) {
        retries = value;
    }

    public void realmSet$redeemable(boolean value) {
        deleted = value;
    }

    public void realmSet$stampsToRedeem(int value) {
        version = value;
    }

    public void realmSet$startDate(Date value) {
        createdAt = value;
    }
}
