/*
 * A Realm-stored line with a type code, a count, a rate, an amount, a discount, and two
 * RealmLists: CartLine items and StoreLink sub-items. getType turns the stored code into a
 * LineType by building a code-to-constant map on every call. The lower accessors expose the fields
 * under promotion-application names. getId gives the id as text and getQuantity gives the count,
 * and every other accessor there returns a fixed zero or null.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class OrderLine2 extends RealmObject {
    public int localId;


    public int typeCode;


    public int count;

    public double rate;


    public double amount;


    public double discount;


    public RealmList<CartLine> items;

    public RealmList<StoreLink> subItems;


    /**
     * Both lists start as new empty RealmLists, so getItems and getSubItems are non-null on a
     * fresh object.
     */
    public OrderLine2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setItems(new RealmList<CartLine>());
        setSubItems(new RealmList<StoreLink>());
    }


    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double d) {
        this.amount = d;
    }


    /** Looks up the {@link LineType} whose code equals {@link #getTypeCode()}; throws if none matches. */
    public final LineType getType() {
        Object objA;
        LineType[] linetypeArrValues = LineType.values();
        // mapCapacity sizes the map for the number of constants so it need not grow, and the floor
        // of 16 keeps it at least the default size.
        int iW = MapsKt.mapCapacity(linetypeArrValues.length);
        LinkedHashMap linkedHashMap = new LinkedHashMap(iW < 16 ? 16 : iW);
        for (LineType type : linetypeArrValues) {
            // If two constants shared a code, put would keep the later one in declaration order.
            linkedHashMap.put(Integer.valueOf(type.code), type);
        }
        // The int code is boxed to match the Integer keys; an unmatched code gives null, and
        // checkNotNull then throws a NullPointerException instead of returning null.
        objA = linkedHashMap.get(getTypeCode());
        Intrinsics.checkNotNull(objA);
        return (LineType) objA;
    }


    public double getDiscount() {
        return this.discount;
    }


    public int getTypeCode() {
        return this.typeCode;
    }


    public RealmList<StoreLink> getSubItems() {
        return this.subItems;
    }


    public double getRate() {
        return this.rate;
    }


    public int getCount() {
        return this.count;
    }

    public void setDiscount(double d) {
        this.discount = d;
    }

    public void setTypeCode(int i) {
        this.typeCode = i;
    }

    public void setSubItems(RealmList<StoreLink> subItems) {
        this.subItems = subItems;
    }

    public void setRate(double d) {
        this.rate = d;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setItems(RealmList<CartLine> items) {
        this.items = items;
    }


    public int getLocalId() {
        return this.localId;
    }


    public RealmList<CartLine> getItems() {
        return this.items;
    }

    public void setLocalId(int i) {
        this.localId = i;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of PromotionApplication (its id, its type as the quantity); it has no position, status, name, note, reference, description, dates or voucher.
    public String getId() {
        // Returns the decimal text of localId, e.g. localId 42 gives "42".
        return String.valueOf(localId);
    }
    public long getQuantity() {
        // Widens count to long.
        return count;
    }
    public long getPosition() {
        return 0;
    }
    public long getStatus() {
        return 0;
    }
    public String getName() {
        return null;
    }
    public String getNote() {
        return null;
    }
    public Number getReferenceId() {
        return null;
    }
    public String getDescription() {
        return null;
    }
    public java.util.Date getCreatedAt() {
        return null;
    }
    public java.util.Date getUpdatedAt() {
        return null;
    }
    public Voucher getVoucher() {
        return null;
    }
}
