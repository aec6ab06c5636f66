/*
 * Realm-persisted record that links a reference, a number, a creation time, a paid flag, a
 * Voucher2 payment, an Order and a list of CartItem entries. Each getter and setter reads or
 * writes its public field directly, with no checks, so null is accepted for every field except
 * paid.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import java.util.Date;

/** Print job (schema PrintJob): a document of an order, with its items, for one printer. */
public class Order3 extends RealmObject {
    /**
     * Object-typed fields (String, Integer, Date) may hold null, unlike the primitive paid flag,
     * which defaults to false.
     */
    public String reference;
    public Integer number;
    public Date createdAt;
    public boolean paid;
    public Voucher2 payment;
    public Order customer;
    /**
     * Holds the CartItem entries as a RealmList; the setter replaces the whole list reference
     * rather than copying entries into it.
     */
    public RealmList<CartItem> items;

    /**
     * When Realm builds this instance as a RealmObjectProxy subclass, the constructor calls its u0
     * method before any field is used; plain instances skip that step.
     */
    public Order3() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
    }

    public String getReference() {
        return this.reference;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public Integer getNumber() {
        return this.number;
    }

    public void setNumber(Integer value) {
        this.number = value;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date value) {
        this.createdAt = value;
    }

    public boolean isPaid() {
        return this.paid;
    }

    public void setPaid(boolean value) {
        this.paid = value;
    }

    public Voucher2 getPayment() {
        return this.payment;
    }

    public void setPayment(Voucher2 value) {
        this.payment = value;
    }

    public Order getCustomer() {
        return this.customer;
    }

    public void setCustomer(Order value) {
        this.customer = value;
    }

    public RealmList<CartItem> getItems() {
        return this.items;
    }

    public void setItems(RealmList<CartItem> value) {
        this.items = value;
    }
}
