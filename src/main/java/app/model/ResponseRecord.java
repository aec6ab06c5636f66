/*
 * Realm model for a delivery with a date, a code, a status int and two int counters. It also has
 * lookups for the delivery's items and stock mutations. Four fields are exposed under a second set
 * of names: date as created, attempts as originating store id, retries as destination store id,
 * and status as status value. findStatus maps the stored int to a DeliveryStatus.
 */
package app.model;

import io.realm.RealmResults;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.LinkedHashMap;

public class ResponseRecord extends io.realm.RealmObject {
    public Date date;
    public String code;
    public int status;
    public int attempts;
    public int retries;

    public ResponseRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }
    }

    // Looks up the delivery status whose value matches the stored status.
    public final DeliveryStatus findStatus() {
        DeliveryStatus[] statuses = DeliveryStatus.values();
        // mapCapacity gives a starting capacity that fits every status without rehashing; below 16
        // the capacity is raised to 16.
        int expected = MapsKt.mapCapacity(statuses.length);
        int capacity = expected < 16 ? 16 : expected;
        LinkedHashMap map = new LinkedHashMap(capacity);

        // If two statuses share a value, the later one in declaration order replaces the earlier.
        for (DeliveryStatus status : statuses) {
            map.put(status.value, status);
        }

        // A status that no DeliveryStatus value matches returns null.
        return (DeliveryStatus) map.get(this.getStatus());
    }

    public void setAttempts(int value) {
        this.attempts = value;
    }


    public void setRetries(int value) {
        this.retries = value;
    }


    public void setDate(Date value) {
        this.date = value;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getCode() {
        return this.code;
    }

    public final String requireCode() {
        String code = this.getCode();
        if (code == null) {
            // A null code throws an UninitializedPropertyAccessException naming code, so callers
            // get either a non-null code or that exception.
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        } else {
            return code;
        }
    }

    public int getRetries() {
        return this.retries;
    }


    /**
     * The delivery's items (DeliveryItem.delivery); null before the delivery is stored.
     */
    public io.realm.RealmResults getOwnerRealm() {
        // Each call opens a default Realm instance and runs a fresh query matching delivery.code
        // against this record's code.
        return isManaged() ? io.realm.Realm.getDefaultInstance().where(CachedItem.class).equalTo("delivery.code", getCode()).findAll() : null;
    }


    /**
     * The delivery's stock mutations (Mutation.delivery); null before the delivery is stored.
     */
    public io.realm.RealmResults getRealmCache() {
        // The same query as getOwnerRealm, run over Purchase objects.
        return isManaged() ? io.realm.Realm.getDefaultInstance().where(Purchase.class).equalTo("delivery.code", getCode()).findAll() : null;
    }

    public int getAttempts() {
        return this.attempts;
    }

    public Date getDate() {
        return this.date;
    }


    public int getStatus() {
        return this.status;
    }

    // The fields under the names their Realm proxy (io.realm.DeliveryRealmProxyImpl) overrides and reads.
    public Date getCreated() {
        return date;
    }

    public int getDestinationStoreId() {
        return retries;
    }

    public int getOriginatingStoreId() {
        return attempts;
    }

    public int getStatusValue() {
        return status;
    }

    public void setCreated(Date value) {
        date = value;
    }

    /**
     * Both names write the same field: setDestinationStoreId(7) makes getRetries return 7, and
     * setRetries does the reverse.
     */
    public void setDestinationStoreId(int value) {
        retries = value;
    }

    public void setOriginatingStoreId(int value) {
        attempts = value;
    }

    public void setStatusValue(int value) {
        status = value;
    }

    // The delivery's items and mutations: Realm's backlinks (DeliveryItem.delivery, Mutation.delivery),
    // filled when the object is managed.
    public RealmResults<CachedItem> items;
    public RealmResults<Purchase> mutations;

    /**
     * Unlike getOwnerRealm, this returns the field as it stands and runs no query.
     */
    public RealmResults<CachedItem> getItems() {
        return items;
    }

    public RealmResults<Purchase> getMutations() {
        return mutations;
    }
}
