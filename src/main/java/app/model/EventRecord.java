/*
 * Realm-persisted return event with a creation date, location, title, numeric status code,
 * duration and version. resolveStatus maps the stored status code to a ReturnStatus constant, and
 * getLinks queries the Purchase rows whose deliveryReturn code equals this record's title.
 */
package app.model;

import kotlin.collections.MapsKt;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.LinkedHashMap;

public class EventRecord extends RealmObject {
    public Date createdAt;
    public String location;
    public String title;
    public int status;
    public int duration;
    public int version;

    public EventRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a fresh code-to-ReturnStatus map on every call and looks up getStatus(); a code
     * matching no constant yields null, and if two constants share a code the later one wins.
     */
    public final ReturnStatus resolveStatus() {
        ReturnStatus[] values = ReturnStatus.values();
        int capacity = MapsKt.mapCapacity(values.length);
        // The initial capacity never drops below 16, whatever mapCapacity returns.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap byCode = new LinkedHashMap(initialCapacity);
        for (ReturnStatus status : values) {
            byCode.put(status.code, status);
        }
        return (ReturnStatus) byCode.get(Integer.valueOf(getStatus()));
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The return's stock mutations (Mutation.deliveryReturn); null before the return is stored.
     */
    public io.realm.RealmResults getLinks() {
        // Queries the default Realm instance for Purchase rows matching the title; an unmanaged
        // record returns null without opening a Realm.
        return isManaged() ? io.realm.Realm.getDefaultInstance().where(Purchase.class).equalTo("deliveryReturn.code", getTitle()).findAll() : null;
    }

    public String getLocation() {
        return location;
    }

    public int getVersion() {
        return version;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCreatedAt(Date created) {
        this.createdAt = created;
    }

    public void setVersion(int incVersion) {
        this.version = incVersion;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setStatus(int code) {
        this.status = code;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
