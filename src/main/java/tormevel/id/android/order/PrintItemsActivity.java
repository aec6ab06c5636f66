/*
 * Prepares a print screen for an order's items, in one of two forms chosen by a PrintType passed
 * in the intent. onCreate binds the views and looks up the order from the "order_number" extra,
 * then builds OrderItemRow entries. For type ordinal 0, the rows are plain or grouped according to
 * getPrintingOption, which reads a saved code from shared preferences. For ordinal 1, the rows are
 * limited to unredeemed items whose product allows label printing. The rows feed an
 * OrderItemAdapter in the RecyclerView, and the action layout and image view get click listeners
 * built from the adapter or this activity.
 */
package tormevel.id.android.order;

import layout.LayoutHolder;

import app.order.OrderUtils;

import app.model.CartItem;
import app.model.Order;
import app.model.Product;
import app.model.Store;

import kotlin.collections.CollectionsKt;

import adapters.OrderItemAdapter;
import adapters.OrderItemRow;
import adapters.PrintType;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ActionClickListener;

import app.report2.CheckerPrintingOption;
import app.report2.ReportPrinter;

import app.ui.binding.CardBinding2;

import errors.ExceptionFactory;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.models.room.POSDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class PrintItemsActivity extends AutoLockActivity {
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate after every required view is found.
     */
    public CardBinding2 binding;
    public ReportPrinter printer;
    /**
     * The order named by the intent; onCreate throws if it cannot be found, so it is non-null once
     * setup finishes.
     */
    public Order order;
    /**
     * Chosen from the "type" extra as an index into PrintType.ENTRIES.
     */
    public PrintType type;

    /**
     * Reads the int stored under "checkerPrintingOption" in the "preferences" file (default 0). It
     * returns the CheckerPrintingOption whose code equals that int, scanning the entries in order
     * and stopping at the first match.
     */
    public final CheckerPrintingOption getPrintingOption() {
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        sharedPreferences.edit();
        Object obj = null;
        POSDatabase.pool.getInstance(this).getBannerDao();
        int savedCode = sharedPreferences.getInt("checkerPrintingOption", 0);
        Iterator it = CheckerPrintingOption.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((CheckerPrintingOption) obj).code == savedCode) {
                    break;
                }
            } else {
                // Reaching the end without a match leaves obj null, so a stored code that matches
                // no entry falls back to GROUPED_BY_CATEGORY below.
                obj = null;
                break;
            }
        }
        CheckerPrintingOption printingOption = (CheckerPrintingOption) obj;
        if (printingOption == null) {
            return CheckerPrintingOption.GROUPED_BY_CATEGORY;
        }
        return printingOption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        List<OrderItemRow> list;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_print_items, null, false);
        // Each required view is checked in turn, and a missing one throws at its own line at the
        // end of this method with its resource name. Two of the six lookups only check presence.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361963);
        if (imageView != null) {
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362647)) != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362650);
                if (textView != null) {
                    RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362920);
                    if (actionLayout != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362990);
                        if (recyclerView != null) {
                            if (ViewBindings.findChildViewById(inflate, 2131363093) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // Only the image view, text view, action layout and RecyclerView
                                // are kept in the binding, together with the root.
                                this.binding = new CardBinding2(constraintLayout, imageView, textView, actionLayout, recyclerView);
                                setContentView((View) constraintLayout);
                                List orderList = Order.activeStatuses;
                                String orderNumber = getIntent().getStringExtra("order_number");
                                // Both the extra and the lookup result are required: a missing
                                // "order_number" or a number OrderUtils cannot find stops with an
                                // exception here.
                                Intrinsics.checkNotNull(orderNumber);
                                Order foundOrder = OrderUtils.findOrderByNumber(orderNumber);
                                Intrinsics.checkNotNull(foundOrder);
                                this.order = foundOrder;
                                // The "type" extra, default 0, indexes PrintType.ENTRIES; a value
                                // outside the array throws ArrayIndexOutOfBoundsException.
                                this.type = (PrintType.ENTRIES.toArray(new PrintType[0]))[getIntent().getIntExtra("type", 0)];
                                this.printer = new ReportPrinter(this);
                                CardBinding2 cardBinding2 = this.binding;
                                if (cardBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                PrintType printType = this.type;
                                if (printType == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }
                                // The title is "PRINT " followed by the constant's name.
                                cardBinding2.nameText.setText("PRINT " + printType.name());
                                Order order2 = this.order;
                                if (order2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                    throw null;
                                }
                                // These items feed every branch below.
                                io.realm.RealmList requireItems = order2.requireItems();
                                PrintType printType2 = this.type;
                                if (printType2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }
                                // The branches go by ordinal, so reordering the PrintType or
                                // CheckerPrintingOption constants changes which listing a value
                                // produces. Any ordinal other than 0 or 1 throws
                                // NoWhenBranchMatchedException.
                                int typeOrdinal = printType2.ordinal();
                                if (typeOrdinal == 0) {
                                    int ordinal = getPrintingOption().ordinal();
                                    if (ordinal == 0) {
                                        // Sorted with the comparator from LayoutHolder(6). Each
                                        // row has no group, the item's expiry date, and a flag
                                        // that is true when the item has no expiry.
                                        Iterable<CartItem> iterable = (Iterable) CollectionsKt.sortedWith(requireItems, new LayoutHolder(6));
                                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                        for (CartItem cartItem : iterable) {
                                            Date expiresAt = cartItem.getExpiresAt();
                                            boolean noExpiry = !cartItem.hasExpiry();
                                            arrayList.add(new OrderItemRow((Store) null, cartItem, expiresAt, noExpiry));
                                        }
                                        list = arrayList;
                                    } else if (ordinal == 1) {
                                        // Group the items by the first group of their product
                                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                                        // LinkedHashMap keeps groups in the order their first item
                                        // appears, and items keep requireItems order within a
                                        // group; this branch does not sort. A null product or an
                                        // empty group list puts the item under the null key.
                                        for (Object next : requireItems) {
                                            Product product = ((CartItem) next).getProduct();
                                            Store store = null;
                                            if (product != null) {
                                                store = CollectionsKt.firstOrNull(product.getNonNullGroups());
                                            }
                                            Object obj = linkedHashMap.get(store);
                                            if (obj == null) {
                                                obj = new ArrayList();
                                                linkedHashMap.put(store, obj);
                                            }
                                            ((List) obj).add(next);
                                        }
                                        ArrayList groupedRows = new ArrayList();
                                        Iterator it = linkedHashMap.entrySet().iterator();
                                        while (it.hasNext()) {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            Store groupKey = (Store) entry.getKey();
                                            List<CartItem> groupItems = (List) entry.getValue();
                                            // The null-key group gets no header row, but its items
                                            // are still listed with a null group. Example: A in G1
                                            // with expiry, B in G2 without, and C in G1 without
                                            // give the rows header G1 (false), A, C, header G2
                                            // (true), B.
                                            if (groupKey != null) {
                                                Iterable<CartItem> groupIterable = groupItems;
                                                // The header row is marked only when no item of the group has an expiry
                                                boolean noneHasExpiry = true;
                                                // An empty collection would skip the scan and keep
                                                // true, but every group built above holds at least
                                                // one item.
                                                if (!(groupIterable instanceof Collection) || !((Collection) groupIterable).isEmpty()) {
                                                    Iterator groupIterator = groupIterable.iterator();
                                                    while (true) {
                                                        if (groupIterator.hasNext()) {
                                                            if (((CartItem) groupIterator.next()).hasExpiry()) {
                                                                noneHasExpiry = false;
                                                                break;
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                    }
                                                }
                                                groupedRows.add(new OrderItemRow(groupKey, (CartItem) null, (Date) null, noneHasExpiry));
                                            }
                                            for (CartItem groupItem : groupItems) {
                                                Date groupItemExpiresAt = groupItem.getExpiresAt();
                                                boolean groupItemNoExpiry = !groupItem.hasExpiry();
                                                groupedRows.add(new OrderItemRow(groupKey, groupItem, groupItemExpiresAt, groupItemNoExpiry));
                                            }
                                        }
                                        list = groupedRows;
                                    } else {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else if (typeOrdinal == 1) {
                                    ArrayList labelItems = new ArrayList();
                                    for (Object next : requireItems) {
                                        CartItem labelItem = (CartItem) next;
                                        // Redeemed items, items with no product and items whose
                                        // product has label printing off are dropped before
                                        // sorting.
                                        if (!labelItem.isRedeemed()) {
                                            Product labelProduct = labelItem.getProduct();
                                            if (labelProduct != null && labelProduct.isLabelPrintingEnabled()) {
                                                labelItems.add(next);
                                            }
                                        }
                                    }
                                    // Sorted with the comparator from LayoutHolder(7).
                                    Iterable<CartItem> sortedLabelItems = (Iterable) CollectionsKt.sortedWith(labelItems, new LayoutHolder(7));
                                    ArrayList labelRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedLabelItems, 10));
                                    for (CartItem sortedItem : sortedLabelItems) {
                                        Date createdAt = sortedItem.getCreatedAt();
                                        // The row date here is the creation time, and the flag is
                                        // true only when that time is null; an item with a
                                        // creation time gets false.
                                        labelRows.add(new OrderItemRow((Store) null, sortedItem, createdAt, !(sortedItem.getCreatedAt() != null)));
                                    }
                                    list = labelRows;
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Every branch builds an ArrayList, so this cast holds.
                                OrderItemAdapter orderItemAdapter = new OrderItemAdapter((ArrayList) list);
                                CardBinding2 cardBinding22 = this.binding;
                                if (cardBinding22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                cardBinding22.listView.setAdapter(orderItemAdapter);
                                CardBinding2 cardBinding23 = this.binding;
                                if (cardBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The action layout's listener receives both the adapter and this
                                // activity, with the value 4; the image view's listener below
                                // receives this activity with the value 3.
                                cardBinding23.containerLayout.setOnClickListener(new adapters.ActionClickListener(4, orderItemAdapter, this));
                                CardBinding2 cardBinding24 = this.binding;
                                if (cardBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                cardBinding24.imageView.setOnClickListener(new ActionClickListener(this, 3));
                                return;
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363093)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362990)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362920)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362650)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362647)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131361963)));
    }
}
