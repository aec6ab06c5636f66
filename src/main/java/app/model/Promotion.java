/*
 * Realm-persisted promotion that decides whether it may be used on an order and then records its
 * discount on that order. validateAndApply rejects a cart with no unredeemed lines unless the type
 * needs none, then passes the current time and the order subtotal to checkApplicable.
 * checkApplicable throws InvalidPromo with a user-facing message at the first failed rule:
 * once-only use, combinability, date range, weekday, minimum value and quantity, required
 * products, membership, order type, or required groups. applyToOrder then picks a discount path
 * from the type that getDiscountType derives from the quantity field, and most of the rules read
 * the linked Task2 constraint.
 */
package app.model;

import android.content.Context;

import tormevel.id.android.core.InvalidPromo;

import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.report2.DiscountType;
import app.report2.PromotionScope;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

public class Promotion extends RealmObject {

    public int id;
    public String code;
    public String name;
    public String description;
    /**
     * getDiscountType reads this as a DiscountType ordinal.
     */
    public int quantity;
    public int usageCount;
    public int usageLimit;
    public Date startDate;
    public Date endDate;
    /**
     * applyToOrder passes amount to addDiscount for ordinal 2, and it passes discountValue for
     * ordinal 1.
     */
    public double amount;
    public double discountValue;
    public boolean enabled;
    public boolean requiresLogin;
    public boolean exclusive;
    public boolean stackable;
    public boolean global;
    public boolean combinable;
    public boolean autoApply;
    public int priority;
    public double maxDiscount;
    public boolean cancelled;
    public RealmList<Product> items;
    public RealmList<OrderLine2> orderItems;
    public int minItems;
    public int maxItems;
    /**
     * checkApplicable dereferences this whenever the order already has discount lines or the
     * promotion is inside its date range, so it must be set in those cases.
     */
    public Task2 constraint;
    public OrderLine2 template;
    /**
     * When set, its usage key decides whether the once-only check runs.
     */
    public Layout parentPromotion;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final DiscountType getType() {
        return getDiscountType();
    }

