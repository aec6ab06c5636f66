/*
 * Stores a Realm record holding a code, start and modified times, a note, a label, a version, a
 * stamps count, a list of payment entries and three optional amounts. The same fields are exposed
 * under three sets of names: the plain accessors, a cash-shift vocabulary and the PaymentSummary
 * interface. Every alias reads or writes the same field as its plain accessor, so a value written
 * under one name is seen under all of them. The line-item helpers go from each entry to its owning
 * order, then to that order's payments, which the per-method total and the method list then
 * filter, sum or deduplicate.
 */
package app.model;

import app.report2.PaymentMethod;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class Cart extends RealmObject implements PaymentSummary {

    /**
     * Key value read by getId and getRequiredCode; it is null until set.
     */
    public String code;

    public Date startedAt;

    public Date modifiedAt;

    public String note;

    public String label;

    public int version;

    public int stampsEarned;

    /**
     * Raw list whose elements the helpers cast to Payment. The constructor fills it with an empty
     * list, so it is null only if setItems(null) is called later.
     */
    public RealmList items;

    /**
     * The three Double amounts are boxed, so null means never set rather than zero.
     */
    public Double fee;

    public Double tip;

    public Double total;

    public Cart() {
        // Binds a proxy instance to its Realm context before setItems runs, because that call
        // dispatches to the proxy's override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setItems(new RealmList());
    }

    /**
     * Returns code when set. Otherwise it throws UninitializedPropertyAccessException naming
     * "code"; the throw null after it is never reached, because the Intrinsics call does not
     * return.
     */
    public final String getRequiredCode() {
        String str = getCode();
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("code");
        throw null;
    }

    /**
     * Same contract as getRequiredCode, for startedAt.
     */
    public final Date getRequiredStartedAt() {
        Date date = getStartedAt();
        if (date != null) {
            return date;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startedAt");
        throw null;
    }

    /**
     * First collects the owning Order of each entry, then concatenates every collected order's
     * payments in entry order. Orders are not deduplicated, so an order that owns two entries
     * contributes its payments twice. An empty items list yields an empty result.
     */
    public final ArrayList getLineItems() {
        RealmList entries = getItems();
        ArrayList orders = new ArrayList<>();
        for (Payment entry : (Iterable<Payment>) entries) {
            Order order = entry.getOwner();
            // Entries with no owner add nothing.
            if (order != null) {
                orders.add(order);
            }
        }

        ArrayList payments = new ArrayList<>();
        for (Order order : (ArrayList<Order>) orders) {
            CollectionsKt.addAll(payments, order.getPayments());
        }

        return payments;
    }

    /**
     * Sums getAmount over the line items whose unit equals the given method. For example, matching
     * amounts 5.0 and 2.5 plus a non-matching 4.0 give 7.5; no match gives 0.0.
     */
    public final double getTotalForPaymentMethod(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        ArrayList lineItems = getLineItems();
        ArrayList matching = new ArrayList<>();
        for (Object item : lineItems) {
            // Line items are cast to Method2, and equals is called on getUnit, so each unit must
            // be non-null.
            if (((Method2) item).getUnit().equals(paymentMethod)) {
                matching.add(item);
            }
        }

        double sum = 0.0D;
        for (Method2 payment : (ArrayList<Method2>) matching) {
            sum += payment.getAmount();
        }

        return sum;
    }

    public final List getPaymentMethods() {
        ArrayList lineItems = getLineItems();
        // Sizes the list to the line-item count, or 10 when that size is unknown.
        ArrayList methods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (Method2 payment : (ArrayList<Method2>) lineItems) {
            methods.add(payment.getUnit());
        }

        // Removes duplicate methods while keeping their first-seen order.
        return CollectionsKt.distinct(methods);
    }



    public RealmList getItems() {
        return this.items;
    }

    public Date getModifiedAt() {
        return this.modifiedAt;
    }

    public String getLabel() {
        return this.label;
    }

    public int getStampsEarned() {
        return this.stampsEarned;
    }

    public Double getTotal() {
        return this.total;
    }

    public Date getStartedAt() {
        return this.startedAt;
    }

    public String getCode() {
        return this.code;
    }

    public String getNote() {
        return this.note;
    }

    public int getVersion() {
        return this.version;
    }

    public Double getTip() {
        return this.tip;
    }

    public Double getFee() {
        return this.fee;
    }

    public void setItems(RealmList realmList) {
        this.items = realmList;
    }

    public void setModifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;

    }

    public void setLabel(String label) {
        this.label = label;

    }

    public void setStampsEarned(int stampsEarned) {
        this.stampsEarned = stampsEarned;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setTip(Double tip) {
        this.tip = tip;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    // The fields under the names their Realm proxy (io.realm.ShiftRealmProxy) overrides and reads.
    public RealmList<Payment> getCashFlows() {
        // Returns the same list object as getItems, so changes made through either name affect the
        // same data.
        return (RealmList<Payment>) items;
    }

    public Date getEndedAt() {
        return modifiedAt;
    }

    public String getEndedBy() {
        return label;
    }

    public int getEndingCashPosition() {
        return stampsEarned;
    }

    public Double getExpectedEndingCashPosition() {
        return total;
    }

    public String getStartedBy() {
        return note;
    }

    public int getStartingCashPosition() {
        return version;
    }

    public Double getTotalCashPayments() {
        return tip;
    }

    public Double getTotalExpenses() {
        return fee;
    }

    public void setCashFlows(RealmList<Payment> value) {
        items = value;
    }

    public void setEndedAt(Date value) {
        modifiedAt = value;
    }

    public void setEndedBy(String value) {
        label = value;
    }

    public void setEndingCashPosition(int value) {
        stampsEarned = value;
    }

    public void setExpectedEndingCashPosition(Double value) {
        total = value;
    }

    public void setStartedBy(String value) {
        note = value;
    }

    public void setStartingCashPosition(int value) {
        version = value;
    }

    public void setTotalCashPayments(Double value) {
        tip = value;
    }

    public void setTotalExpenses(Double value) {
        fee = value;
    }

    // The shift as the cash flows recorded into it see it (PaymentSummary): withdrawals are its expenses, cash sales
    // its cash payments, the balance its expected ending cash.
    @Override
    public RealmList<Payment> getPayments() {
        // The same list object as the cash-flow alias, not a copy.
        return getItems();
    }

    @Override
    public Double getWithdrawalTotal() {
        return getFee();
    }

    @Override
    public void setWithdrawalTotal(Double value) {
        setFee(value);
    }

    @Override
    public Double getDepositTotal() {
        return getTip();
    }

    @Override
    public void setDepositTotal(Double value) {
        setTip(value);
    }

    @Override
    public Double getBalance() {
        return getTotal();
    }

    @Override
    public void setBalance(Double value) {
        setTotal(value);
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of Shift (the code is its key, the cash flows its items); it has no status, sequence, tax or discount.
    public String getId() {
        return code;
    }
    /**
     * A null items list counts as zero instead of throwing.
     */
    public long getItemCount() {
        return items == null ? 0 : items.size();
    }
    /**
     * Fixed values: null status, tax and discount, and sequence 0, whatever the stored fields
     * hold.
     */
    public String getStatus() {
        return null;
    }
    public long getSequence() {
        return 0;
    }
    public Double getTax() {
        return null;
    }
    public Double getDiscount() {
        return null;
    }
}
