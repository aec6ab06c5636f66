/*
 * Reads order, payment, tax and receipt settings from the "preferences" file through SharedPrefs,
 * and issues order numbers. Each enum getter reads a stored int, finds the entry whose code
 * matches, and falls back to a fixed default when none matches, so an unset or unknown value never
 * yields null. nextOrderNumber is the only method that writes: it advances a stored counter.
 */
package app.report2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.callbacks2.OrderHandler;
import tormevel.id.android.models.room.POSDatabase;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public final class OrderSettingsStore {
    public final Context context;
    public final SharedPrefs preferences;
    public final OrderHandler dao;

    public OrderSettingsStore(Context context) {
        // A null context throws here, before SharedPrefs opens the preferences file.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = new SharedPrefs(context);
        // The DAO is getBannerDao of the database that POSDatabase.pool returns for this context.
        this.dao = POSDatabase.pool.getInstance(context).getBannerDao();
    }

    /**
     * Returns the prefix followed by the next counter value. For example, prefix "A" and a stored
     * 41 give "A42" and store 42. With nothing stored, the first number is 1.
     */
    public final String nextOrderNumber() {
        SharedPrefs sharedPrefs = this.preferences;
        int lastSequenceNumber = sharedPrefs.prefs.getInt("orderSequenceNumber", 0) + 1;
        // An absent key reads as "" through SharedPrefs.getString, so no null check is needed.
        String sequenceNumberPrefix = sharedPrefs.getString("sequenceNumberPrefix");
        // A whitespace-only prefix such as "  " counts as blank and is dropped, giving plain "42".
        if (StringsKt.isBlank(sequenceNumberPrefix)) {
            sequenceNumberPrefix = "";
        }
        // putInt commits synchronously, so the new counter is saved before the number is returned.
        sharedPrefs.putInt(lastSequenceNumber, "orderSequenceNumber");
        return sequenceNumberPrefix + lastSequenceNumber;
    }

    /**
     * Linear search over the entries, where the first entry whose value equals the stored int
     * wins. When no entry matches, including when the key is unset and no entry has value 0, the
     * result is PERMISSION_WITH_PIN.
     */
    public final CancelOrderAuthType getCancelOrderAuthType() {
        int value = this.preferences.prefs.getInt("cancelOrderAuthType", 0);
        EnumEntries entries = CancelOrderAuthType.entries;
        entries.getClass();
        Iterator it2 = entries.iterator();
        Object next = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            if (((CancelOrderAuthType) next2).value == value) {
                next = next2;
                break;
            }
        }
        CancelOrderAuthType extractResult = (CancelOrderAuthType) next;
        return extractResult == null ? CancelOrderAuthType.PERMISSION_WITH_PIN : extractResult;
    }

    /**
     * Builds a value-to-entry map on each call and then looks up the stored int. If two entries
     * shared a value, the later one would overwrite the earlier in the map, unlike the linear
     * searches, which keep the first. An unmatched value gives NEVER.
     */
    public final MergeIdenticalItems getMergeIdenticalItems() {
        int value = this.preferences.prefs.getInt("mergeIdenticalItems", 0);
        EnumEntries entries = MergeIdenticalItems.entries;
        // mapCapacity turns the entry count into an initial capacity that holds every entry
        // without rehashing, and the result is raised to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            linkedHashMap.put(Integer.valueOf(((MergeIdenticalItems) next).value), next);
        }
        MergeIdenticalItems extractResult = (MergeIdenticalItems) linkedHashMap.get(Integer.valueOf(value));
        return extractResult == null ? MergeIdenticalItems.NEVER : extractResult;
    }

    /**
     * Same map lookup as getMergeIdenticalItems, but the preference is read only after the map is
     * built. A missing match falls back to FNB.
     */
    public final PosSettingsMode getPosSettingsMode() {
        List entries = PosSettingsMode.entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            linkedHashMap.put(Integer.valueOf(((PosSettingsMode) next).value), next);
        }
        PosSettingsMode extractResult = (PosSettingsMode) linkedHashMap.get(Integer.valueOf(this.preferences.prefs.getInt("posSettingsMode", 0)));
        return extractResult == null ? PosSettingsMode.FNB : extractResult;
    }

    public final boolean isOrderManagementEnabled() {
        // An unset key counts as enabled, because the default is true.
        return this.preferences.prefs.getBoolean("orderManagementEnabled", true);
    }

    /**
     * Matches on each entry's code field, not value. An unmatched or unset int gives
     * ON_PAYMENT_COMPLETION.
     */
    public final PaymentSubmissionMode getPaymentSubmissionMode() {
        int value = this.preferences.prefs.getInt("paymentSubmissionMode", 0);
        EnumEntries entries = PaymentSubmissionMode.entries;
        entries.getClass();
        Iterator it2 = entries.iterator();
        Object next = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            if (((PaymentSubmissionMode) next2).code == value) {
                next = next2;
                break;
            }
        }
        PaymentSubmissionMode extractResult = (PaymentSubmissionMode) next;
        return extractResult == null ? PaymentSubmissionMode.ON_PAYMENT_COMPLETION : extractResult;
    }

    /** A receipt channel's setting (getSetting), as the order detail reads it. */
    public final ReceiptSetting getReceiptSetting(String key) {
        return getSetting(key);
    }

    /**
     * The key is supplied by the caller, so one method serves every receipt channel. An unset key
     * reads 0, and with no match the result is DISABLED.
     */
    public final ReceiptSetting getSetting(String str) {
        int value = this.preferences.prefs.getInt(str, 0);
        EnumEntries entries = ReceiptSetting.entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            linkedHashMap.put(Integer.valueOf(((ReceiptSetting) next).value), next);
        }
        ReceiptSetting extractResult = (ReceiptSetting) linkedHashMap.get(Integer.valueOf(value));
        return extractResult == null ? ReceiptSetting.DISABLED : extractResult;
    }

    public final PaymentMode getRoundOn() {
        // Unlike the other getters, the fallback stored value here is 10, not 0. If no PaymentMode
        // has code 10, an unset key still ends at ALWAYS.
        int value = this.preferences.prefs.getInt("roundOn", 10);
        EnumEntries entries = PaymentMode.entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            linkedHashMap.put(Integer.valueOf(((PaymentMode) next).code), next);
        }
        PaymentMode extractResult = (PaymentMode) linkedHashMap.get(Integer.valueOf(value));
        return extractResult == null ? PaymentMode.ALWAYS : extractResult;
    }

    /**
     * Linear first-match search on value. An unmatched or unset int gives BEFORE_GRAND_TOTAL.
     */
    public final TaxCalculation getTaxCalculation() {
        int value = this.preferences.prefs.getInt("taxCalculation", 0);
        EnumEntries entries = TaxCalculation.entries;
        entries.getClass();
        Iterator it2 = entries.iterator();
        Object next = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            if (((TaxCalculation) next2).value == value) {
                next = next2;
                break;
            }
        }
        TaxCalculation extractResult = (TaxCalculation) next;
        return extractResult == null ? TaxCalculation.BEFORE_GRAND_TOTAL : extractResult;
    }
}
