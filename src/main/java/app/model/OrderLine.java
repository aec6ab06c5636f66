/*
 * Holds one discount or promotion line of an order in Realm. It stores an id, an integer kind, a
 * fixed amount, a percentage, the linked Promotion, an optional quantity, the owning Order,
 * sub-items and an employee. getDiscountType turns the kind into a DiscountType.
 * computeDiscountAmount uses that type to choose between amount and percent, then caps the result
 * by the promotion template's rate. getDisplayName requires a promotion to be set.
 */
package app.model;

import app.report2.DiscountType;
import io.realm.RealmList;
import io.realm.RealmObject;

public class OrderLine extends RealmObject {
    public String id;
    /**
     * The full constructor stores a DiscountType's ordinal here, and getDiscountType reads it back
     * through a fixed switch over 0 to 6.
     */
    public int kind;
    public double amount;
    public double percent;
    public Promotion item;
    public Integer quantity;
    public Order order;
    public RealmList subItems;
    public Employee employee;

    public OrderLine() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }
        setId("");
        setSubItems(new RealmList());
    }

    public double getAmount() {
        return this.amount;
    }

    public void setItem(Promotion item) {
        this.item = item;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Promotion getItem() {
        return this.item;
    }

    /**
     * Chooses by the ordinal of getDiscountType, not the raw kind. Ordinal 1 takes percent of
     * base, 2 takes the fixed amount, and 6 takes the amount when it is non-zero and otherwise
     * percent of base. Every other ordinal gives 0.0. For example, ordinal 1 with percent 10 and
     * base 250 gives 25.0; with a template rate of 20, the method returns 20.
     */
    public final double computeDiscountAmount(double base) {
        int ordinal = getDiscountType().ordinal();
        double discount;
        double percent;
        if (ordinal != 1) {
            if (ordinal == 2) {
                discount = getAmount();
            } else if (ordinal != 6) {
                discount = 0.0;
            } else if (getAmount() != 0.0) {
                discount = getAmount();
            } else {
                percent = getPercent();
                discount = percent * base / 100;
            }
        } else {
            percent = getPercent();
            discount = percent * base / 100;
        }
        Promotion item = getItem();
        OrderLine2 template;
        double rate;
        // Without a promotion or a template the rate is 0.0, which the return below treats as no
        // cap.
        if (item != null && (template = item.getTemplate()) != null) {
            rate = template.getRate();
        } else {
            rate = 0.0;
        }
        // A non-zero rate caps the discount
        return rate != 0.0 && discount > rate ? rate : discount;
    }

    /**
     * Falls back to the promotion's code when its name is empty. A null promotion throws at the
     * first check.
     */
    public final String getDisplayName() {
        Promotion item = getItem();
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        if (item.requireName().length() == 0) {
            Promotion item2 = getItem();
            kotlin.jvm.internal.Intrinsics.checkNotNull(item2);
            return item2.requireCode();
        }
        Promotion item3 = getItem();
        kotlin.jvm.internal.Intrinsics.checkNotNull(item3);
        return item3.requireName();
    }

    public final DiscountType getDiscountType() {
        // Kind 3, and any value outside 0 to 6, maps to NULL just like kind 0.
        switch (getKind()) {
            case 0:
                return DiscountType.NULL;
            case 1:
                return DiscountType.PERCENTAGE;
            case 2:
                return DiscountType.VALUE;
            case 3:
            default:
                return DiscountType.NULL;
            case 4:
                return DiscountType.FREE_ITEMS;
            case 5:
                return DiscountType.ITEM_DISCOUNT;
            case 6:
                return DiscountType.MANUAL_ORDER_DISCOUNT;
        }
    }

    public Employee getEmployee() {
        return this.employee;
    }

    public double getPercent() {
        return this.percent;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public int getKind() {
        return this.kind;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setQuantity(Integer num) {
        this.quantity = num;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setSubItems(RealmList realmList) {
        this.subItems = realmList;
    }

    public String getId() {
        return this.id;
    }

    public Order getOrder() {
        return this.order;
    }

    public RealmList getSubItems() {
        return this.subItems;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setId(String str) {
        this.id = str;
    }

    /**
     * Runs the no-argument constructor first, so the empty id and sub-item list it sets are then
     * replaced by these arguments. id, order and items must be non-null; promotion and quantity
     * may be null.
     */
    public OrderLine(String id, DiscountType kind, double amount, double percent, Promotion promotion, Integer num, Order order, RealmList items) {
        this();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "order");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }
        setId(id);
        setKind(kind.ordinal());
        setPercent(percent);
        setAmount(amount);
        setItem(promotion);
        setQuantity(num);
        setOrder(order);
        setSubItems(items);
    }

    /** The id under the names its Realm proxy overrides. */
    public String getItemId() {
        return getId();
    }

    public void setItemId(String value) {
        setId(value);
    }
}
