package app.model;

import android.content.Context;
import app.report2.DiscountType;
import app.report2.PromotionScope;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.UUID;

/**
 * An order (schema Order): its number (the key), totals, member and customer details, type, channel and
 * the status codes (order, payment, preparation, delivery, sync), its items and payments, delivery info
 * and task, and when it was created and last updated. Redemptions and balance updates link back to it.
 * Several accessors stand under two names, as the screens call them (getTotalValue = getTotal ...).
 */
public class Order extends RealmObject {
    /** Statuses of orders still being worked on. */
    public static final java.util.List<OrderStatus> activeStatuses = java.util.Arrays.asList(OrderStatus.PENDING, OrderStatus.NEW, OrderStatus.CONFIRMED, OrderStatus.OPEN, OrderStatus.ACCEPTED, OrderStatus.READY_FOR_PICKUP, OrderStatus.IN_TRANSIT);

    /** Statuses of orders that are done with. */
    public static final java.util.List<OrderStatus> closedStatuses = java.util.Arrays.asList(OrderStatus.COMPLETED, OrderStatus.CANCELED, OrderStatus.EXPIRED, OrderStatus.REJECTED);

    /** Channels of the delivery platforms, whose orders' details come from the platform. */
    public static final java.util.List<OrderChannel> onlineChannels = java.util.Arrays.asList(OrderChannel.GRAB_FOOD, OrderChannel.GO_FOOD, OrderChannel.SHOPEE_FOOD);

    public String orderNumber;
    public int id;
    public String serverId;
    public double total;
    public double tax;
    public double rounding;
    public double deliveryFee;
    public double deliverySurcharge;
    public double serviceCharge;
    public double discountValue;
    public double takeawayFee;
    public double grandTotal;
    public String notes;
    public String statusText;
    public int stampsEarned;
    public Integer stampsRemaining;
    public String memberPhone;
    public String memberName;
    public String memberEmail;
    public Integer pax;
    public String sequenceNumber;
    public String lifetimeSequenceNumber;
    public int paymentMethodValue;
    public int paymentStatusValue;
    public int serverSyncStatusValue;
    public int memberSyncStatusValue;
    public int topUpStatusOrdinal;
    public int typeValue;
    public int channelValue;
    public int deliveryStatusValue;
    public int statusValue;
    public Integer preparationStatusValue;
    public int priceModeOrdinal;
    public Promotion promotion;
    public RealmList<Method2> payments;
    public float cashPaymentAmount;
    public float change;
    public Double expectedTenderAmount;
    public RecordEntry deliveryInfo;
    public ItemDetails deliveryTask;
    public Date paymentCompletionTime;
    public Integer stampsOverride;
    public String vehicleNumber;
    public String customerName;
    public String customerMobileNumber;
    public String customerEmail;
    public String customerAddress;
    public String rejectionReason;
    public String paymentReceiptPhotoPath;
    public Date created;
    public String tableNumber;
    public String storeCode;
    public String employeeCode;
    public RealmList<CartItem> items;
    public StatusInfo aggregatorMetadata;
    public Setting memberCard;
    public Integer readStatus;
    public Date lastUpdated;
    public String revisionNumber;
    public RealmResults<Item> redemptions;
    public RealmResults<Discount> balanceUpdates;