    /** Returns the discount type stored as an index, or NULL when the index is out of range. */
    public final DiscountType getDiscountType() {
        final DiscountType[] types = DiscountType.values();
        final int index = getQuantity();
        // Example: quantity 2 selects values()[2], while -1 or values().length falls outside the
        // array and gives DiscountType.NULL instead of throwing.
        final DiscountType value = index >= 0 && index < types.length ? types[index] : null;
        return value == null ? DiscountType.NULL : value;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public OrderLine2 getTemplate() {
        return template;
    }

    public void setTemplate(OrderLine2 template) {
        this.template = template;
    }

    public String getCode() {
        return code;
    }

    public int getMinItems() {
        return minItems;
    }

    public void setMinItems(int minItems) {
        this.minItems = minItems;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public double getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(double maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<Product> getItems() {
        return items;
    }

    public void setItems(RealmList<Product> items) {
        this.items = items;
    }

    public RealmList<OrderLine2> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(RealmList<OrderLine2> orderItems) {
        this.orderItems = orderItems;
    }

    public Layout getParentPromotion() {
        return parentPromotion;
    }

    public void setParentPromotion(Layout parentPromotion) {
        this.parentPromotion = parentPromotion;
    }

    public Task2 getConstraint() {
        return constraint;
    }

    public void setConstraint(Task2 constraint) {
        this.constraint = constraint;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isStackable() {
        return stackable;
    }

    public void setStackable(boolean stackable) {
        this.stackable = stackable;
    }

    public boolean isGlobal() {
        return global;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public boolean isCombinable() {
        return combinable;
    }

    public void setCombinable(boolean combinable) {
        this.combinable = combinable;
    }

    public boolean isTaxAutoApply() {
        return autoApply;
    }

    public void setTaxAutoApply(boolean taxAutoApply) {
        this.autoApply = taxAutoApply;
    }

    /** Validates this promotion against the given order. */
    public final void validateAndApply(Order order) throws InvalidPromo {
        // Stays true for an empty item list as well, because the loop never runs, so an empty cart
        // is rejected the same way as a fully redeemed one.
        boolean allRedeemed = true;
        RealmList<CartItem> items = order.requireItems();

        for (CartItem line : items) {
            if (!line.isRedeemed()) {
                allRedeemed = false;
                break;
            }
        }

        // Types listed in ITEMLESS_TYPES may go on without any unredeemed line.
        if (allRedeemed && !DiscountType.ITEMLESS_TYPES.contains(getDiscountType())) {
            throw new InvalidPromo("Please add item before applying", 0);
        }

        // The rules run against the current time and the subtotal, with the once-only check turned
        // on.
        checkApplicable(new Date(), order.getSubtotal(), true, order);
    }

    public final void ensureNotAlreadyApplied(Order order) throws InvalidPromo {
        // Any existing discount that the order finds for this promotion counts as a previous use.
        if (order.findDiscountFor(this) != null) {
            throw new InvalidPromo(
                "Promotion " + requireCode() + " can only be applied once."
            );
        }
    }

    /**
     * Checks whether this promotion is valid for the specified order.
     *
     * @param timestamp The date/time to check against.
     */
    public final void checkApplicable(
        Date timestamp,
        double value,
        boolean checkConflict,
        Order order
    ) throws InvalidPromo {
        // Manual item discounts skip the once-only check entirely, and other types run it only
        // when checkConflict is set.
        if (getDiscountType() != DiscountType.MANUAL_ITEM_DISCOUNT) {
            if (checkConflict) {
                final Layout parent = getParentPromotion();
                // Without a parent the promotion is once-only; with a parent, the check runs only
                // when the usage key maps to UsageType.ONE_TIME, and a key that maps to no entry
                // skips it.
                if (parent == null) {
                    ensureNotAlreadyApplied(order);
                } else {
                    // Usage types by key; a later entry with the same key wins.
                    final LinkedHashMap<Object, UsageType> usageTypes = new LinkedHashMap<>();
                    for (UsageType type : UsageType.getEntries()) {
                        usageTypes.put(type.getKey(), type);
                    }
                    if (usageTypes.get(parent.getUsage()) == UsageType.ONE_TIME) {
                        ensureNotAlreadyApplied(order);
                    }
                }
            }
        }

        // Existing discount lines of every scope; conflicting stays null when there are none, and
        // that skips both combinability rules below.
        final RealmResults<OrderLine> payments = order.getPaymentsByLevel(PromotionScope.ALL);
        RealmResults<OrderLine> conflicting = null;
        if (!payments.isEmpty()) {
            final RealmQuery<OrderLine> query = payments.where();
            // Narrows the lines to those whose promotion's constraint has canBeCombined set to
            // false.
            query.equalTo("promotion.constraint.canBeCombined", Boolean.FALSE);
            conflicting = query.findAll();
        }

        if (conflicting != null) {
            if (!conflicting.isEmpty()) {
                // The message names only the promotion of the first such line.
                final Promotion promotion = conflicting.first().getItem();
                throw new InvalidPromo(
                    "This promotion can't be combined with other promotions. "
                        + "Please remove "
                        + promotion.requireName()
                        + " from this order and try again");
            }

            // This is reached only when the order already holds discount lines and none of them
            // refuses combining; this promotion's own constraint must then report getDone as true.
            if (!getConstraint().getDone()) {
                throw new InvalidPromo("This promotion can't be combined with other promotions.", 0);
            }
        }

        // Both dates are read and checked before either comparison decides.
        boolean expired = timestamp.before(Objects.requireNonNull(getStartDate(), "startDate"))
            | timestamp.after(AppUtils2.endOfDay(Objects.requireNonNull(getEndDate(), "endDate")));
        // A promotion outside its date range skips every rule below and ends with the date-range
        // message at the end of the method.
        if (!expired) {
            // Allowed days are collected in Monday-to-Sunday order for the messages only, each
            // from one constraint flag, from getEnabled for Monday through getHidden for Sunday.
            final ArrayList<String> days = new ArrayList<>();
            if(getConstraint().getEnabled()) {
                days.add("Monday");
            }
            if(getConstraint().getVisible()) {
                days.add("Tuesday");
            }
            if(getConstraint().getLocked())
                days.add("Wednesday");
            if(getConstraint().getSelected()) {
                days.add("Thursday");
            }
            if(getConstraint().getArchived())
                days.add("Friday");
            if(getConstraint().getPinned()) {
                days.add("Saturday");
            }
            if (getConstraint().getHidden()) {
                days.add("Sunday");
            }
            // With no flag set, the promotion is rejected on every day.
            if (days.isEmpty()) {
                throw new InvalidPromo("Promotion is not valid in all day", 0);
            }
            // The weekday is read in the default time zone. Example: a Wednesday timestamp with
            // only the Monday and Friday flags set fails and reports "can only be used on Monday,
            // Friday".
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(timestamp);
            final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            boolean found;
            switch (dayOfWeek) {
                case Calendar.MONDAY:
                    found = getConstraint().getEnabled();
                    break;
                case Calendar.TUESDAY:
                    found = getConstraint().getVisible();
                    break;
                case Calendar.WEDNESDAY:
                    found = getConstraint().getLocked();
                    break;
                case Calendar.THURSDAY:
                    found = getConstraint().getSelected();
                    break;
                case Calendar.FRIDAY:
                    found = getConstraint().getArchived();
                    break;
                case Calendar.SATURDAY:
                    found = getConstraint().getPinned();
                    break;
                case Calendar.SUNDAY:
                    found = getConstraint().getHidden();
                    break;
                default:
                    found = false;
                    break;
            }
            if (!found) {
                throw new InvalidPromo(
                    "Promotion "
                        + requireCode()
                        + " can only be used on "
                        + String.join(", ", days)
                );
            }

            // value is the amount passed in, which is the subtotal when called from
            // validateAndApply. The minimum is shown with US grouping, so a score of 50000.5
            // prints as 50,000.5 and 50000 prints as 50,000.
            if (value < getConstraint().getScore()) {
                throw new InvalidPromo(
                    "Promotion "
                        + requireCode()
                        + " can only be used if order value at least Rp."
                        +new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format( getConstraint().getScore())
                );
            }

            // Here getRetryCount serves as the minimum total quantity across the order.
            if (order.getTotalQuantity() < getConstraint().getRetryCount()) {
                throw new InvalidPromo( "Promotion " +
                    requireCode() +
                    " can only be used with minimum order quantity of " +
                    getConstraint().getRetryCount()
                );
            }

            RealmList<ItemCount> items = getConstraint().getItems();
            if (items != null && !items.isEmpty()) {
                // Holds one count per product key: when two lines carry equal Product keys, the
                // later line's quantity replaces the earlier one, so lines of 2 and 3 count as 3.
                final HashMap<Product, Integer> itemCounts = new HashMap<>();
                for (final CartItem item : order.requireItems()) {
                    itemCounts.put(Objects.requireNonNull(item.getProduct()), item.getQuantity());
                }

                for (ItemCount requirement : items) {
                    final Integer count1 = itemCounts.get(requirement.getProduct());
                    // A required product that is missing from the cart counts as zero and fails
                    // just like a short quantity.
                    if (count1 == null || count1 < requirement.getCount()) {
                        final String code = requireCode();
                        final String productName = requirement.getProduct().getDisplayLabel(
                            AttributeType.VARIANT);
                        throw new InvalidPromo(
                            "Promotion " +
                                code +
                                " can be used for purchases with " +
                                productName +
                                " (minimum " +
                                requirement.getCount() +
                                ").");
                    }
                }
            }

            final Task2 member = getConstraint();
            if (member != null) {
                // When getFlagged is set, the order needs a non-null customer phone that is not
                // blank.
                if (member.getFlagged()) {
                    final String phone = order.getCustomerPhone();
                    if (phone == null || StringsKt.isBlank(phone)) {
                        throw new InvalidPromo(
                            "Promotion "
                                + requireCode()
                                + " can be used exclusively for membership.");
                    }
                }

                // An empty tag list allows every order type; otherwise the order's type value must
                // appear in the list.
                if (!member.getTagList().isEmpty()
                    && !member.getTagList().contains(order.getTypeValue())) {

                    final String code = requireCode();
                    final RealmList<String> values = getConstraint().getTagList();
                    final ArrayList<OrderType> orderTypes = new ArrayList<>();
                    // The message lists, in entry order and joined by commas, the OrderType
                    // entries whose key is in the tag list; tags that match no entry are left out.
                    for (OrderType type : OrderType.getEntries()) {
                        if (values.contains(type.getKey())) {
                            orderTypes.add(type);
                        }
                    }
                    final StringBuilder s = new StringBuilder();
                    int count = 0;
                    for (OrderType type : orderTypes) {
                        if (++count > 1) {
                            s.append(", ");
                        }
                        s.append(type.label);
                    }
                    throw new InvalidPromo(
                        "Promotion " + code + " can only be used " + "for " + s + ".");
                }

                // A null badge counts as 0 and skips this rule. A positive badge also needs a
                // phone and then runs ValueFormatter in a transaction on the default Realm, which
                // is closed even when the transaction throws.
                int badge = member.getBadge() != null ? member.getBadge() : 0;
                if (badge > 0) {
                    final String phone = order.getCustomerPhone();
                    if (phone == null || StringsKt.isBlank(phone)) {
                        throw new InvalidPromo(
                            "Promotion "
                                + requireCode()
                                + " can be used exclusively for membership."
                        );
                    }

                    final Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new ValueFormatter(badge, this, order));
                    } finally {
                        realm.close();
                    }
                }
            }

            if (getDiscountType() == DiscountType.ITEM_DISCOUNT) {
                // Item discounts need at least one line that the order returns for this promotion.
                if (order.getPromotionItems(this).size() == 0) {

                    throw new InvalidPromo("Unable to apply discount (item validation failed).", 0);
                }
            }

            // Maps each required store id to the item count it still needs, and a repeated store
            // id keeps the later slot.
            final HashMap<Integer, Integer> availGroups = new HashMap<>();
            for (StoreRef p : getConstraint().getChildren()) {
                availGroups.put(p.getStore().getStoreId(), p.getSlot());
            }

            // Each cart line's quantity is taken off every required group that its product belongs
            // to. A group leaves the map once its need falls below 1, and the loop stops early
            // when no group is left. Example: a need of 5 with lines of 2 and 3 goes to 3 and then
            // 0, so that group is met.
            for (final CartItem item : order.requireItems()) {
                if (availGroups.isEmpty()) {
                    break;
                }

                for (final Store group : item.getProduct().getNonNullGroups()) {
                    if (availGroups.get(group.getStoreId()) == null) {
                        continue;
                    }

                    final Integer remaining = availGroups.get(group.getStoreId())
                        - item.getQuantity();
                    if (remaining < 1) {
                        availGroups.remove(group.getStoreId());
                    } else {
                        availGroups.put(group.getStoreId(), remaining);
                    }
                }
            }

            // Collects one line for each unmet group before throwing, so all shortfalls are
            // reported together. Example: a need of 5 with only 2 items leaves 3, and the message
            // says "currently only 2".
            String err = "";
            for (StoreRef p : getConstraint().getChildren()) {
                final Integer remaining = availGroups.get(p.getStore().getStoreId());
                if (remaining == null) {
                    continue;
                }

                err +=
                    "You need at least "
                        + p.getSlot()
                        + " items in group "
                        + p.getStore().getDisplayName()
                        + " to qualify for "
                        + requireName()
                        + " (currently only "
                        + (p.getSlot() - remaining)
                        + ").\n";
            }

            if (err.length() > 0) {
                throw new InvalidPromo(err, 0);
            }

            // Every rule has passed.
            return;
        }

        // Only a promotion outside its date range gets here; dates print as a two-digit day, an
        // abbreviated English month and a four-digit year.
        final String s = "Promotion "
            + requireCode()
            + " can only be used from "
            + new SimpleDateFormat("dd MMM yyyy", Locale.US).format(
            Objects.requireNonNull(getStartDate(), "startDate"))
            + " until "
            + new SimpleDateFormat("dd MMM yyyy", Locale.US).format(
            Objects.requireNonNull(getEndDate(), "endDate"))
            + ".";

        throw new InvalidPromo(s);
    }

    /** Applies the promotion to the specified order. */
    public final void applyToOrder(
        Context context,
            Integer employeeId,
            Order order,
            RealmList<CartItem> items
    ) {
        // Cases are DiscountType ordinals; the last argument of addDiscount marks
        // which of its optional arguments keep their defaults.
        switch (getDiscountType().ordinal()) {
            // Passes discountValue with a zero amount.
            case 1:
                Order.addDiscount(Objects.requireNonNull(order), context, this, employeeId, 0.0, getDiscountValue(), null, 104);
                break;
            // Passes the stored amount with a zero discount value.
            case 2:
                Order.addDiscount(Objects.requireNonNull(order), context, this, employeeId, getAmount(), 0.0, null, 112);
                break;
            case 4: {
                // A one-element array lets the transaction lambda add to the total, because
                // captured locals can't be reassigned; the sum is read only after the transaction
                // has finished and the Realm is closed.
                final double[] amt = { 0.0 };
                final Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(transaction -> {
                        for (CartItem item : order.getPromotionItems(Promotion.this)) {
                            item.applyPromotion(Promotion.this);
                            amt[0] = amt[0] + item.getDiscountAmount();
                        }
                    });
                } finally {
                    realm.close();
                }
                Order.addDiscount(Objects.requireNonNull(order), context, this, employeeId, amt[0], 0.0, null, 112);
                break;
            }
            // Uses the caller's lines when any are given and otherwise this promotion's lines from
            // the order. Unlike ordinal 4, it opens no transaction itself, and it passes the
            // chosen lines on to addDiscount.
            case 5: {
                final RealmList<CartItem> items1 = items.isEmpty()
                    ? order.getPromotionItems(this)
                    : items;
                double amt1 = 0;
                for (CartItem item : items1) {
                    item.applyPromotion(this);
                    amt1 += item.getDiscountAmount();
                }

                Order.addDiscount(Objects.requireNonNull(order), context, this, employeeId, amt1, 0.0, items1, 80);

                break;
            }
            // Every other ordinal, such as 0 or 3, adds no discount.
            default:
                break;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Throws NullPointerException with the message "code" when no code is set, so the messages
     * built from it fail instead of printing null.
     */
    public final String requireCode() {
        return Objects.requireNonNull(
            getCode(),
            "code"
        );
    }

    /**
     * Follows the same rule as requireCode, for the name.
     */
    public final String requireName() {
        return Objects.requireNonNull(
            getName(),
            "name"
        );
    }


    /**
     * Only the bit with value 2 in flags is read: when it is set the employee id is dropped, so
     * flags 3 passes null and flags 1 keeps the id. The empty list makes ordinal 5 fall back to
     * the order's promotion lines.
     */
    public static void applyWithDefaults(
        Promotion promotion,
        Context context,
        Integer employeeId,
        Order order,
        int flags
    ) {
        if ((flags & 2) != 0) {
            employeeId = null;
        }

        promotion.applyToOrder(context, employeeId, order, new RealmList<>());
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public int getUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(int usageLimit) {
        this.usageLimit = usageLimit;
    }

    public boolean isRequiresLogin() {
        return requiresLogin;
    }

    public void setRequiresLogin(boolean requiresLogin) {
        this.requiresLogin = requiresLogin;
    }

    /** The autoApply field under the name its Realm proxy overrides (isTaxAutoApply reads the same). */
    public boolean isAutoApply() {
        return autoApply;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }
}
