/*
 * Bundles several small actions in one class, picked by the integer kind, with two untyped
 * operands whose types depend on that kind. As a payment response listener, onClose either asks
 * the hosting activity to retry or dismisses a Dana or GoPay dialog. As a Realm transaction,
 * execute applies one change per kind: a table number, a pax count, a table choice, a payment
 * status, a caller-supplied block, an order-type reset, a stock-take sync from JSON, or a checker
 * item state. Callers must pair kind with matching operand types, since every branch casts without
 * checking and a mismatch fails with ClassCastException.
 */
package app.report;

import app.model.CheckerItem;
import app.model.ItemState;
import app.model.Method2;
import app.model.OrderType;
import app.dialogs.PaymentResponseListener;
import app.databinding.ActivityManualDiscountBinding;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import app.model.Order;
import app.model.Payment;
import app.model.PaymentStatus;
import app.model.StockTake;

import app.dialogs.DanaPaymentFragment;
import app.dialogs.GoPayFragment;
import app.dialogs.PaxDialogFragment;
import app.dialogs.PaymentStatusFragment;
import app.dialogs.TableFragment;
import app.dialogs.TableNumberDialogFragment;

import app.payment.PaymentRetryListener;
import app.printer2.RoomTable;

import tormevel.id.android.activities.MainActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.database.Cursor;
import android.util.SparseArray;
import android.widget.EditText;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaggedAction implements Realm.Transaction, PaymentResponseListener {
    /**
     * In onClose, 2 means a DanaPaymentFragment and any other value means a GoPayFragment; in
     * execute, 0, 1, 4, 5, 6, 7 and 8 have their own branches and any other value is treated as a
     * checker item update.
     */
    public final int kind;
    /**
     * Usually the fragment or model object being changed; for kind 1 a Function1, for kind 6 the
     * Order, for kind 8 a Ref.ObjectRef that receives the result list.
     */
    public final Object first;
    /**
     * The new value or helper object; for kind 6 the TableFragment, for kind 8 the JSONArray of
     * stock takes.
     */
    public final Object second;

    @Override
    public void onClose() {
        switch (kind) {
            case 2: {
                // Identity comparison against the PAID constant; when it matches, the fragment's
                // activity is cast to PaymentRetryListener, so that activity must implement it or
                // the cast fails.
                if (this.first == PaymentStatus.PAID) {
                    ((PaymentRetryListener) ((DanaPaymentFragment) this.second).requireActivity()).onRetry();
                    break;
                } else {
                    ((DanaPaymentFragment) this.second).dismiss();
                    break;
                }
            }
            default: {
                if (this.first == PaymentStatus.PAID) {
                    ((PaymentRetryListener) ((GoPayFragment) this.second).requireActivity()).onRetry();
                    break;
                } else {
                    ((GoPayFragment) this.second).dismiss();
                    break;
                }
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        // Any Throwable, including checked ones such as JSON parsing errors, is rethrown unwrapped
        // so it still leaves execute, whose signature declares none.
        try {
            switch (kind) {
                case 7: {
                    TableNumberDialogFragment tableNumberDialogFragment = (TableNumberDialogFragment) this.first;
                    Order order = tableNumberDialogFragment.order;
                    // A fragment whose order was never assigned makes execute throw
                    // UninitializedPropertyAccessException naming the field, so the order must be
                    // set before this runs.
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // The new table number comes from second as a String.
                    order.updateTableNumber(tableNumberDialogFragment.requireContext(), (String) this.second);
                    return;
                }
                case 4: {
                    PaxDialogFragment paxDialogFragment = (PaxDialogFragment) this.first;
                    Order order = paxDialogFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // The order is saved through its own Realm rather than the realm argument,
                    // after touch refreshes it.
                    order.setNumberOfPeople((Integer) this.second);
                    order.touch();
                    order.getRealm().copyToRealmOrUpdate(order);
                    return;
                }
                case 6: {
                    // Here the operands are reversed compared with other kinds: the fragment is in
                    // second and the Order in first.
                    TableFragment tableFragment = (TableFragment) this.second;
                    RoomTable roomTable = tableFragment.roomTable;
                    if (roomTable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("roomTable");
                        throw null;
                    }
                    Order order2 = (Order) this.first;
                    order2.getClass();
                    String number = roomTable.number;
                    // A null table number makes this check throw before anything is written.
                    Intrinsics.checkNotNullParameter(number, "<set-?>");
                    order2.setTableNumber(number);
                    ActivityManualDiscountBinding activityManualDiscountBinding = tableFragment.binding;
                    if (activityManualDiscountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The customer name is trimmed of surrounding whitespace before it is stored.
                    String obj = StringsKt.trim(((EditText) activityManualDiscountBinding.customerNameInput).getText().toString()).toString();
                    Intrinsics.checkNotNullParameter(obj, "<set-?>");
                    order2.setCustomerName(obj);
                    ActivityManualDiscountBinding activityManualDiscountBinding2 = tableFragment.binding;
                    if (activityManualDiscountBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Integer.parseInt throws NumberFormatException on empty or non-numeric pax
                    // text; that exception propagates out of execute and the order is neither
                    // opened nor the dialog dismissed.
                    order2.setNumberOfPeople(Integer.parseInt(((EditText) activityManualDiscountBinding2.paxInput).getText().toString()));
                    ((MainActivity) tableFragment.requireActivity()).openOrder(order2);
                    // The dialog closes only after the order has been updated and opened in the
                    // main activity.
                    tableFragment.dismiss();
                    return;
                }
                case 5: {
                    PaymentStatusFragment paymentStatusFragment = (PaymentStatusFragment) this.first;
                    Method2 payment = paymentStatusFragment.payment;
                    if (payment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payment");
                        throw null;
                    }
                    // The payment's flags field holds the status code.
                    payment.setFlags(((PaymentStatus) this.second).code);
                    return;
                }
                // The block in first receives the Realm stored in second, not the realm argument
                // of execute.
                case 1: {
                    ((Function1) this.first).invoke((Realm) this.second);
                    return;
                }
                // Changing the order type clears the table number, pax count and vehicle number,
                // then touches and saves the order; each step reads the fragment's order field
                // again and checks it.
                case 0: {
                    NewOrderFragment newOrderFragment = (NewOrderFragment) this.first;
                    Order order4 = newOrderFragment.order;
                    if (order4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    OrderType deliveryType = (OrderType) this.second;
                    Intrinsics.checkNotNullParameter(deliveryType, "value");
                    order4.setOrderType(deliveryType.code);
                    Order order5 = newOrderFragment.order;
                    if (order5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order5.setTableNumber("");
                    Order order6 = newOrderFragment.order;
                    if (order6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order6.setNumberOfPeople(null);
                    Order order7 = newOrderFragment.order;
                    if (order7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order7.setVehicleNumber(null);
                    Order order8 = newOrderFragment.order;
                    if (order8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order8.touch();
                    Order order9 = newOrderFragment.order;
                    if (order9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // The order is saved through the realm passed to execute.
                    realm.copyToRealmOrUpdate(order9);
                    return;
                }
                // Syncs local stock takes with a received list. For example, with stored codes A,
                // B, C and received B, C, D, code A is deleted, D is inserted, and B and C stay as
                // stored without being updated from the JSON.
                case 8: {
                    Intrinsics.checkNotNull(realm);
                    JSONArray items = (JSONArray) this.second;
                    Intrinsics.checkNotNull(items);
                    // Keyed by code in array order; if two entries share a code, the later one
                    // replaces the earlier.
                    LinkedHashMap byCode = new LinkedHashMap<>();
                    int length = items.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = items.getJSONObject(i);
                        Intrinsics.checkNotNull(jsonObject);
                        StockTake stockTake = StockTakeParser.parse(realm, jsonObject);
                        byCode.put(stockTake.getCode(), stockTake);
                    }
                    RealmResults stored = realm.where(StockTake.class).findAll();
                    // The stored result size is used only as the initial capacity of the list.
                    ArrayList storedCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stored, 10));
                    io.realm.internal.OsResults.Iterator storedIterator = new io.realm.RealmCollectionIterator(stored);
                    while (storedIterator.hasNext()) {
                        storedCodes.add(((StockTake) storedIterator.next()).getCode());
                    }
                    Set storedSet = CollectionsKt.toSet(storedCodes);
                    Iterable received = (Iterable) byCode.keySet();
                    Intrinsics.checkNotNullParameter(received, "elements");
                    // byCode.keySet() is already a Collection and a Set, so the Set branch below
                    // is the one taken when anything was received.
                    Collection receivedCodes = (Collection) (!(received instanceof Collection) ? CollectionsKt.toList(received)
                            : received);
                    // Codes stored locally that are missing from the received list
                    Collection removedCodes;
                    // When nothing was received, every stored code is marked for deletion.
                    if (receivedCodes.isEmpty()) {
                        removedCodes = CollectionsKt.toSet((Iterable) storedSet);
                    } else if (receivedCodes instanceof Set) {
                        Iterable storedIterable = (Iterable) storedSet;
                        removedCodes = new LinkedHashSet<>();
                        for (Object code : storedIterable) {
                            if (!receivedCodes.contains(code)) {
                                removedCodes.add(code);
                            }
                        }
                    } else {
                        AbstractCollection difference = new LinkedHashSet<>((Collection) storedSet);
                        difference.removeAll(receivedCodes);
                        removedCodes = difference;
                    }
                    RealmQuery query = realm.where(StockTake.class);
                    query.in("code", (String[]) removedCodes.toArray(new String[0]));
                    query.findAll().deleteAllFromRealm();
                    // Removing the stored codes leaves only new codes, so existing rows are not
                    // inserted again.
                    byCode.keySet().removeAll((Collection) storedSet);
                    Collection added = byCode.values();
                    // Inserting requires an open transaction; this check fails fast otherwise.
                    if (!realm.isInTransaction()) {
                        throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
                    }
                    if (added == null) {
                        throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
                    }
                    // Nothing is inserted when every received code already existed.
                    if (!added.isEmpty()) {
                        realm.insert(added);
                    }
                    // copyFromRealm gives detached copies of all remaining stock takes, which the
                    // caller reads through the Ref after the transaction ends.
                    ArrayList copies = new ArrayList(realm.copyFromRealm(realm.where(StockTake.class).findAll()));
                    ((Ref.ObjectRef) this.first).element = copies;
                    return;
                }
                // first must be a CheckerItem and second its new ItemState; the item is then saved
                // with copyToRealmOrUpdate.
                default: {
                    CheckerItem checkerItem = (CheckerItem) this.first;
                    checkerItem.updateState((ItemState) this.second);
                    realm.copyToRealmOrUpdate(checkerItem);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this path as ending, even though
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original Throwable is thrown
     * unchanged without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stores the operands as given, without validation; kind and operand types are checked only
     * when a method casts them.
     */
    public TaggedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
