/*
 * Realm record for a purchase: ids and counts, a date, three linked records and a status int. Two
 * of the ints also resolve to enum constants by code: points to a FilterContinuation tier and
 * discount to a PurchaseStatus. equals and hashCode cover every stored field and both resolved
 * enums. They call the lookups, which rebuild a map on each call, so comparing or hashing repeats
 * that work.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class Purchase extends RealmObject {
    public int purchaseId;

    public int itemCount;


    /**
     * Doubles as the code looked up in getPointsTier.
     */
    public int points;
    /**
     * Doubles as the code looked up in getStatusEnum.
     */
    public int discount;

    public Date purchasedAt;

    /**
     * Linked records, each possibly null; equals and hashCode compare them with their own equals
     * and hashCode.
     */
    public ResponseRecord customer;

    public EventRecord store;

    public Product payment;

    public int status;

    public Purchase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPurchaseId() {
        return this.purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getPoints() {
        return this.points;
    }

    // Looks up the tier whose code equals the stored points value.
    public final FilterContinuation getPointsTier() {
        // Builds a code-to-tier map on every call, so a later constant with a duplicate code
        // replaces an earlier one.
        FilterContinuation[] continuations = FilterContinuation.values();
        int capacity = MapsKt.mapCapacity(continuations.length);
        // Initial capacity is at least 16.
        int size = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(size);
        for (FilterContinuation continuation : continuations) {
            map.put(continuation.code, continuation);
        }
        // Null when no tier's code equals the boxed points value.
        return (FilterContinuation) map.get(getPoints());
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getDiscount() {
        return this.discount;
    }

    // Looks up the status whose code equals the stored discount value.
    public final PurchaseStatus getStatusEnum() {
        PurchaseStatus[] statuses = PurchaseStatus.values();
        int capacity = MapsKt.mapCapacity(statuses.length);
        int size = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(size);
        for (PurchaseStatus purchaseStatus : statuses) {
            map.put(purchaseStatus.code, purchaseStatus);
        }
        // Null when no status code equals the boxed discount value, for example a discount of 0
        // with no status coded 0.
        return (PurchaseStatus) map.get(getDiscount());
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public Date getPurchasedAt() {
        return this.purchasedAt;
    }

    public void setPurchasedAt(Date date) {
        this.purchasedAt = date;
    }

    public ResponseRecord getCustomer() {
        return this.customer;
    }

    public void setCustomer(ResponseRecord customerInfo) {
        this.customer = customerInfo;
    }

    public EventRecord getStore() {
        return this.store;
    }

    public void setStore(EventRecord eventRecord) {
        this.store = eventRecord;
    }

    public Product getPayment() {
        return this.payment;
    }

    public void setPayment(Product responseRecord) {
        this.payment = responseRecord;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int n) {
        this.status = n;
    }


    /**
     * Same class, then every int field, both resolved enums by identity, and the date and linked
     * records via null-safe equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            return false;
        }
        if (getPurchaseId() != ((Purchase) other).getPurchaseId()) {
            return false;
        }
        if (getItemCount() != ((Purchase) other).getItemCount()) {
            return false;
        }
        if (getPoints() != ((Purchase) other).getPoints()) {
            return false;
        }
        if (getPointsTier() != ((Purchase) other).getPointsTier()) {
            return false;
        }
        if (getDiscount() != ((Purchase) other).getDiscount()) {
            return false;
        }
        if (getStatusEnum() != ((Purchase) other).getStatusEnum()) {
            return false;
        }
        if (!Intrinsics.areEqual(getPurchasedAt(), ((Purchase) other).getPurchasedAt())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCustomer(), ((Purchase) other).getCustomer())) {
            return false;
        }
        if (!Intrinsics.areEqual(getStore(), ((Purchase) other).getStore())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPayment(), ((Purchase) other).getPayment())) {
            return false;
        }
        if (getStatus() != ((Purchase) other).getStatus()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, with nulls counting as 0. For example, id 1 and itemCount 2
        // give 31, then 33, then 1023 before points is added. Int overflow wraps silently.
        int result = getPurchaseId() * 31;
        result += getItemCount();
        result *= 31;
        result = (getPoints() + result) * 31;
        FilterContinuation pointsTier = getPointsTier();
        result = (result + (pointsTier != null ? pointsTier.hashCode() : 0)) * 31;
        result = (getDiscount() + result) * 31;
        PurchaseStatus statusEnum = getStatusEnum();
        result = (result + (statusEnum != null ? statusEnum.hashCode() : 0)) * 31;
        Date purchasedAt = getPurchasedAt();
        result = (result + (purchasedAt != null ? purchasedAt.hashCode() : 0)) * 31;
        result = (result + (getCustomer() != null ? getCustomer().hashCode() : 0)) * 31;
        result = (result + (getStore() != null ? getStore().hashCode() : 0)) * 31;
        result = (result + (getPayment() != null ? getPayment().hashCode() : 0)) * 31;
        // The status is added last without a final multiply.
        return getStatus() + result;
    }

}
