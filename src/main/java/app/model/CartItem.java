package app.model;

import app.report2.AttributeType;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * An order item (schema Item): a variant, how many, the notes, the price (customPrice once worked out,
 * basePrice when the price was set by hand), the discounts on it, its promotion and the order it is in.
 * Deleted items stay in the order marked deleted (redeemed), with who deleted them and why. expiresAt is
 * when it was printed on a checker ticket; its chosen modifiers link back to it.
 */
public class CartItem extends RealmObject {
    /** id */
    public String name;
    /** notes */
    public String description;
    /** subtotal */
    public Double customPrice;
    public int quantity;
    /** orderDiscountValue */
    public double unitPrice;
    /** itemDiscountValue */
    public double discountAmount;
    /** variant */
    public Product product;
    public Promotion promotion;
    /** pricePerItem */
    public Double basePrice;
    /** order */
    public Order customer;
    /** taxed */
    public Boolean taxable;
    /** balanceUpdateId */
    public Integer position;
    /** preparationStatusOrdinal */
    public int appliedCount;
    /** isDeleted */
    public boolean redeemed;
    /** deletedBy */
    public String couponCode;
    /** deletionNotes */
    public String note;
    /** readStatus */
    public int maxPerOrder;
    /** statusValue */
    public int sortOrder;
    /** labelsPrinted */
    public int quantityLimit;
    /** labelPrintingDate */
    public Date createdAt;
    /** checkerPrintingDate */
    public Date expiresAt;
    /** itemModifiers: the modifiers chosen for this item */
    public RealmResults<SelectedModifier> selectedModifiers;

