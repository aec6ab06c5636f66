/*
 * A Realm-stored payment entry with a kind code, an integer quantity, a code, a name, a unit, a
 * number, a date and an owning Order. findKind maps the stored kind code to a PaymentKind constant
 * and returns null when none matches. requireNumber returns the number, or throws while it is
 * still null. The constructor starts code, name and unit as empty strings, leaving number, date
 * and owner null.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class Payment extends RealmObject {

    public int kind;


    public int quantity;

    public String code;

    public Order owner;


    public Date date;



    public String name;


    public String unit;

    public String number;




    public Payment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        setCode("");
        setName("");
        setUnit("");
    }

    public int getKindCode() {
        return this.kind;
    }

    /** Returns the number, throwing if it has not been set yet. */
    public final String requireNumber() {
        String str = getNumber();
        if (str == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("number");
            throw null;
        }
        return str;
    }


    public String getNumber() {
        return this.number;
    }


    /** Looks up the {@link PaymentKind} whose code equals {@link #getKindCode()}, or null if none matches. */
    public final PaymentKind findKind() {
        Object objA;
        PaymentKind[] paymentkindArrValues = PaymentKind.values();
        // The map is rebuilt on every call, sized by mapCapacity with a floor of 16; duplicate
        // codes would keep the last constant.
        int iW = MapsKt.mapCapacity(paymentkindArrValues.length);
        LinkedHashMap linkedHashMap = new LinkedHashMap(iW < 16 ? 16 : iW);
        for (PaymentKind paymentKind : paymentkindArrValues) {
            linkedHashMap.put(Integer.valueOf(paymentKind.code), paymentKind);
        }
        // An unmatched code returns null rather than throwing; RealmCallback kind 0 turns that
        // null into branch -1 and so leaves the summary totals alone.
        objA = linkedHashMap.get(getKindCode());
        return (PaymentKind) objA;
    }


    public int getQuantity() {
        return this.quantity;
    }


    public String getName() {
        return this.name;
    }


    public String getCode() {
        return this.code;
    }

    public void setQuantity(int i) {
        this.quantity = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setCode(String str) {
        this.code = str;
    }


    public Date getDate() {
        return this.date;
    }


    public String getUnit() {
        return this.unit;
    }

    public Order getOwner() {
        return this.owner;
    }

    public void setOwner(Order owner) {
        this.owner = owner;
    }

    public void setNumber(String str) {
        this.number = str;
    }

    public void setUnit(String str) {
        this.unit = str;
    }

    public void setKindCode(int i) {
        this.kind = i;
    }
}
