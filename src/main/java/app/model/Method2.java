/*
 * Realm row for a payment method: ids, labels, amounts, a category reference and two int codes,
 * flags and sortOrder, that convert to enum values. flags becomes a PaymentStatus in two ways.
 * getKind builds a code-to-status map on each call and returns null for an unknown code. getStatus
 * uses PaymentStatus.fromCode and falls back to UNDEFINED. The group-name accessors read and write
 * the kind field.
 */
package app.model;

import io.realm.RealmObject;

import java.util.LinkedHashMap;

import app.report2.AppUtils2;
import app.report2.PaymentMethod;

public class Method2 extends RealmObject {
    public String methodId;
    public String label;
    public String kind;
    public Integer minAmount;
    public double amount;
    public String iconUrl;
    public int flags;
    public Order category;
    public int sortOrder;

    public Method2(){
        // setGroupName writes kind, so a new row has kind and iconUrl empty, while methodId, label
        // and minAmount stay null.
        setGroupName("");
        setIconUrl("");
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public final String getId() {
        String methodId = getMethodId();
        if (methodId != null) {
            return methodId;
        }
        // The Kotlin intrinsic throws UninitializedPropertyAccessException here, so a row without
        // methodId fails instead of returning null, and the throw null below is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("id");
        throw null;
    }

    public final PaymentStatus getKind() {
        // look the status up by its code
        PaymentStatus[] values = PaymentStatus.values();
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        // The map always gets at least 16 slots, however few statuses exist.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (PaymentStatus paymentStatus : values) {
            // If two constants share a code, the later one in values() replaces the earlier in the
            // map.
            linkedHashMap.put(paymentStatus.code, paymentStatus);
        }
        // get returns null when no status has this code; unlike getStatus, there is no UNDEFINED
        // fallback.
        return (PaymentStatus) linkedHashMap.get(getFlags());
    }

    /**
     * Converts sortOrder through PaymentMethod.fromCode.
     */
    public final PaymentMethod getUnit() {
        return PaymentMethod.fromCode(getSortOrder());
    }

    public Integer getMinAmount() {
        return minAmount;
    }

    public String getGroupName() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setMinAmount(Integer i) {
        minAmount = i;
    }

    public void setGroupName(String s) {
        kind = s;
    }

    public void setLabel(String s) {
        label = s;
    }

    public void setAmount(double v) {
        amount = v;
    }

    public void setIconUrl(String s) {
        iconUrl = s;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setFlags(int i) {
        flags = i;
    }

    /** The payment's status (flags holds its code). */
    public PaymentStatus getStatus() {
        PaymentStatus status = PaymentStatus.fromCode(getFlags());
        return status != null ? status : PaymentStatus.UNDEFINED;
    }

    public int getFlags() {
        return flags;
    }

    public Order getCategory() {
        return category;
    }

    public void setCategory(Order order) {
        category = order;
    }

    public void setSortOrder(int i) {
        sortOrder = i;
    }

    public void setMethodId(String s) {
        methodId = s;
    }

    /** The voucherCode column (iconUrl) under the name its Realm proxy writes it by. */
    public void setCustomerPhoneOrVoucher(String value) {
        setIconUrl(value);
    }
}