    public CartItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        this.name = "";
    }

    /** The price of one, with its modifiers: the price set by hand, else the variant's price. */
    public final double calculateUnitPrice() {
        double unit = this.basePrice != null ? this.basePrice : (this.product != null ? this.product.getEffectivePrice() : 0.0d);
        if (this.selectedModifiers != null) {
            for (SelectedModifier modifier : this.selectedModifiers) {
                if (modifier.getModifier() != null) {
                    unit += modifier.getModifier().getRatio() * modifier.getQuantity();
                }
            }
        }
        return unit;
    }

    /** The price of the line before discounts: unit price times quantity. */
    public final double calculateSubtotal() {
        return calculateUnitPrice() * this.quantity;
    }

    /** The line's price: the subtotal worked out last, else worked out now. */
    public final double calculatePrice() {
        return this.customPrice != null ? this.customPrice : calculateSubtotal();
    }

    /** Whether the item's labels are still to be printed (no labelPrintingDate yet). */
    public final boolean isNew() {
        return this.createdAt == null;
    }

    /** An item no longer new gets its labelPrintingDate: now. */
    public final void setNew(boolean value) {
        this.createdAt = value ? null : new Date();
    }

    /** Whether the item was printed on a checker ticket already. */
    public final boolean hasExpiry() {
        return this.expiresAt != null;
    }

    /** How many of each modifier were chosen. */
    public final HashMap<Schedule, Integer> getModifierCounts() {
        HashMap<Schedule, Integer> counts = new HashMap<>();
        if (this.selectedModifiers != null) {
            Iterator<SelectedModifier> it = this.selectedModifiers.iterator();
            while (it.hasNext()) {
                SelectedModifier modifier = it.next();
                counts.put(modifier.getModifier(), modifier.getQuantity());
            }
        }
        return counts;
    }

    /** The variant's name as the given display asks for it. */
    public final String describe(AttributeType display) {
        return this.product != null ? this.product.getDisplayLabel(display) : "";
    }

    /**
     * Puts the item under the promotion and saves it (SyncCallback 1): its discount is the promotion's
     * percentage of the item's price, or, without a percentage, the promotion's amount up to the price;
     * at most the promotion's maximum discount, when it has one.
     */
    public final void applyPromotion(Promotion promotion) {
        Realm realm = Realm.getDefaultInstance();
        try {
            SyncCallback update = new SyncCallback(promotion, this, realm, 1);
            if (realm.isInTransaction()) {
                update.execute(realm);
            } else {
                realm.executeTransaction(update);
            }
        } finally {
            realm.close();
        }
    }

    public final void clearPromotion() {
        this.promotion = null;
        this.discountAmount = 0.0d;
    }

    /** Marks the item's order as changed, so that the next sync sends it (RealmCallback kind 2). */
    public final void refresh() {
        Order order = getOrder();
        if (order != null) {
            order.touch();
        }
    }

    public String getId() {
        return this.name;
    }

    public void setId(String value) {
        this.name = value;
    }

    public Order getOrder() {
        return this.customer;
    }

    public void setOrder(Order value) {
        this.customer = value;
    }

    public String getNotes() {
        return this.description;
    }

    public void setNotes(String value) {
        this.description = value;
    }

    public boolean isDeleted() {
        return this.redeemed;
    }

    // The void screen's names for the stored status, deletion and discount.
    public void setStatus(int value) {
        setSortOrder(value);
    }

    public void setVoided(boolean value) {
        setDeleted(value);
    }

    public void setVoidedBy(String value) {
        setDeletedBy(value);
    }

    public void setVoidReason(String value) {
        setNote(value);
    }

    public void setDiscount(double value) {
        setDiscountAmount(value);
    }

    public void setDeleted(boolean value) {
        this.redeemed = value;
    }

    public void setDeletedBy(String value) {
        this.couponCode = value;
    }

    public void setBalanceUpdateId(Integer value) {
        this.position = value;
    }

    public void setVariant(Product value) {
        this.product = value;
    }

    public void setSubtotal(Double value) {
        this.customPrice = value;
    }

    public void setPrice(Double value) {
        this.customPrice = value;
    }

    public void setItemDiscountValue(double value) {
        this.discountAmount = value;
    }

    public RealmResults<SelectedModifier> getSelectedModifiers() {
        return this.selectedModifiers;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Double getCustomPrice() {
        return this.customPrice;
    }

    public void setCustomPrice(Double value) {
        this.customPrice = value;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setQuantity(int value) {
        this.quantity = value;
    }

    public double getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(double value) {
        this.unitPrice = value;
    }

    public double getDiscountAmount() {
        return this.discountAmount;
    }

    public void setDiscountAmount(double value) {
        this.discountAmount = value;
    }

    public Product getProduct() {
        return this.product;
    }

    public void setProduct(Product value) {
        this.product = value;
    }

    public Promotion getPromotion() {
        return this.promotion;
    }

    public void setPromotion(Promotion value) {
        this.promotion = value;
    }

    public Double getBasePrice() {
        return this.basePrice;
    }

    public void setBasePrice(Double value) {
        this.basePrice = value;
    }

    public Order getCustomer() {
        return this.customer;
    }

    public void setCustomer(Order value) {
        this.customer = value;
    }

    public Boolean getTaxable() {
        return this.taxable;
    }

    public void setTaxable(Boolean value) {
        this.taxable = value;
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setPosition(Integer value) {
        this.position = value;
    }

    public int getAppliedCount() {
        return this.appliedCount;
    }

    public void setAppliedCount(int value) {
        this.appliedCount = value;
    }

    public boolean isRedeemed() {
        return this.redeemed;
    }

    public void setRedeemed(boolean value) {
        this.redeemed = value;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public void setCouponCode(String value) {
        this.couponCode = value;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public int getMaxPerOrder() {
        return this.maxPerOrder;
    }

    public void setMaxPerOrder(int value) {
        this.maxPerOrder = value;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int value) {
        this.sortOrder = value;
    }

    /** statusValue: whether the item went to the server (ItemStatus code). */
    public int getSyncStatusValue() {
        return this.sortOrder;
    }

    public void setSyncStatusValue(int value) {
        this.sortOrder = value;
    }

    public int getQuantityLimit() {
        return this.quantityLimit;
    }

    public void setQuantityLimit(int value) {
        this.quantityLimit = value;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date value) {
        this.createdAt = value;
    }

    public Date getExpiresAt() {
        return this.expiresAt;
    }

    public void setExpiresAt(Date value) {
        this.expiresAt = value;
    }
}
