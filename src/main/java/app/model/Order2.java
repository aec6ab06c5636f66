/*
 * Realm row for an inventory request, with ten stored fields reached under several sets of names.
 * The realmGet$/realmSet$ pairs read and write one field each. Some getter and setter pairs with
 * matching names hit different fields: setCode writes channel while getCode reads courier, and
 * setCount writes priority while getCount reads statusCode. The request's items are Voucher rows
 * found by a query on getCode(), which runs only once the row is managed. getStatus turns
 * statusCode into a Status2.
 */
package app.model;

import io.realm.RealmResults;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class Order2 extends RealmObject {
    /**
     * Fixed-size list from Arrays.asList: elements can be replaced, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List ACTIVE_STATUSES = java.util.Arrays.asList(new Status2[]{Status2.ACKNOWLEDGED, Status2.ACCEPTED, Status2.CANCELED, Status2.COMPLETED});
    public int statusCode;
    public String orderCode;
    public Date placedAt;
    public String requestingStore;
    public int priority;
    public String channel;
    public String courier;
    public String note;
    public ResponseRecord status;
    public RealmList lines;

    public Order2(){
        // lines starts as an empty list, so getApproverIds and getCategory are not null on a new
        // row; every other field starts null or 0.
        setCategory(new RealmList<>());
    }

    // The callers' names for the stored values (schema InventoryRequest).
    public String getIdentifier() {
        return courier;
    }

    public String getSourceStoreCode() {
        return channel;
    }

    public String getDestinationStoreCode() {
        return orderCode;
    }

    public Date getDate() {
        return placedAt;
    }

    public ResponseRecord getResponseRecord() {
        return status;
    }

    /** The request's items as a list (the processing screen's rows); the stored list holds the approvers' ids. */
    public RealmList getLines() {
        io.realm.RealmResults items = getItems();
        // Builds a new unmanaged list from the query results on each call. An unmanaged request
        // therefore gives an empty list, and changing the returned list changes nothing stored.
        return items == null ? new RealmList() : new RealmList(items.toArray());
    }

    public RealmList getApproverIds() {
        return lines;
    }

    public io.realm.RealmResults getItems() {
        // Reads no field: each call runs the query in getStatusCodeObject again.
        return getStatusCodeObject();
    }

    public void setPhone(String s) {
        requestingStore = s;
    }

    public void setOwner(ResponseRecord responseRecord) {
        this.status = responseRecord;
    }

    public String getTitle() {
        return channel;
    }

    public void setTitle(String title) {
        // Writes orderCode, which getSummary and getDestinationStoreCode read; getTitle reads
        // channel instead.
        orderCode = title;
    }


    /**
     * The request's code; never returns null: a null code ends in throw null, a NullPointerException.
     */
    public final String getCode2() {
        String summary = getCode();
        if (summary != null) {
            return summary;
        }
        // The intrinsic throws UninitializedPropertyAccessException, so the throw null below is
        // not reached. The value checked is courier, through getCode.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("code");
        throw null;
    }

    /** The request's items (InventoryRequestItem.inventoryRequest); null before the request is stored. */
    public io.realm.RealmResults getStatusCodeObject() {
        // Matches on getCode(), the courier field, so setSummary or realmSet$code must be set
        // before items can be found.
        return isManaged() ? getRealm().where(Voucher.class).equalTo("inventoryRequest.code", getCode()).findAll() : null;
    }

    /**
     * The requesting store's code; never returns null: a null code ends in throw null.
     */
    public final String getRequestingStoreCode() {
        // Reads channel through getSourceStoreCode and fails the same way as getCode2 when it is
        // null.
        String email = getSourceStoreCode();
        if (email != null) {
            return email;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestingStoreCode");
        throw null;
    }

    public final Status2 getStatus() {
        // look the status up by its code
        List entries = Status2.ENTRIES;
        // collectionSizeOrDefault returns the size of ENTRIES here, since it is a collection, and
        // the map never gets fewer than 16 slots.
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        java.util.Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((Status2) next).code, next);
        }
        // Looks up statusCode through getCount, not priority. An unknown code gives null rather
        // than an exception.
        return (Status2) linkedHashMap.get(getCount());
    }

    public void setCount(int i) {
        // Writes priority, which getTotal and realmGet$approvalStatusValue read; getCount reads
        // statusCode instead.
        priority = i;
    }

    public String getCode() {
        return courier;
    }

    public void setBirthday(Date date) {
        placedAt = date;
    }

    public Date getBirthday() {
        return placedAt;
    }

    public void setCode(String s) {
        // Writes channel. A value set here comes back through getTitle or getSourceStoreCode, not
        // through getCode, which reads courier.
        channel = s;
    }

    public void setCategory(RealmList categories) {
        lines = categories;
    }

    public void setTotal(int i) {
        // Writes statusCode, the same field that setStatusCode, getCount and getStatus use.
        statusCode = i;
    }

    public int getCount() {
        return statusCode;
    }

    /** The request's status code (Status2's code). */
    public void setStatusCode(int value) {
        statusCode = value;
    }

    public int getTotal() {
        return priority;
    }

    public String getPhone() {
        // Reads note, which setEmail writes. setPhone writes requestingStore, which getEmail and
        // getRequestingStoreName read.
        return note;
    }

    public void setEmail(String s) {
        note = s;
    }

    public String getSummary() {
        return orderCode;
    }

    public RealmList getCategory() {
        return lines;
    }

    public void setSummary(String s) {
        // Writes courier, the code read by getCode, getIdentifier and the items query.
        courier = s;
    }

    public String getEmail() {
        return requestingStore;
    }

    /** The requesting store's name (schema requestingStoreName). */
    public String getRequestingStoreName() {
        return requestingStore;
    }

    public ResponseRecord getOwner() {
        return status;
    }

    // The fields under the names their Realm proxy (io.realm.InventoryRequestProxy) overrides and reads.
    public int realmGet$approvalStatusValue() {
        return priority;
    }

    public RealmList<Integer> realmGet$approvedByEmployeeIds() {
        // The cast is unchecked, so an element that is not an Integer fails only when it is read
        // as one.
        return (RealmList<Integer>) lines;
    }

    public String realmGet$code() {
        return courier;
    }

    public Date realmGet$created() {
        return placedAt;
    }

    public ResponseRecord realmGet$delivery() {
        return status;
    }

    public String realmGet$destinationStoreCode() {
        return orderCode;
    }

    public String realmGet$destinationStoreName() {
        return note;
    }

    public String realmGet$requestingStoreCode() {
        return channel;
    }

    public String realmGet$requestingStoreName() {
        return requestingStore;
    }

    public int realmGet$statusValue() {
        return statusCode;
    }

    public void realmSet$approvalStatusValue(int value) {
        priority = value;
    }

    public void realmSet$approvedByEmployeeIds(RealmList<Integer> value) {
        lines = value;
    }

    public void realmSet$code(String value) {
        courier = value;
    }

    public void realmSet$created(Date value) {
        placedAt = value;
    }

    public void realmSet$delivery(ResponseRecord value) {
        status = value;
    }

    public void realmSet$destinationStoreCode(String value) {
        orderCode = value;
    }

    public void realmSet$destinationStoreName(String value) {
        note = value;
    }

    public void realmSet$requestingStoreCode(String value) {
        channel = value;
    }

    public void realmSet$requestingStoreName(String value) {
        requestingStore = value;
    }

    public void realmSet$statusValue(int value) {
        statusCode = value;
    }

    // The request's items: Realm's backlinks (InventoryRequestItem.inventoryRequest), filled when the
    // object is managed.
    public RealmResults<Voucher> items;

    public RealmResults<Voucher> realmGet$items() {
        return items;
    }
}