    public Order() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).u0();
        }
        this.statusText = "";
        this.customerName = "";
        this.customerMobileNumber = "";
        this.customerEmail = "";
        this.customerAddress = "";
        this.rejectionReason = "";
        this.tableNumber = "";
        this.lastUpdated = new Date();
        this.revisionNumber = "";
        this.items = new RealmList<>();
        this.payments = new RealmList<>();
    }

    /** The order number, which must be set. */
    public final String requireOrderNumber() {
        if (this.orderNumber == null) {
            throw new IllegalStateException("Order has no number");
        }
        return this.orderNumber;
    }

    /** The items, which must be set. */
    public final RealmList<CartItem> requireItems() {
        if (this.items == null) {
            throw new IllegalStateException("Order has no items");
        }
        return this.items;
    }

    /** When the order was created, which must be set. */
    public final Date requireCreatedAt() {
        if (this.created == null) {
            throw new IllegalStateException("Order has no creation date");
        }
        return this.created;
    }

    /** The employee code, which must be set. */
    public final String requireEmployeeCode() {
        if (this.employeeCode == null) {
            throw new IllegalStateException("Order has no employee code");
        }
        return this.employeeCode;
    }

    /** Works the totals out again for the screen that changed the order (recalculate). */
    public final void attachContext(Context context) {
        recalculate(context);
    }

    /** Works the totals out again after its promotions changed (recalculate). */
    public final void attach(Context context) {
        recalculate(context);
    }

    /** Works the totals out again after its price mode changed and its items were removed (recalculate). */
    public final void refresh(Context context) {
        recalculate(context);
    }

    /** When the order was last changed (lastUpdated). */
    public void setModifiedDate(Date value) {
        this.lastUpdated = value;
    }

    /** Whether the order may be cancelled; an order already cancelled, modified or rejected may not. */
    public final boolean canBeCancelled() throws tormevel.id.android.core.OrderException {
        OrderStatus status = getOrderStatus();
        if (status == OrderStatus.CANCELED || status == OrderStatus.EXPIRED || status == OrderStatus.REJECTED) {
            throw new tormevel.id.android.core.OrderException("Order " + this.orderNumber + " is already " + status.label.toLowerCase());
        }
        return true;
    }

    /**
     * Merges this order into target: its lines move to target (in one write transaction), this order
     * is cancelled, and both totals are recalculated. An order already cancelled, modified or
     * rejected is refused.
     */
    public final void mergeWith(Context context, Order target) throws tormevel.id.android.core.OrderException {
        canBeCancelled();
        target.canBeCancelled();
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(r -> {
            for (CartItem item : new java.util.ArrayList<>(requireItems())) {
                requireItems().remove(item);
                item.setCustomer(target);
                target.requireItems().add(item);
            }
            setStatusValue(OrderStatus.CANCELED.code);
            });
        }
        target.recalculate(context);
        recalculate(context);
    }

    /** The tax held in the grand total when prices include tax at the given percentage. */
    public final double computeSurcharge(double taxPercentage) {
        return this.grandTotal * taxPercentage / (100 + taxPercentage);
    }

    /**
     * Sends the order to the server (orders/add) and waits for the answer, which goes to the callback (the
     * order sync stores the server's order back); then the answer's order is applied (OrderResponseUpdate).
     */
    public final void synchronize(Context context, com.androidnetworking.interfaces.JSONObjectRequestListener callback) {
        org.json.JSONObject json;
        try {
            json = toJson(context, Boolean.TRUE);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        com.androidnetworking.common.ANResponse[] answer = new com.androidnetworking.common.ANResponse[1];
        Thread request = new Thread(() -> answer[0] = app.report2.AppUtils2.postOrderingJson(context, "orders/add", json).executeForJSONObject());
        request.start();
        try {
            request.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (answer[0] == null || !answer[0].isSuccess()) {
            callback.onError(answer[0] != null ? answer[0].getError() : new com.androidnetworking.error.ANError());
            return;
        }
        callback.onResponse((org.json.JSONObject) answer[0].getResult());
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm -> new OrderResponseUpdate(this, ((org.json.JSONObject) answer[0].getResult()).optJSONObject("order"), realm).execute(realm));
        }
    }

    /**
     * Puts the member on the order (phone, name and e-mail as CacheEntry.forOrder reads them back); the
     * member's stamps are not synced yet, and the totals are worked out again.
     */
    public final void setMember(Context context, CacheEntry member) {
        Realm realm = Realm.getDefaultInstance();
        Realm.Transaction set = r -> {
            setMemberPhone(member.notes);
            setMemberName(member.label);
            setMemberEmail(member.summary);
            setMemberSyncStatusValue(OrderError.NOT_SYNCED.code);
            setLastUpdated(new Date());
        };
        if (!RealmObject.isManaged(this) || realm.isInTransaction()) {
            set.execute(realm);
        } else {
            realm.executeTransaction(set);
        }
        realm.close();
        recalculate(context);
    }

    /** Takes the member off the order: an empty phone is no member (CacheEntry.forOrder). */
    public final void removeMember(Context context) {
        setMember(context, new CacheEntry());
    }

    /** The order's member, or null without one. */
    public final CacheEntry buildMember() {
        return CacheEntry.forOrder(this);
    }

    /** The order's discount from a promotion bound to its member (members only, or paid in member points), or null. */
    public final OrderLine findRedemption() {
        for (OrderLine line : getPaymentsByLevel(PromotionScope.ALL)) {
            Task2 constraint = line.getItem() != null ? line.getItem().getConstraint() : null;
            if (constraint != null && (constraint.getFlagged() || (constraint.getBadge() != null && constraint.getBadge() > 0))) {
                return line;
            }
        }
        return null;
    }

    /** Marks the order changed now. */
    public final void touch() {
        this.lastUpdated = new Date();
    }

    public final OrderType getOrderType() {
        OrderType type = OrderType.fromCode(this.typeValue);
        return type != null ? type : OrderType.UNDEFINED;
    }

    public final OrderType getOrderTypeEnum() {
        return getOrderType();
    }

    public final OrderStatus getOrderStatus() {
        OrderStatus status = OrderStatus.fromCode(this.statusValue);
        return status != null ? status : OrderStatus.UNDEFINED;
    }

    public final OrderStatus getStatus() {
        return getOrderStatus();
    }

    public final OrderType getType() {
        return getOrderType();
    }

    public final PaymentStatus getPaymentStatus() {
        PaymentStatus status = PaymentStatus.fromCode(this.paymentStatusValue);
        return status != null ? status : PaymentStatus.UNDEFINED;
    }

    public final OrderChannel getOrderSource() {
        OrderChannel channel = OrderChannel.fromCode(this.channelValue);
        return channel != null ? channel : OrderChannel.UNDEFINED;
    }

    /** The order's discounts of the given scope (items, the whole order, or all). */
    public final RealmResults<OrderLine> getPaymentsByLevel(PromotionScope scope) {
        RealmQuery<OrderLine> query = Realm.getDefaultInstance().where(OrderLine.class).equalTo("order.number", this.orderNumber);
        if (scope == PromotionScope.ORDER) {
            query.in("type", new Integer[]{DiscountType.PERCENTAGE.value, DiscountType.VALUE.value, DiscountType.MANUAL_ORDER_DISCOUNT.value});
        } else if (scope == PromotionScope.ITEM) {
            query.in("type", new Integer[]{DiscountType.MANUAL_ITEM_DISCOUNT.value, DiscountType.FREE_ITEMS.value, DiscountType.ITEM_DISCOUNT.value});
        }
        return query.findAll();
    }

    public final RealmResults<OrderLine> getPromotions(PromotionScope scope) {
        return getPaymentsByLevel(scope);
    }

    /** How the order was paid (paymentMethodValue). */
    public final app.report2.PaymentMethod getPaymentMethod() {
        return app.report2.PaymentMethod.fromCode(this.paymentMethodValue);
    }

    /** The order's revision on the ordering server (revisionNumber). */
    public String getOrderUuid() {
        return this.revisionNumber;
    }

    /** Drops the order's discount line with that id (a discount taken off, a redemption cancelled). */
    public final void removeDiscountById(String id) {
        Realm realm = Realm.getDefaultInstance();
        OrderLine line = realm.where(OrderLine.class).equalTo("id", id).findFirst();
        if (line != null) {
            realm.executeTransaction(r -> line.deleteFromRealm());
        }
    }

    /** The order's discount from the given promotion, or null. */
    public final OrderLine findDiscountFor(Promotion promotion) {
        return Realm.getDefaultInstance().where(OrderLine.class).equalTo("order.number", this.orderNumber)
                .equalTo("promotion.id", promotion.getId()).findFirst();
    }

    /** The items not deleted whose variant the promotion lists. */
    public final RealmList<CartItem> getPromotionItems(Promotion promotion) {
        RealmList<CartItem> eligible = new RealmList<>();
        RealmList<Product> variants = promotion.getItems();
        for (CartItem item : requireItems()) {
            if (!item.isRedeemed() && variants != null && variants.contains(item.getProduct())) {
                eligible.add(item);
            }
        }
        return eligible;
    }

    /**
     * Adds a discount of the promotion to the order (RealmSyncCallback: amount, or percent of the order),
     * applied by the employee with that id, on the given items, then works out the order's totals again.
     */
    public static void addDiscount(Order order, Context context, Promotion promotion, Integer employeeId, double amount, double percent, RealmList<CartItem> items, int defaults) {
        Realm realm = Realm.getDefaultInstance();
        Employee employee = employeeId == null ? null : realm.where(Employee.class).equalTo("id", employeeId).findFirst();
        RealmSyncCallback add = new RealmSyncCallback(new kotlin.jvm.internal.Ref.ObjectRef(), UUID.randomUUID().toString(), promotion,
                amount, percent, null, order, items != null ? items : new RealmList(), employee, realm);
        if (realm.isInTransaction()) {
            add.invoke(realm);
        } else {
            realm.executeTransaction(add::invoke);
        }
        order.recalculate(context);
    }

    /**
     * Works out the totals and saves them (PurchaseUpdateTransaction): subtotal of the lines not deleted;
     * discounts on items plus the order's discounts (amount, or percent of what the items come to after
     * item discounts); the store's service charge on the rest; tax on the taxable part of it with its
     * service charge where the store taxes it; the grand total adds the delivery, surcharge and takeaway fees.
     */
    public final void recalculate(Context context) {
        Realm realm = Realm.getDefaultInstance();
        try {
        double subtotal = getSubtotal();
        kotlin.jvm.internal.Ref.DoubleRef discount = new kotlin.jvm.internal.Ref.DoubleRef();
        double taxable = 0.0d;
        for (CartItem item : requireItems()) {
            if (!item.isRedeemed()) {
                discount.element += item.getDiscountAmount();
                if (item.getProduct() == null || item.getProduct().isTaxable()) {
                    taxable += item.calculatePrice() - item.getDiscountAmount();
                }
            }
        }
        double afterItems = subtotal - discount.element;
        if (RealmObject.isManaged(this)) {
            for (OrderLine line : getPaymentsByLevel(PromotionScope.ORDER)) {
                discount.element += line.getAmount() + line.getPercent() * afterItems / 100;
            }
        }
        double net = Math.max(0.0d, subtotal - discount.element);
        if (afterItems > 0) {
            taxable = taxable * net / afterItems;
        }
        Product2 store = this.storeCode == null ? null : realm.where(Product2.class).equalTo("code", this.storeCode).findFirst();
        double servicePercent = store != null && store.getMaxPrice() != null ? store.getMaxPrice() : 0.0d;
        double taxPercent = store != null && store.getMinPrice() != null ? store.getMinPrice() : 0.0d;
        double fee = net * servicePercent / 100;
        // The service charge is taxed only where the store says so (stores/sync's service_charge_is_taxed).
        boolean serviceTaxed = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("serviceChargeIsTaxed", false);
        double tax = taxable * (1 + (serviceTaxed ? servicePercent / 100 : 0)) * taxPercent / 100;
        double grandTotal = net + fee + tax + this.deliveryFee + this.deliverySurcharge + this.takeawayFee;
        PurchaseUpdateTransaction update = new PurchaseUpdateTransaction(this, subtotal, discount, tax, fee, grandTotal, 0.0d, realm);
        if (realm.isInTransaction()) {
            update.invoke(realm);
        } else {
            realm.executeTransaction(update::invoke);
        }
        } finally {
            realm.close();
        }
    }

    /** Sum of the item lines not deleted, before order discounts and charges. */
    public final double getSubtotal() {
        double subtotal = 0.0d;
        if (this.items != null) {
            for (CartItem item : this.items) {
                if (!item.isRedeemed()) {
                    subtotal += item.calculatePrice();
                }
            }
        }
        return subtotal;
    }

    /** How many units the lines not deleted hold. */
    public final int getTotalQuantity() {
        int quantity = 0;
        if (this.items != null) {
            for (CartItem item : this.items) {
                if (!item.isRedeemed()) {
                    quantity += item.getQuantity();
                }
            }
        }
        return quantity;
    }

    /** The grand total less what the payments cover (getTotalPaid: the tenders keyed in count, as the payment screen's remaining shows). */
    public final double getOutstandingAmount() {
        return this.grandTotal - getTotalPaid();
    }

    public String getNumber() {
        return this.orderNumber;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setNumber(String value) {
        this.orderNumber = value;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getSessionId() {
        return this.orderNumber;
    }

    public void setSessionId(String value) {
        this.orderNumber = value;
    }

    public int getOrderId() {
        return this.id;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getServerId() {
        return this.serverId;
    }

    public void setServerId(String value) {
        this.serverId = value;
    }

    /** What the customer pays, the grand total, as the payment screen and the receipt read it ("total" is getTotalValue). */
    public double getTotal() {
        return this.grandTotal;
    }

    public double getTotalValue() {
        return this.total;
    }

    public void setTotal(double value) {
        this.total = value;
    }

    public void setTotalValue(double value) {
        this.total = value;
    }

    public double getTax() {
        return this.tax;
    }

    public double getTaxValue() {
        return this.tax;
    }

    public void setTax(double value) {
        this.tax = value;
    }

    public void setTaxValue(double value) {
        this.tax = value;
    }

    public double getRounding() {
        return this.rounding;
    }

    public void setRounding(double value) {
        this.rounding = value;
    }

    public double getDeliveryFee() {
        return this.deliveryFee;
    }

    public double getDeliveryCharge() {
        return this.deliveryFee;
    }

    public void setDeliveryFee(double value) {
        this.deliveryFee = value;
    }

    public void setDeliveryCharge(double value) {
        this.deliveryFee = value;
    }

    public double getDeliverySurcharge() {
        return this.deliverySurcharge;
    }

    public void setDeliverySurcharge(double value) {
        this.deliverySurcharge = value;
    }

    public double getServiceCharge() {
        return this.serviceCharge;
    }

    public double getServiceChargeValue() {
        return this.serviceCharge;
    }

    public void setServiceCharge(double value) {
        this.serviceCharge = value;
    }

    public void setServiceChargeValue(double value) {
        this.serviceCharge = value;
    }

    public double getDiscountValue() {
        return this.discountValue;
    }

    public void setCurrencyType(double value) {
        this.discountValue = value;
    }

    public void setDiscountValue(double value) {
        this.discountValue = value;
    }

    public double getTakeawayFee() {
        return this.takeawayFee;
    }

    public double getPackagingCharge() {
        return this.takeawayFee;
    }

    public double getExtraFees() {
        return this.takeawayFee;
    }

    public void setTakeawayFee(double value) {
        this.takeawayFee = value;
    }

    public void setPackagingCharge(double value) {
        this.takeawayFee = value;
    }

    public double getGrandTotal() {
        return this.grandTotal;
    }

    public void setGrandTotal(double value) {
        this.grandTotal = value;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public void setStatusText(String value) {
        this.statusText = value;
    }

    public int getStampsEarned() {
        return this.stampsEarned;
    }

    public int getEarnedPoints() {
        return this.stampsEarned;
    }

    public void setStampsEarned(int value) {
        this.stampsEarned = value;
    }

    public int getItemCount() {
        return this.stampsEarned;
    }

    public void setItemCount(int value) {
        this.stampsEarned = value;
    }

    public Integer getStampsRemaining() {
        return this.stampsRemaining;
    }

    public void setStampsRemaining(Integer value) {
        this.stampsRemaining = value;
    }

    public Integer getQueuePosition() {
        return this.stampsRemaining;
    }

    public void setQueuePosition(Integer value) {
        this.stampsRemaining = value;
    }

    public String getMemberPhone() {
        return this.memberPhone;
    }

    public String getCustomerPhone() {
        return this.memberPhone;
    }

    public void setMemberPhone(String value) {
        this.memberPhone = value;
    }

    public void setCustomerPhone(String value) {
        this.memberPhone = value;
    }

    public void setUserPhone(String value) {
        this.memberPhone = value;
    }

    public String getMemberName() {
        return this.memberName;
    }

    /** The member the order is for, by name, as the stamps balance payment heads it. */
    public String getDisplayName() {
        return this.memberName;
    }

    public String getUserName() {
        return this.memberName;
    }

    public void setMemberName(String value) {
        this.memberName = value;
    }

    public void setUserName(String value) {
        this.memberName = value;
    }

    public String getMemberEmail() {
        return this.memberEmail;
    }

    public void setMemberEmail(String value) {
        this.memberEmail = value;
    }

    public void setUserEmail(String value) {
        this.memberEmail = value;
    }

    public Integer getPax() {
        return this.pax;
    }

    public Integer getNumberOfPeople() {
        return this.pax;
    }


    public void setPax(Integer value) {
        this.pax = value;
    }

    public void setNumberOfPeople(Integer value) {
        this.pax = value;
    }


    public String getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setSequenceNumber(String value) {
        this.sequenceNumber = value;
    }

    public String getLifetimeSequenceNumber() {
        return this.lifetimeSequenceNumber;
    }

    public void setLifetimeSequenceNumber(String value) {
        this.lifetimeSequenceNumber = value;
    }

    public int getPaymentMethodValue() {
        return this.paymentMethodValue;
    }

    public int getPaymentMethodCode() {
        return this.paymentMethodValue;
    }

    public void setPaymentMethodValue(int value) {
        this.paymentMethodValue = value;
    }

    public void setPaymentMethod(int value) {
        this.paymentMethodValue = value;
    }

    public int getPaymentStatusValue() {
        return this.paymentStatusValue;
    }

    public int getPaymentStatusCode() {
        return this.paymentStatusValue;
    }

    public void setPaymentStatusValue(int value) {
        this.paymentStatusValue = value;
    }

    public void setPaymentStatusCode(int value) {
        this.paymentStatusValue = value;
    }

    public int getServerSyncStatusValue() {
        return this.serverSyncStatusValue;
    }

    public void setServerSyncStatusValue(int value) {
        this.serverSyncStatusValue = value;
    }

    public final ApprovalStatus getApprovalStatus() {
        ApprovalStatus status = ApprovalStatus.fromCode(this.serverSyncStatusValue);
        return status != null ? status : ApprovalStatus.PENDING;
    }

    public void setApprovalStatus(int value) {
        this.serverSyncStatusValue = value;
    }

    public int getMemberSyncStatusValue() {
        return this.memberSyncStatusValue;
    }

    public void setMemberSyncStatusValue(int value) {
        this.memberSyncStatusValue = value;
    }

    public void setOrderError(int value) {
        this.memberSyncStatusValue = value;
    }

    /** Whether the order's member (stamps) was sent to the loyalty server. */
    public final OrderError getOrderError() {
        OrderError state = OrderError.fromCode(this.memberSyncStatusValue);
        return state != null ? state : OrderError.NOT_SYNCED;
    }

    public int getTopUpStatusOrdinal() {
        return this.topUpStatusOrdinal;
    }

    public void setTopUpStatusOrdinal(int value) {
        this.topUpStatusOrdinal = value;
    }

    public void setTopUpStatus(int value) {
        this.topUpStatusOrdinal = value;
    }

    public int getTypeValue() {
        return this.typeValue;
    }

    public void setTypeValue(int value) {
        this.typeValue = value;
    }

    public void setOrderType(int value) {
        this.typeValue = value;
    }

    public int getChannelValue() {
        return this.channelValue;
    }

    public int getChannel() {
        return this.channelValue;
    }

    public void setChannelValue(int value) {
        this.channelValue = value;
    }

    public void setChannel(int value) {
        this.channelValue = value;
    }

    public int getDeliveryStatusValue() {
        return this.deliveryStatusValue;
    }

    public void setDeliveryStatusValue(int value) {
        this.deliveryStatusValue = value;
    }

    public int getGuestCount() {
        return this.deliveryStatusValue;
    }

    public void setGuestCount(int value) {
        this.deliveryStatusValue = value;
    }

    public int getStatusValue() {
        return this.statusValue;
    }

    public int getOrderStatusCode() {
        return this.statusValue;
    }

    public void setStatusValue(int value) {
        this.statusValue = value;
    }

    public void setOrderStatusCode(int value) {
        this.statusValue = value;
    }

    public Integer getPreparationStatusValue() {
        return this.preparationStatusValue;
    }

    public void setPreparationStatusValue(Integer value) {
        this.preparationStatusValue = value;
    }

    /** The order's price mode (priceModeOrdinal). */
    public final DeliveryChannel getOrderModeEnum() {
        return DeliveryChannel.values()[this.priceModeOrdinal];
    }

    public int getPriceModeOrdinal() {
        return this.priceModeOrdinal;
    }

    public void setPriceModeOrdinal(int value) {
        this.priceModeOrdinal = value;
    }

    public void setPriceModeValue(int value) {
        this.priceModeOrdinal = value;
    }

    public void setOrderMode(int value) {
        this.priceModeOrdinal = value;
    }

    public Promotion getPromotion() {
        return this.promotion;
    }

    public void setPromotion(Promotion value) {
        this.promotion = value;
    }

    public RealmList<Method2> getPayments() {
        return this.payments;
    }

    public void setPayments(RealmList<Method2> value) {
        this.payments = value;
    }

    public float getCashPaymentAmount() {
        return this.cashPaymentAmount;
    }

    /** The cash tendered on this terminal (settlePayments), or null when none was (the receipt shows the cash payment then). */
    public Float getCashTender() {
        return this.cashPaymentAmount == 0 ? null : this.cashPaymentAmount;
    }

    public void setCashPaymentAmount(float value) {
        this.cashPaymentAmount = value;
    }

    public float getChange() {
        return this.change;
    }

    public void setChange(float value) {
        this.change = value;
    }

    public Double getExpectedTenderAmount() {
        return this.expectedTenderAmount;
    }

    public void setExpectedTenderAmount(Double value) {
        this.expectedTenderAmount = value;
    }

    public RecordEntry getDeliveryInfo() {
        return this.deliveryInfo;
    }

    public void setDeliveryInfo(RecordEntry value) {
        this.deliveryInfo = value;
    }

    public ItemDetails getDeliveryTask() {
        return this.deliveryTask;
    }

    public void setDeliveryTask(ItemDetails value) {
        this.deliveryTask = value;
    }

    public Date getPaymentCompletionTime() {
        return this.paymentCompletionTime;
    }

    public Date getPaidAt() {
        return this.paymentCompletionTime;
    }

    public void setPaymentCompletionTime(Date value) {
        this.paymentCompletionTime = value;
    }

    public void setPaidAt(Date value) {
        this.paymentCompletionTime = value;
    }

    public Integer getStampsOverride() {
        return this.stampsOverride;
    }

    public void setStampsOverride(Integer value) {
        this.stampsOverride = value;
    }

    public String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public String getVehicle() {
        return this.vehicleNumber;
    }

    public void setVehicleNumber(String value) {
        this.vehicleNumber = value;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }

    public String getCustomerMobileNumber() {
        return this.customerMobileNumber;
    }

    public void setCustomerMobileNumber(String value) {
        this.customerMobileNumber = value;
    }

    public String getCustomerEmail() {
        return this.customerEmail;
    }

    public void setCustomerEmail(String value) {
        this.customerEmail = value;
    }

    public String getCustomerAddress() {
        return this.customerAddress;
    }

    public void setCustomerAddress(String value) {
        this.customerAddress = value;
    }

    // The callers' other names for stored values.
    public Integer getStamps() {
        return this.stampsOverride;
    }

    public Integer getRedeemedPoints() {
        return this.stampsOverride;
    }

    public Date getDueAt() {
        return this.lastUpdated;
    }

    public Date getReadyAt() {
        return this.paymentCompletionTime;
    }

    public int getOrderMode() {
        return this.priceModeOrdinal;
    }

    public int getDailyIndex() {
        return this.topUpStatusOrdinal;
    }

    public String getErrorMessage() {
        return this.rejectionReason;
    }

    public String getStatusNote() {
        return this.rejectionReason;
    }

    public final OrderError getError() {
        return getOrderError();
    }

    public void setApprovalStatusCode(int value) {
        setApprovalStatus(value);
    }

    public final RealmResults<OrderLine> getDiscountsByScope(PromotionScope scope) {
        return getPromotions(scope);
    }

    public StatusInfo getVoucher() {
        return this.aggregatorMetadata;
    }

    /** The delivery customer's name, mobile number, e-mail and address, as one call. */
    public final void setCustomerDetails(String name, String mobileNumber, String email, String address) {
        setCustomerName(name);
        setCustomerMobileNumber(mobileNumber);
        setCustomerEmail(email);
        setCustomerAddress(address);
    }

    /** Moves the order to another table (dine-in); the caller writes the order. */
    public final void updateTableNumber(Context context, String tableNumber) {
        setTableNumber(tableNumber);
    }

    public String getRejectionReason() {
        return this.rejectionReason;
    }

    public void setRejectionReason(String value) {
        this.rejectionReason = value;
    }

    public String getPaymentReceiptPhotoPath() {
        return this.paymentReceiptPhotoPath;
    }

    public String getReceiptPhoto() {
        return this.paymentReceiptPhotoPath;
    }

    public void setPaymentReceiptPhotoPath(String value) {
        this.paymentReceiptPhotoPath = value;
    }

    public Date getCreated() {
        return this.created;
    }

    public Date getCreatedAt() {
        return this.created;
    }

    public void setCreated(Date value) {
        this.created = value;
    }

    public void setCreatedAt(Date value) {
        this.created = value;
    }

    public String getTableNumber() {
        return this.tableNumber;
    }

    public void setTableNumber(String value) {
        this.tableNumber = value;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setStoreCode(String value) {
        this.storeCode = value;
    }

    public String getEmployeeCode() {
        return this.employeeCode;
    }

    public void setEmployeeCode(String value) {
        this.employeeCode = value;
    }

    public void setEmployee(String value) {
        this.employeeCode = value;
    }

    public RealmList<CartItem> getItems() {
        return this.items;
    }

    public RealmList<CartItem> getOrderItems() {
        return this.items;
    }

    public void setItems(RealmList<CartItem> value) {
        this.items = value;
    }

    public StatusInfo getAggregatorMetadata() {
        return this.aggregatorMetadata;
    }

    public void setAggregatorMetadata(StatusInfo value) {
        this.aggregatorMetadata = value;
    }

    public Setting getMemberCard() {
        return this.memberCard;
    }

    public void setMemberCard(Setting value) {
        this.memberCard = value;
    }

    public void setCard(Setting value) {
        this.memberCard = value;
    }

    public Integer getReadStatus() {
        return this.readStatus;
    }

    public void setReadStatus(Integer value) {
        this.readStatus = value;
    }

    public int getReadStatusValue() {
        return this.readStatus == null ? 0 : this.readStatus;
    }

    public void setReadStatusValue(Integer value) {
        this.readStatus = value;
    }

    public Date getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    public String getRevisionNumber() {
        return this.revisionNumber;
    }

    public void setRevisionNumber(String value) {
        this.revisionNumber = value;
    }

    public RealmResults<Item> getRedemptions() {
        return this.redemptions;
    }

    public RealmResults<Discount> getBalanceUpdates() {
        return this.balanceUpdates;
    }
    /**
     * The order as the back end keeps it (the JSON that OrderUtils.parseOrderJson reads back): totals,
     * status codes, customer and member, and with withItems its items (variant, modifiers) and payments.
     * The store is the terminal's storeCode preference.
     */
    public final org.json.JSONObject toJson(Context context, Boolean withItems) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject().put("number", requireOrderNumber()).put("id", this.id)
                .put("total", this.total).put("discount_value", this.discountValue).put("tax", this.tax)
                .put("rounding", this.rounding).put("serviceCharge", this.serviceCharge).put("delivery_fee", this.deliveryFee)
                .put("takeaway_fee", this.takeawayFee).put("delivery_surcharge", this.deliverySurcharge)
                .put("grandTotal", this.grandTotal).put("tableNumber", this.tableNumber).put("vehicle_number", this.vehicleNumber)
                .put("notes", this.notes == null ? "" : this.notes).put("status", this.statusValue)
                .put("employee", this.employeeCode).put("store", context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", ""))
                .put("created", requireCreatedAt().getTime() / 1000L).put("paymentMethod", this.paymentMethodValue)
                .put("paymentStatus", this.paymentStatusValue).put("stamps_earned", this.stampsEarned)
                .put("stamps_override", this.stampsOverride).put("channel", this.channelValue)
                .put("deliveryStatus", this.deliveryStatusValue).put("type", this.typeValue).put("price_mode", this.priceModeOrdinal)
                .put("sequence_number", this.sequenceNumber).put("revision_number", this.revisionNumber)
                .put("expected_tender_amount", this.expectedTenderAmount)
                .put("fb_metadata", new org.json.JSONObject().put("number_of_people", this.pax).put("customer_name", this.customerName)
                        .put("customer_mobile_number", this.customerMobileNumber).put("customer_email", this.customerEmail)
                        .put("customer_address", this.customerAddress))
                .put("user", new org.json.JSONObject().put("phone", this.memberPhone).put("name", this.memberName).put("email", this.memberEmail));
        if (withItems == null || !withItems) {
            return json;
        }
        org.json.JSONArray items = new org.json.JSONArray();
        for (CartItem item : requireItems()) {
            Product variant = item.getProduct();
            org.json.JSONArray modifiers = new org.json.JSONArray();
            if (item.getSelectedModifiers() != null) {
                for (Object object : item.getSelectedModifiers()) {
                    SelectedModifier modifier = (SelectedModifier) object;
                    modifiers.put(new org.json.JSONObject().put("id", modifier.getUuid()).put("value", modifier.getQuantity())
                            .put("modifier", new org.json.JSONObject().put("code", modifier.getLabel()).put("name", modifier.getCategory())));
                }
            }
            items.put(new org.json.JSONObject().put("id", item.getName()).put("notes", item.getDescription() == null ? "" : item.getDescription())
                    .put("subtotal", item.getCustomPrice()).put("item_discount_value", item.getDiscountAmount())
                    .put("quantity", item.getQuantity()).put("price", variant != null ? variant.getEffectivePrice() : null)
                    .put("promotion_id", item.getPromotion() != null ? item.getPromotion().getId() : null)
                    .put("is_deleted", item.isRedeemed()).put("deleted_by", item.getCouponCode())
                    .put("variant", new org.json.JSONObject().put("id", variant != null ? variant.getId() : null)
                            .put("code", variant != null ? variant.getNonNullCode() : null))
                    .put("modifiers", modifiers));
        }
        org.json.JSONArray payments = new org.json.JSONArray();
        for (Method2 payment : this.payments) {
            payments.put(new org.json.JSONObject().put("id", payment.getId()).put("number", payment.getId())
                    .put("reference_number", payment.getLabel()).put("value", payment.getAmount()).put("status", payment.getFlags())
                    .put("type", payment.getSortOrder()).put("voucher_code", payment.getIconUrl())
                    .put("created", this.paymentCompletionTime == null ? null : this.paymentCompletionTime.getTime() / 1000L));
        }
        return json.put("items", items).put("payments", payments);
    }
    /**
     * Merges identical lines (the mergeIdenticalItems setting at ALWAYS: the repository calls this after
     * adding a line, the split bill after moving lines): lines not deleted with the same variant, notes,
     * base price, promotion and modifiers become the first of them, their quantities added up.
     */
    public final void deductInventory() {
        Realm realm = Realm.getDefaultInstance();
        io.realm.Realm.Transaction merge = r -> {
            java.util.Map<String, CartItem> kept = new java.util.HashMap<>();
            for (CartItem item : new java.util.ArrayList<>(requireItems())) {
                java.util.List<String> modifiers = new java.util.ArrayList<>();
                if (item.getSelectedModifiers() != null) {
                    for (SelectedModifier modifier : item.getSelectedModifiers()) {
                        modifiers.add(modifier.code + "x" + modifier.value);
                    }
                }
                java.util.Collections.sort(modifiers);
                String key = (item.getProduct() == null ? "" : item.getProduct().getCode()) + "|" + item.getDescription() + "|"
                        + item.basePrice + "|" + (item.getPromotion() == null ? "" : item.getPromotion().getId()) + "|" + modifiers;
                CartItem first = kept.get(key);
                if (item.isRedeemed()) {
                    continue;
                } else if (first == null) {
                    kept.put(key, item);
                    continue;
                }
                first.setQuantity(first.getQuantity() + item.getQuantity());
                first.setCustomPrice(first.calculateSubtotal());
                if (item.getSelectedModifiers() != null) {
                    item.getSelectedModifiers().deleteAllFromRealm();
                }
                item.deleteFromRealm();
            }
        };
        if (realm.isInTransaction()) {
            merge.execute(realm);
        } else {
            realm.executeTransaction(merge);
        }
    }

    // ---- checkout, as the payment screen and the new order screen close an order (DispatchAdapter) ----

    /** Closes the order at checkout: its totals worked out again, the change the tenders leave and the cash tendered (the receipt shows them), status completed, changed now. */
    public final void finalizeOrder(Context context) {
        // The cash rounding the payment screen put on the total at checkout stays on it.
        double cashRounding = this.rounding;
        recalculate(context);
        this.rounding = cashRounding;
        this.grandTotal += cashRounding;
        this.change = (float) Math.max(0.0d, getTotalPaid() - this.grandTotal);
        // the cash tendered (the receipt's cash line, above the change): the order's cash payments
        float cash = 0f;
        Method2 cashPayment = null;
        for (Method2 payment : getPayments()) {
            if (payment.getSortOrder() == app.report2.PaymentMethod.CASH.value) {
                cash += (float) payment.getAmount();
                cashPayment = payment;
            }
        }
        this.cashPaymentAmount = cash;
        // the cash payment keeps what it pays of the sale, the tender less the change (the receipt shows the tender
        // beside the change; the shift's totals per method and the order sent sum what the payments pay)
        if (cashPayment != null) cashPayment.setAmount(cashPayment.getAmount() - Math.min(this.change, cashPayment.getAmount()));
        // the cash kept (tendered less the change): a cash sale of the open shift
        if (cash > this.change) app.cashflow.CashFlowsKt.recordCashFlow(context, PaymentKind.SALE, Math.round(cash - this.change), "", this);
        this.statusValue = OrderStatus.COMPLETED.code;
        this.lastUpdated = new Date();
    }

    /** Marks the order's pending payments paid, and the order paid now. */
    public final void settlePayments(Context context) {
        if (this.payments != null) {
            for (Method2 payment : this.payments) {
                if (payment.getFlags() == PaymentStatus.PENDING_PAYMENT.code) {
                    payment.setFlags(PaymentStatus.PAID.code);
                }
            }
        }
        this.paymentStatusValue = PaymentStatus.PAID.code;
        this.paymentCompletionTime = new Date();
    }

    /** Takes the sold quantities off the variants' stock (Product.quantity); redeemed lines are not sold. */
    public final void deductItemStock() {
        for (CartItem item : requireItems()) {
            Product product = item.getProduct();
            if (product != null && !item.isRedeemed()) {
                product.setQuantity(product.getQuantity() - item.getQuantity());
            }
        }
    }

    /** Sends the order to the server (orders/add); once it is taken the answer's order is applied (its id, then OrderResponseUpdate), and the answer or the error goes to the callback. */
    public final void submitOrder(Context context, PaymentCallback callback) {
        org.json.JSONObject json;
        try {
            json = toJson(context, Boolean.TRUE);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        app.report2.AppUtils2.postOrderingJson(context, "orders/add", json).getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                try (Realm db = Realm.getDefaultInstance()) {
                    db.executeTransaction(realm -> {
                    setId(response.optJSONObject("order").optInt("id", id)); // the back end's id, which the receipt's "Order ID" shows
                    new OrderResponseUpdate(Order.this, response.optJSONObject("order"), realm).execute(realm);
                    });
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(com.androidnetworking.error.ANError error) {
                callback.onError(error);
            }
        });
    }

    // ---- payments, as the payment screens read and record them ----

    /**
     * What the payments cover: the tenders keyed in (pending until checkout) and the paid ones; an
     * online payment still waiting for its QR code to be scanned covers nothing yet.
     */
    public final double getTotalPaid() {
        double paid = 0.0d;
        for (Method2 payment : getPaidPayments()) {
            String qrCode = payment.getGroupName();
            if (payment.getFlags() == PaymentStatus.PAID.code || qrCode == null || qrCode.isEmpty()) {
                paid += payment.getAmount();
            }
        }
        return paid;
    }

    /** The payments made on the order, as the payment screen lists them (each with its status). */
    public final java.util.ArrayList<Method2> getPaidPayments() {
        java.util.ArrayList<Method2> paid = new java.util.ArrayList<>();
        if (this.payments != null) {
            paid.addAll(this.payments);
        }
        return paid;
    }

    /** The order's checkout (payment) state. */
    public final PaymentStatus checkoutState() {
        return getPaymentStatus();
    }

    /** The proof-of-payment photo's file path. */
    public String getReceiptNumber() {
        return this.paymentReceiptPhotoPath;
    }

    public void setReceiptNumber(String value) {
        this.paymentReceiptPhotoPath = value;
    }

    /** Whether the order already holds a cash payment (an order takes one). */
    public final boolean hasPendingPayment() {
        if (this.payments != null) {
            for (Method2 payment : this.payments) {
                if (payment.getSortOrder() == app.report2.PaymentMethod.CASH.value) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What the order is worth for a voucher's minimum: its grand total. */
    public final double getTransactionValue() {
        return this.grandTotal;
    }

    /** The member, by phone number, as the voucher requests send it. */
    public final String getUser() {
        return this.memberPhone;
    }

    /** The member the order is for, by phone number. */
    public String getCustomerId() {
        return this.memberPhone;
    }

    /**
     * Records a paid payment of this method and amount on the order, with a new id. mask is the
     * callers' default-argument bits; the arguments are taken as given.
     */
    public static Method2 addPayment(Order order, app.report2.PaymentMethod method, double amount, String reference,
            String voucherCode, String qrCode, Context context, int mask) {
        return createPayment(order, UUID.randomUUID().toString(), method, PaymentStatus.PAID, amount, reference,
                voucherCode, qrCode, null, context, mask);
    }

    /**
     * Records a payment that the cashier keys in (cash, card, EDC, voucher) on the order, with a new id:
     * its method, amount, reference (approval code, EDC receipt, voucher number), status and acquirer.
     * mask is the callers' default-argument bits; the arguments are taken as given.
     */
    public static Method2 createPaidPayment(Order order, app.report2.PaymentMethod method, double amount,
            String reference, PaymentStatus status, PaymentOption acquirer, Context context, int mask) {
        return createPayment(order, UUID.randomUUID().toString(), method, status, amount, reference, null, null,
                acquirer, context, mask);
    }

    /**
     * Records a payment on the order (in a write transaction, or in the one running): its id, method,
     * status, amount, reference, voucher code, QR string and acquirer. mask is the callers'
     * default-argument bits; the arguments are taken as given.
     */
    public static Method2 createPayment(Order order, String id, app.report2.PaymentMethod method, PaymentStatus status,
            double amount, String reference, String voucherCode, String qrCode, PaymentOption acquirer,
            Context context, int mask) {
        Method2 payment = new Method2();
        payment.setMethodId(id);
        payment.setSortOrder(method.value);
        payment.setFlags(status.code);
        payment.setAmount(amount);
        payment.setLabel(reference);
        payment.setIconUrl(voucherCode == null ? "" : voucherCode);
        payment.setGroupName(qrCode == null ? "" : qrCode);
        PaymentOption option = acquirer != null ? acquirer : method.acquirer;
        payment.setMinAmount(option == null ? null : option.getOptionId());
        Realm realm = order.isManaged() ? order.getRealm() : null;
        if (realm == null) {
            payment.setCategory(order);
            order.getPayments().add(payment);
            order.setPaymentMethod(method.value); // the order's payment method takes the payment's (ActionLambda 4)
            return payment;
        }
        Method2[] stored = new Method2[1];
        Realm.Transaction record = r -> {
            stored[0] = r.copyToRealmOrUpdate(payment);
            stored[0].setCategory(order);
            order.getPayments().add(stored[0]);
            order.setPaymentMethod(method.value);
        };
        if (realm.isInTransaction()) {
            record.execute(realm);
        } else {
            realm.executeTransaction(record);
        }
        return stored[0];
    }

    // The fields under the names their Realm proxy (io.realm.OrderRealmProxyImpl) overrides and reads, shrunk as it
    // spells them (columns in the schema's order: U0/o = number, g = id, J = serverId, K1 = total, ...).
    public void o(String value) {
        orderNumber = value;
    }

    public void A0(int value) {
        channelValue = value;
    }

    public void A1(int value) {
        paymentMethodValue = value;
    }

    public void B(String value) {
        rejectionReason = value;
    }

    public void B0(double value) {
        grandTotal = value;
    }

    public void B1(int value) {
        stampsEarned = value;
    }

    public String C() {
        return vehicleNumber;
    }

    public int C0() {
        return typeValue;
    }

    public void C1(String value) {
        sequenceNumber = value;
    }

    public String D() {
        return memberEmail;
    }

    public String D0() {
        return revisionNumber;
    }

    public String D1() {
        return storeCode;
    }

    public void E(double value) {
        rounding = value;
    }

    public int E1() {
        return deliveryStatusValue;
    }

    public double F() {
        return tax;
    }

    public double F0() {
        return discountValue;
    }

    public void F1(String value) {
        paymentReceiptPhotoPath = value;
    }

    public void G(float value) {
        cashPaymentAmount = value;
    }

    public void G0(String value) {
        customerAddress = value;
    }

    public Double G1() {
        return expectedTenderAmount;
    }

    public void H(double value) {
        deliverySurcharge = value;
    }

    public RecordEntry H0() {
        return deliveryInfo;
    }

    public String H1() {
        return memberPhone;
    }

    public Integer I0() {
        return readStatus;
    }

    public String I1() {
        return employeeCode;
    }

    public RealmResults I2() {
        return (RealmResults) balanceUpdates;
    }

    public String J() {
        return serverId;
    }

    public String J0() {
        return sequenceNumber;
    }

    public String J1() {
        return memberName;
    }

    public RealmResults J2() {
        return (RealmResults) redemptions;
    }

    public void K(String value) {
        customerEmail = value;
    }

    public void K0(String value) {
        lifetimeSequenceNumber = value;
    }

    public double K1() {
        return total;
    }

    public String L() {
        return rejectionReason;
    }

    public String L1() {
        return customerMobileNumber;
    }

    public void M(int value) {
        topUpStatusOrdinal = value;
    }

    public void M0(double value) {
        deliveryFee = value;
    }

    public int M1() {
        return stampsEarned;
    }

    public float N() {
        return change;
    }

    public String N0() {
        return statusText;
    }

    public Date O() {
        return paymentCompletionTime;
    }

    public Date O0() {
        return lastUpdated;
    }

    public void P(Promotion value) {
        promotion = value;
    }

    public void P0(double value) {
        discountValue = value;
    }

    public void Q(double value) {
        total = value;
    }

    public Promotion Q0() {
        return promotion;
    }

    public Integer R() {
        return pax;
    }

    public void R0(String value) {
        revisionNumber = value;
    }

    public int S() {
        return paymentStatusValue;
    }

    public void T(double value) {
        tax = value;
    }

    public int T0() {
        return topUpStatusOrdinal;
    }

    public ItemDetails U() {
        return deliveryTask;
    }

    public String U0() {
        return orderNumber;
    }

    public double V() {
        return serviceCharge;
    }

    public void V0(String value) {
        memberEmail = value;
    }

    public String W() {
        return customerAddress;
    }

    public void X(int value) {
        memberSyncStatusValue = value;
    }

    public void X0(String value) {
        customerMobileNumber = value;
    }

    public void Y0(int value) {
        deliveryStatusValue = value;
    }

    public void Z(Integer value) {
        stampsRemaining = value;
    }

    public void a(Date value) {
        created = value;
    }

    public void a0(int value) {
        serverSyncStatusValue = value;
    }

    public void a1(Integer value) {
        pax = value;
    }

    public Date b() {
        return created;
    }

    public String b0() {
        return notes;
    }

    public int b1() {
        return priceModeOrdinal;
    }

    public void c(String value) {
        customerName = value;
    }

    public void c1(Double value) {
        expectedTenderAmount = value;
    }

    public String d() {
        return customerName;
    }

    public int d1() {
        return serverSyncStatusValue;
    }

    public void e(RealmList value) {
        items = value;
    }

    public Integer e0() {
        return stampsRemaining;
    }

    public void e1(Integer value) {
        preparationStatusValue = value;
    }

    public void f(Setting value) {
        memberCard = value;
    }

    public void f0(Integer value) {
        stampsOverride = value;
    }

    public int g() {
        return id;
    }

    public void g1(String value) {
        memberPhone = value;
    }

    public void h(int value) {
        statusValue = value;
    }

    public int h0() {
        return paymentMethodValue;
    }

    public void h1(String value) {
        storeCode = value;
    }

    public int i() {
        return statusValue;
    }

    public void i1(String value) {
        memberName = value;
    }

    public RealmList j() {
        return (RealmList) items;
    }

    public void j1(int value) {
        paymentStatusValue = value;
    }

    public Setting k() {
        return memberCard;
    }

    public RealmList k0() {
        return (RealmList) payments;
    }

    public void k1(Date value) {
        paymentCompletionTime = value;
    }

    public void l0(String value) {
        vehicleNumber = value;
    }

    public void l1(Integer value) {
        readStatus = value;
    }

    public double m0() {
        return takeawayFee;
    }

    public void m1(RecordEntry value) {
        deliveryInfo = value;
    }

    public void n0(float value) {
        change = value;
    }

    public void o1(Date value) {
        lastUpdated = value;
    }

    public int p() {
        return channelValue;
    }

    public void p0(String value) {
        statusText = value;
    }

    public float p1() {
        return cashPaymentAmount;
    }

    public void q(int value) {
        id = value;
    }

    public String q0() {
        return lifetimeSequenceNumber;
    }

    public void q1(String value) {
        employeeCode = value;
    }

    public void r(double value) {
        takeawayFee = value;
    }

    public void r0(String value) {
        tableNumber = value;
    }

    public StatusInfo r1() {
        return aggregatorMetadata;
    }

    public double s0() {
        return deliveryFee;
    }

    public double s1() {
        return deliverySurcharge;
    }

    public void t(RealmList value) {
        payments = value;
    }

    public void t0(String value) {
        notes = value;
    }

    public void t1(double value) {
        serviceCharge = value;
    }

    public String u() {
        return tableNumber;
    }

    public void v(int value) {
        typeValue = value;
    }

    public String v0() {
        return paymentReceiptPhotoPath;
    }

    public void v1(StatusInfo value) {
        aggregatorMetadata = value;
    }

    public String w() {
        return customerEmail;
    }

    public void w0(ItemDetails value) {
        deliveryTask = value;
    }

    public void w1(String value) {
        serverId = value;
    }

    public int x0() {
        return memberSyncStatusValue;
    }

    public void x1(int value) {
        priceModeOrdinal = value;
    }

    public Integer y() {
        return stampsOverride;
    }

    public double y0() {
        return rounding;
    }

    public Integer y1() {
        return preparationStatusValue;
    }

    public double z0() {
        return grandTotal;
    }
}
