/*
 * Bundles six unrelated one-argument actions behind Function1, chosen by kind and fed from four
 * generic captured fields. Two fill a LazyListScope with checker rows, three change Realm objects
 * for cart items, orders and payments, and one voids a cart item. The argument p is a
 * LazyListScope for kind 0 and the default branch, and the Realm for kind 1. Kinds 2 to 4 ignore p
 * and take what they need from the fields. Each field's meaning is fixed only by the kind, so
 * constructor arguments must match the chosen branch's casts.
 */
package app.callbacks;

import app.model.OrderLine;
import app.model.Employee;
import app.model.Order;
import app.model.Method2;
import app.model.CartItem;
import app.model.Promotion;
import app.model.SelectedModifier;
import app.model.Checker;
import app.model.Schedule;

import app.keys.ItemKeySelector;
import app.lambdas.ItemKeyFunction;
import app.dialogs.StampsPaymentFragment;
import unnamed.AnalyticsLogger;
import app.payments.PaymentMapper;
import handlers.OrderHandler;
import app.pos.OrderRepository;
import app.navigation.ActionDispatcher;
import app.report2.DiscountType;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class TaskAction implements Function1 {
    public final int kind;

    /**
     * General constructor, used for kinds 0 to 4. For example, kind 0 expects the checker list
     * first, the selected Checker second, the Date third and a QueueStatusHandler fourth.
     */
    public TaskAction(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 5 constructor. Its parameters arrive as first, third, second, fourth, so the Function1
     * list state lands in third and the selected Checker in second, where the default branch reads
     * them.
     */
    public TaskAction(List first, Function1 third, Checker second, ActionDispatcher fourth) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.kind) {
                case 0: {
                    LazyListScope scope = (LazyListScope) p;
                    List list = (List) this.first;
                    int size = list.size();
                    // ItemIndexAccessor kind 0 returns null for each index, so every row shares
                    // one content type. With no key function passed, rows are identified by
                    // position.
                    ItemIndexAccessor contentType = new ItemIndexAccessor(0, list);
                    QueueStatusHandler handler = (QueueStatusHandler) this.fourth;
                    Checker selected = (Checker) this.second;
                    Date date = (Date) this.third;
                    ItemRowContent content = new ItemRowContent(list, selected, date, handler);
                    // The row content is wrapped as a tracked composable lambda with a fixed group
                    // key, and scope.items calls it once per index from 0 to size - 1.
                    scope.items(size, null, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Realm realm = (Realm) p;
                    // Only a cart item with a promotion is touched; without one this branch does
                    // nothing.
                    if (((CartItem) this.first).getPromotion() != null) {
                        Order order = ((CartItem) this.first).getOrder();
                        Promotion promo = ((CartItem) this.first).getPromotion();
                        // Finds the first order line matching both the item's order number and its
                        // promotion id.
                        RealmQuery query = realm.where(OrderLine.class);
                        query.equalTo("order.number", order.getNumber());
                        query.equalTo("promotion.id", promo.getId());
                        OrderLine orderLine = (OrderLine) query.findFirst();
                        if (orderLine != null) {
                            // A line without a quantity is removed from the order as a discount,
                            // by its id. A line with a quantity has that quantity passed to the
                            // callback in fourth.
                            if (orderLine.getQuantity() == null) {
                                Order order2 = ((CartItem) this.first).getOrder();
                                order2.removeDiscountById(orderLine.getId());
                            } else {
                                Integer lineNumber = orderLine.getQuantity();
                                ((Function1) this.fourth).invoke(lineNumber);
                            }
                        }
                        Promotion promotion = ((CartItem) this.first).getPromotion();
                        // For a free-items promotion, only the item's id is written into the
                        // ObjectRef in second, and the promotion and discount stay on the item.
                        if (promotion.getType() == DiscountType.FREE_ITEMS) {
                            String id = ((CartItem) this.first).getId();
                            ((Ref.ObjectRef) this.second).element = id;
                        } else {
                            ((CartItem) this.first).setDiscount(0.0);
                            ((CartItem) this.first).setPromotion(null);
                            // The cleared item is saved before the order recalculates with the
                            // Context in third, so the recalculation runs after the item is
                            // stored.
                            realm.copyToRealmOrUpdate((CartItem) this.first);
                            Order order3 = ((CartItem) this.first).getOrder();
                            order3.recalculate((Context) this.third);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // getJSONObject throws when the payment key is missing. That leaves the order
                    // untouched and skips both the log and the success call.
                    JSONObject paymentJson = ((JSONObject) this.second).getJSONObject("payment");
                    Realm realm = (Realm) this.first;
                    // copyToRealmOrUpdate returns the Realm-managed copy, and that copy is what
                    // joins the order's payments.
                    Method2 payment = realm.copyToRealmOrUpdate(PaymentMapper.fromJson(realm, paymentJson));
                    ((Order) this.third).getPayments().add(payment);
                    // The OrderHandler's tertiary field is used as the AnalyticsLogger and its
                    // secondary field as the StampsPaymentFragment. Both are reached only after
                    // the payment is added.
                    OrderHandler processor = (OrderHandler) this.fourth;
                    ((AnalyticsLogger) processor.tertiary).log("Successfully created stamps balance payment.");
                    ((StampsPaymentFragment) processor.secondary).onPaymentSuccess();
                    return Unit.INSTANCE;
                }
                case 3: {
                    OrderRepository repository = (OrderRepository) this.second;
                    Realm realm = repository.getRealm();
                    Ref.ObjectRef itemRef = (Ref.ObjectRef) this.first;
                    // The ref's element is swapped for the managed copy, so the order list, the
                    // modifiers and the final save all use the stored item.
                    itemRef.element = realm.copyToRealmOrUpdate((RealmModel) itemRef.element);
                    ((Order) this.third).getItems().add((CartItem) itemRef.element);
                    // Each map entry pairs a Schedule option with a quantity and becomes one saved
                    // SelectedModifier. For the map {A: 2}, one modifier with quantity 2 and
                    // option A is stored; an empty map stores none.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.fourth).entrySet()) {
                        Schedule option = (Schedule) entry.getKey();
                        int quantity = ((Number) entry.getValue()).intValue();
                        CartItem item = (CartItem) itemRef.element;
                        SelectedModifier selectedModifier = new SelectedModifier(item, quantity, option);
                        repository.getRealm().copyToRealmOrUpdate(selectedModifier);
                    }
                    CartItem item = (CartItem) itemRef.element;
                    // The price is computed only after every modifier is saved, and the item is
                    // then stored again with that price.
                    item.setPrice(item.calculatePrice());
                    repository.getRealm().copyToRealmOrUpdate((RealmModel) itemRef.element);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CartItem item = (CartItem) this.first;
                    // Voiding sets status 2 and the voided flag together; voidedBy is null when no
                    // Employee was given.
                    item.setStatus(2);
                    item.setVoided(true);
                    Employee employee = (Employee) this.second;
                    item.setVoidedBy(employee != null ? employee.getName() : null);
                    // The item's balance update id is cleared.
                    item.setBalanceUpdateId(null);
                    item.setVoidReason((String) this.third);
                    Order order = item.getOrder();
                    // An item with no order is voided without recalculation. Otherwise the order
                    // recalculates using the OrderRepository's context.
                    if (order != null) {
                        order.recalculate(((OrderRepository) this.fourth).context);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    LazyListScope scope = (LazyListScope) p;
                    // Rows get keys from a function built from ItemKeySelector(7) and the list.
                    // ItemIndexAccessor(6, ...) reads the item and returns null for each index, so
                    // all rows share one content type.
                    ItemKeySelector keySelector = new ItemKeySelector(7);
                    List list = (List) this.first;
                    int size = list.size();
                    ItemKeyFunction key = new ItemKeyFunction(19, keySelector, list);
                    ItemIndexAccessor contentType = new ItemIndexAccessor(6, list);
                    Function1 listState = (Function1) this.third;
                    ActionDispatcher callback = (ActionDispatcher) this.fourth;
                    Checker selected = (Checker) this.second;
                    // The four-argument ItemRowContent constructor sets its kind to 1, the variant
                    // given list state and a selection callback.
                    ItemRowContent content = new ItemRowContent(list, listState, selected, callback);
                    scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only ends the branch for
            // Java's checks, and the original Throwable reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
