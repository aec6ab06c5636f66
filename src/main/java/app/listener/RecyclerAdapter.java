/*
 * Drives many unrelated RecyclerView lists from one adapter class. The mode is the viewType fixed
 * at construction, not RecyclerView's per-row view type. Each constructor puts its rows and its
 * callback, context or selection into the two untyped fields items and extra, and which field
 * holds the rows differs by mode: modes 8, 10 and 15 keep them in extra. onCreateViewHolder,
 * getItemCount and onBindViewHolder each switch on that same viewType and cast the fields back, so
 * a mode's three branches must stay in step with what its constructor stored. setItems,
 * replaceItems and getCheckedKeys act on items only, so each suits just the modes that keep a
 * matching type there.
 */
package app.listener;

import kotlin.jvm.functions.Function1;

import app.dispatch.EditCashPositionBinding;

import app.model.CachedItem;
import app.model.Product2;
import app.model.CartItem;
import app.model.DeliveryStatus;
import app.model.Document;
import app.model.Method2;
import app.model.Order2;
import app.model.DeliveryChannel;
import app.model.OrderType;
import app.model.PaymentStatus;
import app.model.Product;
import app.model.Promotion;
import app.model.Receipt;
import app.model.Receipt2;
import app.model.Reminder;
import app.model.ResponseRecord;
import app.model.Status2;

import app.encoding.RedeemBinding;

import adapters.ActionClickListener;
import adapters.ItemViewHolder2;
import adapters.OrderTypeViewHolder;
import adapters.PriceModeViewHolder;

import app.inventory.edit.ApprovalViewHolder;
import app.inventory.edit.ConstraintItemViewHolder;

import app.report.LinearLayoutHolder;
import app.report.ReportType;
import app.report.SelectionChangeListener;

import app.report2.ErrorDialogs;
import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.report2.DiscountType;
import app.report2.Fingerprint;
import app.report2.PaymentMethod;

import app.ui.binding.IconTextBinding;
import app.ui.binding.IconTextBinding2;
import app.ui.binding.SummaryBinding;

import app.payment.PaymentViewHolder;

import app.redemption.RedeemCallback;
import app.redemption.RewardViewHolder;
import app.redemption.VoucherViewHolder;

import app.scroll.ButtonHolder;
import app.scroll.LayoutClickHolder;

import app.delivery.DeliveryItemViewHolder;
import app.delivery.ResultWithFlag;

import app.handlers.ItemBinding;
import app.handlers.MultiTypeHandler;
import app.handlers.RequestHandler;

import app.callbacks.ActionDispatcher;
import app.database.ViewHelpers;

import io.realm.RealmResults;

import app.support.AppUtils;

import tormevel.id.android.R;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;
import tormevel.id.android.members.MemberDetailActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import bindings.ListBinding;
import app.databinding.ActivityManualDiscountBinding;
import stocktake.ReturnHolder;
import rewards.RewardListBinding;
import selection.SelectableHolder;
import selection.SelectableItem;
import selection.SelectionCallback;
import kotlin.text.StringsKt;

/**
 * Extends the raw RecyclerView.Adapter, so nothing checks holder or data types at compile time.
 * Each branch casts the holder it receives to the class its own onCreateViewHolder branch
 * returned.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Chooses the branch for all three adapter callbacks and never changes after construction.
     * Values 0 to 14 have their own cases. Any other value, 15 included, takes the default
     * branches, which expect a RealmResults in extra.
     */
    public final int viewType;
    /**
     * Holds the rows for most modes: an ArrayList, the DeliveryChannel array of mode 2, the List
     * of mode 7 or the selection map of mode 10. In modes 8 and 15 it holds a callback or
     * dispatcher instead, so each cast below depends on the mode.
     */
    public Object items;
    /**
     * Holds whatever the mode needs beside items: a selected value (modes 1 and 2), a callback or
     * context, or, in modes 8, 10 and 15, the rows themselves.
     */
    public Object extra;

    /**
     * Takes its mode from the caller. fp becomes items and callback becomes extra, while helper is
     * not stored. fp must match what the chosen mode's branches cast items to, for example an
     * ArrayList of Fingerprint for mode 0.
     */
    public RecyclerAdapter(ArrayList fp, Object helper, kotlin.Function callback, int type) {
        this.viewType = type;
        items = fp;
        extra = callback;
    }

    // Constructors
    // 0 - Fingerprint list adapter
    public RecyclerAdapter(MemberDetailActivity activity) {
        // In mode 0 the binding code reads the rows only from items, as an ArrayList of
        // Fingerprint. The list starts empty until it is filled through setItems or replaceItems.
        this.viewType = 0;
        this.extra = activity;
        // initialize empty list
        this.items = new ArrayList();
    }

    // 1 - OrderType selector adapter
    public RecyclerAdapter(OrderType selectedType) {
        // extra is the currently selected order type. onBindViewHolder compares it to each row's
        // constant by reference, so at most one row shows the checked radio, and none does if it
        // is null.
        this.viewType = 1;
        this.extra = selectedType;
        // The array literal fixes both the row order and the choice of six types. getItemCount and
        // onBindViewHolder read this list by index.
        this.items = new ArrayList(ArraysKt.asList(new OrderType[]{OrderType.DINE_IN, OrderType.DELIVERY, OrderType.TAKE_OUT, OrderType.PICK_UP, OrderType.DRIVE_THRU, OrderType.CREDIT_TOP_UP}));
    }

    // 2 - OrderStatus adapter
    public RecyclerAdapter(DeliveryChannel selectedStatus) {
        // Mode 2 keeps a plain array rather than a list. getItemCount takes its length, and
        // setItems or replaceItems must not be used here because they cast items to ArrayList.
        viewType = 2;
        extra = selectedStatus;
        // values() gives every DeliveryChannel constant in declaration order, and each one becomes
        // a row.
        items = DeliveryChannel.values();
    }

    // List adapter with a Context; the view type is given by the caller
    public RecyclerAdapter(ArrayList items, Context context, int type) {
        // Used by modes whose branches cast items to ArrayList, so items must be a mutable
        // ArrayList if replaceItems is to be called later. The context is kept in extra, and no
        // branch here reads it.
        this.viewType = type;
        this.items = items;
        this.extra = context;
    }

    // 5 - RewardViewHolder adapter
    // items: List<Document>, extra: ActionDispatcher
    public RecyclerAdapter(ActionDispatcher actionDispatcher) {
        // Rows start empty and hold Document entries. extra keeps the dispatcher, which no branch
        // here reads directly.
        this.viewType = 5;
        this.extra = actionDispatcher;
        this.items = new ArrayList<Document>();
    }

    // 6 - VoucherViewHolder adapter
    // items: List<Receipt>, extra: RedeemCallback
    public RecyclerAdapter(Context c, ArrayList items, RedeemCallback callback) {
        // The context c is not stored. Rows are Receipt entries, and the RedeemCallback sits in
        // extra.
        this.viewType = 6;
        this.items = items;
        this.extra = callback;
    }

    // 7 - SelectableItem adapter
    // items: List<SelectableItem>, extra: SelectionCallback
    public RecyclerAdapter(SelectionCallback callback) {
        // extra keeps the SelectionCallback, which each bind hands to the row's click listener
        // together with that row's item.
        this.viewType = 7;
        this.extra = callback;
        // Starts with zero rows. getItemCount reads items as a List, so rows appear only after
        // items is reassigned, for example through setItems followed by its notify call.
        this.items = EmptyList.INSTANCE;
    }

    // 8 - Promotion adapter
    // extra: the promotions, items: the callback
    public RecyclerAdapter(RealmList promotions, Function1 callback) {
        // Rows live in extra as a RealmList. getItemCount and onBindViewHolder read them there,
        // while the callback sits in items, so setItems, replaceItems and getCheckedKeys do not
        // act on these promotions.
        this.viewType = 8;
        this.extra = promotions;
        this.items = callback;
    }

    // 10 - Selection adapter
    // extra: List<ReportType>, items: selection map of each ReportType
    public RecyclerAdapter(List items) {
        // extra keeps the ordered list of ReportType values that defines the rows. items receives
        // a map from each value to its checked flag, and getCheckedKeys reads that map.
        viewType = 10;
        extra = items;
        // Initialize a selection map with all values false
        Iterable iterable = (Iterable) items;
        // Sizes the map for the list without rehashing. mapCapacity scales the size up by 4/3,
        // plus one, so 30 report types give 41. The next line raises anything below 16 to 16, so 6
        // types still get 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap selectionMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : iterable) {
            // Every row starts unchecked. If the list holds the same ReportType twice, both rows
            // share one key and therefore one flag, while getItemCount still counts both rows.
            selectionMap.put(element, Boolean.FALSE);
        }
        // Copies the entries into a fresh mutable map in the same order. The map built above is
        // only a staging copy.
        this.items = MapsKt.toMutableMap(selectionMap);
    }

    // 15 - Stock take adapter
    // extra: stock take items, items: StockTakeDispatcher
    public RecyclerAdapter(RealmResults stockTakeItems, StockOpnameActivity context, app.navigation.ActionDispatcher dispatcher) {
        // As in mode 8, the data lives in extra and the dispatcher in items. The default branches
        // of getItemCount and onBindViewHolder read extra as RealmResults. context is not kept.
        this.viewType = 15;
        this.extra = stockTakeItems;
        // dispatcher
        this.items = dispatcher;
    }

    // onCreate
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's field, not on the viewType parameter that shadows it, so every
        // row of one adapter gets the same layout and holder.
        switch (this.viewType) {
            case 0: {
                // Each case inflates its row layout without attaching it to parent, because
                // RecyclerView attaches it. Every child view is then looked up and null-checked,
                // and a missing one throws a NullPointerException naming the resource. A layout
                // without one of these IDs therefore fails when the first row is created, not
                // later at bind time.
                View inflate0 = ViewHelpers.inflateLayout(parent, "parent", 2131558596, parent, false);
                RelativeLayout layoutFingerPrint = (RelativeLayout) ViewBindings.findChildViewById(inflate0, 2131361877);
                if (layoutFingerPrint == null) {
                    throw new NullPointerException("Missing required view with ID: " + inflate0.getResources().getResourceName(2131361877));
                }
                TextView textFingerPrintHandler = (TextView) ViewBindings.findChildViewById(inflate0, 2131362380);
                if (textFingerPrintHandler == null) {
                    throw new NullPointerException("Missing required view with ID: " + inflate0.getResources().getResourceName(2131362380));
                }
                ImageView textFingerPrintName = (ImageView) ViewBindings.findChildViewById(inflate0, 2131362485);
                if (textFingerPrintName == null) {
                    throw new NullPointerException("Missing required view with ID: " + inflate0.getResources().getResourceName(2131362485));
                }
                // This view is only checked for presence and not passed on. The row layout must
                // still contain it.
                if (ViewBindings.findChildViewById(inflate0, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + inflate0.getResources().getResourceName(2131363092));
                }
                ImageView removeScannerButton = (ImageView) ViewBindings.findChildViewById(inflate0, 2131363391);
                if (removeScannerButton == null) {
                    throw new NullPointerException("Missing required view with ID: " + inflate0.getResources().getResourceName(2131363391));
                }
                ConstraintLayout root0 = (ConstraintLayout) inflate0;
                // This holder is given only the binding, not the adapter. The click listener set
                // in onBindViewHolder is what carries the adapter reference for mode 0.
                return new BindingViewHolder(new IconTextBinding(root0, textFingerPrintHandler, removeScannerButton));
            }

            case 1: {
                // Modes 1 and 2 inflate the same ItemBinding layout. They differ only in the
                // holder class and in the enum each binds.
                ItemBinding binding1 = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new OrderTypeViewHolder(this, binding1);
            }

            case 2: {
                ItemBinding binding2 = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PriceModeViewHolder(this, binding2);
            }

            case 3: {
                View itemView3 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_split_unit, parent, false);
                TextView titleView3 = (TextView) ViewBindings.findChildViewById(itemView3, 2131362698);
                if (titleView3 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView3.getResources().getResourceName(2131362698));
                }
                TextView detailView3 = (TextView) ViewBindings.findChildViewById(itemView3, 2131362918);
                if (detailView3 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView3.getResources().getResourceName(2131362918));
                }
                LinearLayout container3 = (LinearLayout) ViewBindings.findChildViewById(itemView3, 2131363042);
                if (container3 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView3.getResources().getResourceName(2131363042));
                }
                View divider3 = ViewBindings.findChildViewById(itemView3, 2131363092);
                if (divider3 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView3.getResources().getResourceName(2131363092));
                }
                ConstraintLayout root3 = (ConstraintLayout) itemView3;
                // The holder gets this adapter and the binding. Mode 3 binding reads titleView,
                // detailView and trailingView from it. The trailing integer argument is passed
                // through unchanged.
                return new ItemViewHolder2(this, new EditCashPositionBinding(root3, titleView3, detailView3, container3, divider3, 21));
            }

            case 4: {
                View itemView4 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_payment, parent, false);
                ImageView icon4 = (ImageView) ViewBindings.findChildViewById(itemView4, 2131362178);
                if (icon4 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView4.getResources().getResourceName(2131362178));
                }
                TextView methodView4 = (TextView) ViewBindings.findChildViewById(itemView4, 2131362654);
                if (methodView4 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView4.getResources().getResourceName(2131362654));
                }
                TextView statusView4 = (TextView) ViewBindings.findChildViewById(itemView4, 2131363001);
                if (statusView4 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView4.getResources().getResourceName(2131363001));
                }
                // Kept only as a presence check. The payment binding is built from the icon, the
                // method, status and amount views, and the root.
                if ((RelativeLayout) ViewBindings.findChildViewById(itemView4, 2131363360) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView4.getResources().getResourceName(2131363360));
                }
                TextView amountView4 = (TextView) ViewBindings.findChildViewById(itemView4, 2131363413);
                if (amountView4 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView4.getResources().getResourceName(2131363413));
                }
                ConstraintLayout root4 = (ConstraintLayout) itemView4;
                // Mode 4 binding reads trailingView for the amount, detailView for the method text
                // and valueView for the status text.
                return new PaymentViewHolder(this, new EditCashPositionBinding(root4, icon4, methodView4, statusView4, amountView4, 18));
            }

            case 5: {
                View itemView5 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_reward, parent, false);
                Button button5 = (Button) ViewBindings.findChildViewById(itemView5, 2131362996);
                if (button5 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView5.getResources().getResourceName(2131362996));
                }
                TextView nameView5 = (TextView) ViewBindings.findChildViewById(itemView5, 2131363031);
                if (nameView5 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView5.getResources().getResourceName(2131363031));
                }
                // The root of the reward row is a LinearLayout, not a ConstraintLayout, so this
                // cast depends on that layout's top-level element.
                LinearLayout root5 = (LinearLayout) itemView5;
                if (ViewBindings.findChildViewById(itemView5, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView5.getResources().getResourceName(2131363092));
                }
                TextView stampsView5 = (TextView) ViewBindings.findChildViewById(itemView5, 2131363188);
                if (stampsView5 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView5.getResources().getResourceName(2131363188));
                }
                // The holder keeps this adapter, and mode 5 binding stores the row's Document on
                // it, so the holder's own handlers can reach both.
                return new RewardViewHolder(this, new RewardListBinding(root5, button5, nameView5, stampsView5));
            }

            case 6: {
                View itemView6 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_voucher, parent, false);
                Button button6 = (Button) ViewBindings.findChildViewById(itemView6, 2131362996);
                if (button6 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView6.getResources().getResourceName(2131362996));
                }
                ConstraintLayout root6 = (ConstraintLayout) itemView6;
                if (ViewBindings.findChildViewById(itemView6, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView6.getResources().getResourceName(2131363092));
                }
                TextView firstText6 = (TextView) ViewBindings.findChildViewById(itemView6, 2131363412);
                if (firstText6 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView6.getResources().getResourceName(2131363412));
                }
                TextView secondText6 = (TextView) ViewBindings.findChildViewById(itemView6, 2131363443);
                if (secondText6 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView6.getResources().getResourceName(2131363443));
                }
                // Mode 6 binding reads labelView for the reference and expiry text and extraView
                // for the cashier text.
                return new VoucherViewHolder(this, new ItemBinding(root6, button6, firstText6, secondText6, 22));
            }

            case 7: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Uses data binding rather than the manual lookups of the other cases. The result
                // is cast to IconTextBinding2, so this layout's generated binding class must be
                // that type.
                IconTextBinding2 b = (IconTextBinding2) DataBindingUtil.inflate(inflater, R.layout.item_secondary_display, parent, false, null);
                // This holder gets no adapter reference. Mode 7 binding attaches a listener that
                // carries the stored SelectionCallback instead.
                return new SelectableHolder(b);
            }

            case 8: {
                View itemView8 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_discount, parent, false);
                Button button8 = (Button) ViewBindings.findChildViewById(itemView8, 2131361937);
                if (button8 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView8.getResources().getResourceName(2131361937));
                }
                TextView detailView8 = (TextView) ViewBindings.findChildViewById(itemView8, 2131362225);
                if (detailView8 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView8.getResources().getResourceName(2131362225));
                }
                if ((ImageView) ViewBindings.findChildViewById(itemView8, 2131362227) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView8.getResources().getResourceName(2131362227));
                }
                if ((RelativeLayout) ViewBindings.findChildViewById(itemView8, 2131362228) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView8.getResources().getResourceName(2131362228));
                }
                TextView valueView8 = (TextView) ViewBindings.findChildViewById(itemView8, 2131362236);
                if (valueView8 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView8.getResources().getResourceName(2131362236));
                }
                View divider8 = ViewBindings.findChildViewById(itemView8, 2131363092);
                if (divider8 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView8.getResources().getResourceName(2131363092));
                }
                ConstraintLayout root8 = (ConstraintLayout) itemView8;
                // Mode 8 binding fills valueView with the discount text and detailView with the
                // description, and toggles trailingView as the row divider.
                return new ButtonHolder(this, new EditCashPositionBinding(root8, button8, detailView8, valueView8, divider8, 19));
            }

            case 9: {
                View itemView9 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_store, parent, false);
                if (ViewBindings.findChildViewById(itemView9, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView9.getResources().getResourceName(2131363092));
                }
                if ((ConstraintLayout) ViewBindings.findChildViewById(itemView9, 2131363227) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView9.getResources().getResourceName(2131363227));
                }
                TextView nameView9 = (TextView) ViewBindings.findChildViewById(itemView9, 2131363229);
                if (nameView9 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView9.getResources().getResourceName(2131363229));
                }
                ConstraintLayout root9 = (ConstraintLayout) itemView9;
                // Only the name view is kept besides the root. The two presence checks above still
                // require the divider and the inner container to exist.
                MultiTypeHandler b9 = new MultiTypeHandler(12, root9, nameView9);
                // Mode 9 binding writes the row's name into the handler's extra view and stores
                // the Product2 on the holder.
                return new LayoutClickHolder(this, b9);
            }

            case 10: {
                View itemView10 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_report_type, parent, false);
                CheckBox box10 = (CheckBox) ViewBindings.findChildViewById(itemView10, 2131362060);
                if (box10 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView10.getResources().getResourceName(2131362060));
                }
                LinearLayout root10 = (LinearLayout) itemView10;
                // The handler's payload is the CheckBox. Mode 10 binding reads and writes it for
                // both the label and the checked state.
                return new LinearLayoutHolder(new RequestHandler(12, root10, box10));
            }

            case 11: {
                View itemView11 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_delivery, parent, false);
                TextView codeView11 = (TextView) ViewBindings.findChildViewById(itemView11, 2131362086);
                if (codeView11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131362086));
                }
                TextView dateView11 = (TextView) ViewBindings.findChildViewById(itemView11, 2131362166);
                if (dateView11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131362166));
                }
                if ((LinearLayout) ViewBindings.findChildViewById(itemView11, 2131362210) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131362210));
                }
                TextView fromNameView11 = (TextView) ViewBindings.findChildViewById(itemView11, 2131362409);
                if (fromNameView11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131362409));
                }
                ConstraintLayout root11 = (ConstraintLayout) itemView11;
                View primaryDivider11 = ViewBindings.findChildViewById(itemView11, 2131363092);
                if (primaryDivider11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131363092));
                }
                View secondaryDivider11 = ViewBindings.findChildViewById(itemView11, 2131363104);
                if (secondaryDivider11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131363104));
                }
                TextView statusView11 = (TextView) ViewBindings.findChildViewById(itemView11, 2131363213);
                if (statusView11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131363213));
                }
                if ((LinearLayout) ViewBindings.findChildViewById(itemView11, 2131363346) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131363346));
                }
                TextView toNameView11 = (TextView) ViewBindings.findChildViewById(itemView11, 2131363353);
                if (toNameView11 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView11.getResources().getResourceName(2131363353));
                }
                // root11 is passed twice, once as the binding root and once as a second view slot.
                // Mode 11 binding reads codeView, fromName, toName, statusView, dateView and both
                // divider views from it.
                RedeemBinding binding11 = new RedeemBinding(
                        root11,
                        codeView11,
                        dateView11,
                        fromNameView11,
                        root11,
                        primaryDivider11,
                        secondaryDivider11,
                        statusView11,
                        toNameView11
                );
                // This DeliveryItemViewHolder comes from app.delivery. Mode 12 uses a different
                // class of the same simple name from app.delivery.ui, so the two must not be
                // swapped in the casts below.
                return new DeliveryItemViewHolder(this, binding11);
            }

            case 12: {
                View itemView = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_delivery_line, parent, false);
                LinearLayout layoutTransactionType = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362585);
                if (layoutTransactionType == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362585));
                }
                TextView txtName = (TextView) ViewBindings.findChildViewById(itemView, 2131362698);
                if (txtName == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362698));
                }
                TextView txtLabel = (TextView) ViewBindings.findChildViewById(itemView, 2131362756);
                if (txtLabel == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362756));
                }
                TextView txtQuantity = (TextView) ViewBindings.findChildViewById(itemView, 2131362971);
                if (txtQuantity == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362971));
                }
                ImageView imgTransactionType = (ImageView) ViewBindings.findChildViewById(itemView, 2131363010);
                if (imgTransactionType == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131363010));
                }
                if (ViewBindings.findChildViewById(itemView, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131363092));
                }
                TextView txtSku = (TextView) ViewBindings.findChildViewById(itemView, 2131363153);
                if (txtSku == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131363153));
                }
                // Construct ListBinding
                ListBinding b12 = new ListBinding(
                        (ConstraintLayout) itemView,
                        layoutTransactionType,
                        txtName,
                        txtLabel,
                        txtQuantity,
                        imgTransactionType,
                        txtSku
                );
                // Written fully qualified to tell it apart from the imported
                // app.delivery.DeliveryItemViewHolder of mode 11.
                return new app.delivery.ui.DeliveryItemViewHolder(this, b12);
            }

            case 13: {
                // Uses the same child view IDs as modes 12 and 15 but a separate layout resource.
                // Each of these row layouts must keep all seven views.
                View orderItemView13 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_request_stock_line, parent, false);
                LinearLayout layoutTransactionType13 = (LinearLayout) ViewBindings.findChildViewById(orderItemView13, 2131362585);
                if (layoutTransactionType13 == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131362585));
                }
                TextView txtName13 = (TextView) ViewBindings.findChildViewById(orderItemView13, 2131362698);
                if (txtName13 == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131362698));
                }
                TextView txtLabel13 = (TextView) ViewBindings.findChildViewById(orderItemView13, 2131362756);
                if (txtLabel13 == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131362756));
                }
                TextView txtQuantity13 = (TextView) ViewBindings.findChildViewById(orderItemView13, 2131362971);
                if (txtQuantity13 == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131362971));
                }
                ImageView imgTransactionType13 = (ImageView) ViewBindings.findChildViewById(orderItemView13, 2131363010);
                if (imgTransactionType13 == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131363010));
                }
                if (ViewBindings.findChildViewById(orderItemView13, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131363092));
                }
                TextView txtSku13 = (TextView) ViewBindings.findChildViewById(orderItemView13, 2131363153);
                if (txtSku13 == null) {
                    throw new NullPointerException("Missing required view with ID: " + orderItemView13.getResources().getResourceName(2131363153));
                }
                // Construct SummaryBinding
                SummaryBinding b13 = new SummaryBinding(
                        (ConstraintLayout) orderItemView13,
                        layoutTransactionType13,
                        txtName13,
                        txtLabel13,
                        txtQuantity13,
                        imgTransactionType13,
                        txtSku13
                );
                // Mode 13 binding fills summarySubtitle, summaryNote, summaryBadge and
                // summaryTitle through this holder's binding.
                return new ApprovalViewHolder(this, b13);
            }

            case 14: {
                View cartItemView = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_inventory_request, parent, false);

                TextView titleView14 = (TextView) ViewBindings.findChildViewById(cartItemView, 2131362086);
                if (titleView14 == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131362086));
                }

                TextView dateView14 = (TextView) ViewBindings.findChildViewById(cartItemView, 2131362166);
                if (dateView14 == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131362166));
                }

                if ((LinearLayout) ViewBindings.findChildViewById(cartItemView, 2131362210) == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131362210));
                }

                TextView requestingView14 = (TextView) ViewBindings.findChildViewById(cartItemView, 2131362409);
                if (requestingView14 == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131362409));
                }

                ConstraintLayout rootCart = (ConstraintLayout) cartItemView;
                View divider14 = ViewBindings.findChildViewById(cartItemView, 2131363092);
                if (divider14 == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131363092));
                }

                if (ViewBindings.findChildViewById(cartItemView, 2131363104) == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131363104));
                }

                TextView statusView14 = (TextView) ViewBindings.findChildViewById(cartItemView, 2131363213);
                if (statusView14 == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131363213));
                }

                if ((LinearLayout) ViewBindings.findChildViewById(cartItemView, 2131363346) == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131363346));
                }

                TextView destinationView14 = (TextView) ViewBindings.findChildViewById(cartItemView, 2131363353);
                if (destinationView14 == null) {
                    throw new NullPointerException("Missing required view with ID: " + cartItemView.getResources().getResourceName(2131363353));
                }

                // rootCart fills two slots, as root11 does in mode 11, and the final integer is
                // passed through. The view checked at the second divider ID is required but not
                // kept.
                ActivityManualDiscountBinding b14 = new ActivityManualDiscountBinding(
                        rootCart,
                        titleView14,
                        dateView14,
                        requestingView14,
                        rootCart,
                        divider14,
                        statusView14,
                        destinationView14,
                        14
                );
                // Mode 14 binding reads titleView, requestingStoreView, destinationView,
                // statusView, dateView and divider from this binding.
                return new ConstraintItemViewHolder(this, b14);
            }

            // Reached for viewType 15 and for any value without its own case. getItemCount and
            // onBindViewHolder treat the same values as the RealmResults-backed list.
            default: {
                // Default: ReturnHolder layout
                View itemView15 = ViewHelpers.inflateLayout(parent, "parent", R.layout.item_stock_take_line, parent, false);
                // Same lookup sequence as modes 12 and 13. A layout change in one of these three
                // row files must keep these IDs.
                LinearLayout layoutTransactionType15 = (LinearLayout) ViewBindings.findChildViewById(itemView15, 2131362585);
                if (layoutTransactionType15 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131362585));
                }
                TextView txtName15 = (TextView) ViewBindings.findChildViewById(itemView15, 2131362698);
                if (txtName15 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131362698));
                }
                TextView txtLabel15 = (TextView) ViewBindings.findChildViewById(itemView15, 2131362756);
                if (txtLabel15 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131362756));
                }
                TextView txtQuantity15 = (TextView) ViewBindings.findChildViewById(itemView15, 2131362971);
                if (txtQuantity15 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131362971));
                }
                ImageView imgTransactionType15 = (ImageView) ViewBindings.findChildViewById(itemView15, 2131363010);
                if (imgTransactionType15 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131363010));
                }
                if (ViewBindings.findChildViewById(itemView15, 2131363092) == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131363092));
                }
                TextView txtSku15 = (TextView) ViewBindings.findChildViewById(itemView15, 2131363153);
                if (txtSku15 == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView15.getResources().getResourceName(2131363153));
                }
                // Construct SummaryBinding
                SummaryBinding binding15 = new SummaryBinding(
                        (ConstraintLayout) itemView15,
                        layoutTransactionType15,
                        txtName15,
                        txtLabel15,
                        txtQuantity15,
                        imgTransactionType15,
                        txtSku15
                );
                // The returned ReturnHolder is what the default branch of onBindViewHolder casts
                // to.
                return new ReturnHolder(this, binding15);
            }
        }
    }

    // itemCount
    @Override
    public final int getItemCount() {
        // Each branch must read the same field, with the same cast, that the matching
        // onBindViewHolder branch indexes. Otherwise RecyclerView asks for positions that do not
        // exist.
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                // Mode 2 keeps a fixed array, so its count can only change if the adapter is
                // rebuilt.
                return ((DeliveryChannel[]) items).length;
            case 3:
                return ((ArrayList) items).size();
            case 4:
                return ((ArrayList) items).size();
            case 5:
                return ((ArrayList) items).size();
            case 6:
                return ((ArrayList) items).size();
            case 7:
                // Read as List rather than ArrayList, because mode 7 starts with Kotlin's empty
                // list.
                return ((List) items).size();
            case 8:
                // The promotions live in extra in mode 8, because items holds the callback there.
                return ((RealmList) extra).size();
            case 9:
                return ((ArrayList) items).size();
            case 10:
                // Counts the ReportType list, not the selection map, so duplicate report types
                // still yield one row each.
                return ((List) extra).size();
            case 11:
                return ((ArrayList) items).size();
            case 12:
                return ((ArrayList) items).size();
            case 13:
                return ((ArrayList) items).size();
            case 14:
                return ((ArrayList) items).size();
            default:
                // Reached for 15 and for any mode number without a case, matching the default
                // branches of the other two callbacks.
                return ((RealmResults) extra).size();
        }
    }

    // onBind
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts holder to the class its onCreateViewHolder case returned. It then
        // reads the row at position from that mode's data field and fills the bound views.
        switch (viewType) {
            case 0: {
                BindingViewHolder view1 = (BindingViewHolder) holder;
                Fingerprint fingerprint = (Fingerprint) ((ArrayList) items).get(position);

                // Shows the fingerprint's hash as the row text.
                view1.binding.textView.setText(fingerprint.hash);

                // Only the first row shows the image view, so with three fingerprints just row 0
                // shows it. Both branches set visibility because recycled rows keep what their
                // previous binding set.
                if (position != 0) {
                    AppUtils2.hide(view1.binding.imageView);
                } else {
                    AppUtils2.show(view1.binding.imageView);
                }

                // A new listener is created on every bind, carrying this adapter and the fixed
                // value 0.
                view1.binding.imageView.setOnClickListener(new app.listener.ActionClickListener(this, 0));

                return;
            }

            case 1: {
                OrderTypeViewHolder bindingViewHolderBinding = (OrderTypeViewHolder) holder;
                OrderType listItem1 = (OrderType) ((ArrayList) items).get(position);
                ItemBinding binding1 = bindingViewHolderBinding.binding;

                // Bind Item
                ImageView img = (ImageView) binding1.iconView;
                Integer integer = listItem1.iconResId;
                // Uses the order type's own icon when it has one, and ic_order_type when iconResId
                // is null.
                img.setImageResource(integer != null ? integer.intValue() : R.drawable.ic_order_type);

                // get text
                TextView textView = (TextView) binding1.labelView;
                textView.setText(listItem1.label);

                ImageView iconView = (ImageView) binding1.extraView;
                RecyclerAdapter adapter = bindingViewHolderBinding.adapter;
                OrderType itemValue = (OrderType) adapter.extra;
                // Enum constants compare safely by reference. A row is checked only when it is the
                // very constant stored in extra.
                if (itemValue == listItem1) {
                    iconView.setImageResource(R.drawable.ic_radio_checked);
                } else {
                    iconView.setImageResource(R.drawable.ic_radio_unchecked);
                }

                // Built fresh on each bind with this adapter and the row's OrderType, so a
                // recycled row never reports the type of the row it showed before.
                ActionClickListener clickListener = new ActionClickListener(2, adapter, listItem1);

                LinearLayout actionBar = (LinearLayout) binding1.rowLayout;
                actionBar.setOnClickListener(clickListener);

                return;
            }

            case 2: {
                PriceModeViewHolder bindingViewHolderBinding1 = (PriceModeViewHolder) holder;
                // Indexes the values() array kept in items. The position is always below its
                // length, because getItemCount returned that length.
                DeliveryChannel listItem1 = ((DeliveryChannel[]) items)[position];

                ItemBinding binding2 = bindingViewHolderBinding1.binding;
                // get icon
                ImageView img2 = (ImageView) binding2.iconView;
                int integer2 = listItem1.iconRes;
                // iconRes is a primitive int, so unlike mode 1 there is no fallback icon.
                img2.setImageResource(integer2);

                // get text
                TextView text = (TextView) binding2.labelView;
                text.setText(listItem1.label);

                ImageView iconView2 = (ImageView) binding2.extraView;
                RecyclerAdapter adapter = bindingViewHolderBinding1.adapter;
                DeliveryChannel itemValue2 = (DeliveryChannel) adapter.extra;
                // Same reference test as mode 1, against the DeliveryChannel stored in extra.
                if (itemValue2 == listItem1) {
                    iconView2.setImageResource(R.drawable.ic_radio_checked);
                } else {
                    iconView2.setImageResource(R.drawable.ic_radio_unchecked);
                }

                ActionClickListener clickListener2 = new ActionClickListener(3, adapter, listItem1);

                LinearLayout action = (LinearLayout) binding2.rowLayout;
                action.setOnClickListener(clickListener2);

                return;
            }

            case 3: {
                ItemViewHolder2 bindingViewHolderBinding3 = (ItemViewHolder2) holder;
                CartItem listItem3 = (CartItem) ((ArrayList) items).get(position);
                // Stores the cart item on the holder, so the holder's own handlers act on the row
                // currently shown.
                bindingViewHolderBinding3.item = listItem3;

                EditCashPositionBinding binding3 = bindingViewHolderBinding3.binding;
                TextView textView3 = (TextView) binding3.titleView;
                textView3.setText(listItem3.describe(AttributeType.VARIANT));

                // Shows the unit price, meaning the line total divided by the quantity. A line
                // priced 45000 for 3 units shows 15000.
                Double finalPrice = (listItem3.calculatePrice() / listItem3.getQuantity());

                // US symbols fix comma grouping and a dot decimal whatever the device locale. With
                // at most two decimals, 15000 becomes "15,000" and 1234.567 becomes "1,234.57".
                DecimalFormat formatter = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                String currency = formatter.format(finalPrice);

                TextView price = (TextView) binding3.detailView;
                price.setText(currency);

                // Index of the last row. With four cart items k is 3, so only row 3 hides its
                // trailing view.
                int k = ((ArrayList) items).size() - (1);

                View view = (View) binding3.trailingView;

                if (position == k) {
                    AppUtils2.hide(view);
                } else {
                    AppUtils2.show(view);
                }

                return;
            }

            case 4: {
                PaymentViewHolder bindingViewHolderBinding2 = (PaymentViewHolder) holder;
                Method2 listItem2 = (Method2) ((ArrayList) items).get(position);
                // Keeps the payment on the holder for its own handlers.
                bindingViewHolderBinding2.payment = listItem2;

                EditCashPositionBinding binding2_ = bindingViewHolderBinding2.binding;
                TextView textView2 = (TextView) binding2_.trailingView;
                Double amount = listItem2.getAmount();
                DecimalFormat formatter2 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                // Same US pattern as mode 3, so an amount of 250000.5 shows as "250,000.5".
                String currency2 = formatter2.format(amount);
                textView2.setText(currency2);
                PaymentMethod unit1 = listItem2.getUnit();

                TextView detailView = (TextView) binding2_.detailView;
                detailView.setText(unit1.text);
                PaymentStatus kind = listItem2.getKind();
                // The status line always starts with "Status: " followed by the kind's label.
                // String concatenation writes "null" when there is no kind.
                String text2 = "Status: " + (kind != null ? kind.label : null);

                // payment ref code
                String label = listItem2.getLabel();
                // A reference line is added only when the label is non-null and non-empty.
                if (label != null && label.length() != 0) {
                    String msg;
                    PaymentMethod unit2 = listItem2.getUnit();

                    // Card payments, debit or credit, call the code an approval code. Every other
                    // method calls it a reference code.
                    if (unit2.equals(PaymentMethod.DEBIT_CARD) || unit2.equals(PaymentMethod.CREDIT_CARD)) {
                        msg = "Approval";
                    } else {
                        msg = "Reference";
                    }

                    // Appends a second line, so a credit card payment with label A1 ends with
                    // "\nApproval Code: A1".
                    text2 = text2 + "\n" + msg + " Code: " + listItem2.getLabel();
                }

                TextView textView2_ = (TextView) binding2_.valueView;
                textView2_.setText(text2);

                return;
            }

            case 5: {
                RewardViewHolder bindingViewHolderBinding = (RewardViewHolder) holder;
                Document rewards = (Document) ((ArrayList) items).get(position);
                // Keeps the Document on the holder, so the redeem button handled by the holder
                // acts on this row.
                bindingViewHolderBinding.reward = rewards;

                RewardListBinding bindingReward = bindingViewHolderBinding.binding;
                TextView text_ = (TextView) bindingReward.nameView;
                String name = rewards.getTitle();
                if (name != null) {
                    text_.setText(name);
                    // Shows the document's version number as a stamp count, so a version of 5
                    // reads "5 Stamps".
                    String str = rewards.getVersion() + " Stamps";

                    TextView stampCount = (TextView) bindingReward.stampsView;
                    stampCount.setText(str);
                    return;
                } else {
                    // Raises Kotlin's uninitialized-property exception for a null title. The throw
                    // null that follows only ends the branch for the compiler, because the call
                    // never returns.
                    Intrinsics.throwUninitializedPropertyAccessException("name");
                    throw null;
                }
            }

            case 6: {
                VoucherViewHolder bindingViewHolderBinding6 = (VoucherViewHolder) holder;
                Receipt voucher6 = (Receipt) ((ArrayList) items).get(position);
                // Keeps the receipt on the holder, so its button acts on the voucher shown in this
                // row.
                bindingViewHolderBinding6.voucher = voucher6;

                ItemBinding binding6 = bindingViewHolderBinding6.binding;
                TextView text6 = (TextView) binding6.labelView;
                String reference6 = voucher6.getReference();

                // Without an issue date the row shows the bare reference. With one, the formatted
                // date is appended after " | Exp ".
                if (voucher6.getIssuedAt() != null) {
                    Date datestr = voucher6.getIssuedAt();
                    String str = null;
                    if (datestr != null) {
                        // Formats as day, abbreviated month and four-digit year with English month
                        // names from the US locale.
                        SimpleDateFormat formatter6 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                        str = formatter6.format(datestr);
                    }
                    reference6 = AppUtils.concatThree(reference6, " | Exp ", str);
                }

                text6.setText(reference6);

                String cashierId = voucher6.getCashier();

                TextView extra = (TextView) binding6.extraView;
                // The second text view shows the receipt's cashier value as it is.
                extra.setText(cashierId);

                return;
            }

            case 7: {
                SelectableHolder bindingViewHolderBinding7 = (SelectableHolder) holder;
                // Mode 7 keeps its callback in extra and its rows in items.
                SelectionCallback listener7 = (SelectionCallback) extra;

                SelectableItem item7 = (SelectableItem) ((List) items).get(position);
                IconTextBinding2 binding7 = bindingViewHolderBinding7.binding;
                binding7.titleView.setText(item7.label);

                View icon = binding7.iconView;
                // GONE rather than INVISIBLE, so a row whose item is not visible also gives up the
                // icon's space.
                icon.setVisibility(item7.visible ? View.VISIBLE : View.GONE);

                // Built on every bind with the callback and this row's item, so the click reports
                // the item now bound.
                ActionClickListener clickListener7 = new ActionClickListener(14, listener7, item7);

                // The listener is set on the whole row root, not only on the icon.
                binding7.getRoot().setOnClickListener(clickListener7);

                return;
            }

            case 8: {
                ButtonHolder bindingViewHolderBinding8 = (ButtonHolder) holder;

                RealmList promotions = (RealmList) this.extra;
                // Rows come from the RealmList in extra, because items holds the callback in mode
                // 8.
                Promotion promotion = (Promotion) promotions.get(position);

                // A null element in the RealmList throws NullPointerException here, before any
                // view is changed.
                Intrinsics.checkNotNull(promotion);

                EditCashPositionBinding binding8 = bindingViewHolderBinding8.binding;
                // ordinal 1 shows a percentage, ordinal 2 a rupiah amount
                int ordinal = promotion.getDiscountType().ordinal();
                if (ordinal == 1) {
                    TextView text = (TextView) binding8.valueView;
                    DiscountType discountValueType = promotion.getDiscountType();
                    Double discountValue = promotion.getDiscountValue();
                    DecimalFormat formatter8 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                    String currency = formatter8.format(discountValue);
                    // Percentage branch. A discount value of 12.5 shows as the discount type's
                    // string form, then " : 12.5%".
                    String format = discountValueType + " : " + currency + "%";
                    text.setText(format);
                } else if (ordinal == 2) {
                    TextView text8 = (TextView) binding8.valueView;
                    DiscountType discountValueType2 = promotion.getDiscountType();
                    // The amount branch reads getAmount, not getDiscountValue. An amount of 15000
                    // shows as the type's string form, then " : Rp.15,000".
                    Double discountValue2 = promotion.getAmount();
                    DecimalFormat formatter82 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                    String currency2 = formatter82.format(discountValue2);
                    String adjustment = discountValueType2 + " : Rp." + currency2;
                    text8.setText(adjustment);
                } else {
                    TextView formatValue1 = (TextView) binding8.valueView;
                    // Any other ordinal shows only the discount type's label, with no number.
                    String text_8 = promotion.getDiscountType().label;
                    formatValue1.setText(text_8);
                }

                // Stores the promotion on the holder, so its button acts on this row.
                bindingViewHolderBinding8.item = promotion;

                TextView formatValue2 = (TextView) binding8.detailView;

                String description = promotion.getDescription();
                if (description != null) {
                    formatValue2.setText(description);
                } else {
                    // A null description raises Kotlin's uninitialized-property exception. By then
                    // the value text and the holder's item are already set.
                    Intrinsics.throwUninitializedPropertyAccessException("description");
                    throw null;
                }

                // The last promotion hides its divider, and every other row shows it, so a
                // recycled last row regains its divider when it is reused higher up.
                int k8 = promotions.size() - (1);

                View divider8 = (View) binding8.trailingView;

                if (position == k8) {
                    divider8.setVisibility(View.GONE);
                } else {
                    divider8.setVisibility(View.VISIBLE);
                }

                return;
            }

            case 9: {
                LayoutClickHolder view9 = (LayoutClickHolder) holder;
                Product2 orderHeader = (Product2) ((ArrayList) items).get(position);
                // Keeps the Product2 on the holder, so its click handler acts on the row shown.
                view9.item = orderHeader;

                TextView textView9 = (TextView) view9.binding.extra;
                textView9.setText(orderHeader.getName());
                return;
            }

            case 10: {
                LinearLayoutHolder view1_3 = (LinearLayoutHolder) holder;
                ReportType reportType = (ReportType) ((List) extra).get(position);
                RequestHandler viewHandler = view1_3.handler;

                // Drops the first four characters of the report value, so a value such as
                // XXXXDAILY keeps DAILY. Values shorter than four characters become empty.
                String nameTitle = StringsKt.drop(reportType.value, 4);
                // Lowercases with the root locale so the result does not depend on the device
                // language. capitalize then uppercases only the first letter, turning DAILY into
                // "Daily".
                String lowerCase = nameTitle.toLowerCase(Locale.ROOT);

                ((CheckBox) viewHandler.payload).setText(StringsKt.capitalize(lowerCase));

                Boolean getOrDefault = (Boolean) ((LinkedHashMap) items).get(reportType);
                // A report type missing from the map, or mapped to null, shows unchecked.
                boolean isChecked = getOrDefault != null && getOrDefault;

                ((CheckBox) viewHandler.payload).setChecked(isChecked);
                ((CheckBox) viewHandler.payload).setOnCheckedChangeListener(new SelectionChangeListener(this, reportType));
                return;
            }

            case 11: {
                ArrayList collection = (ArrayList) items;
                // Each entry pairs a ResponseRecord with a flag. The record fills the texts and
                // the flag picks a divider further down.
                ResultWithFlag formattedDataStrings = (ResultWithFlag) collection.get(position);
                DeliveryItemViewHolder view_ = (DeliveryItemViewHolder) holder;

                ResponseRecord result = formattedDataStrings.result;
                // A null record throws here, before the holder or any view is touched.
                Intrinsics.checkNotNull(result);

                // Keeps the record on the holder, so its click handler opens the row shown.
                view_.selectedItem = result;
                RedeemBinding binding = view_.binding;

                TextView code = (TextView) binding.codeView;
                String text = result.requireCode();
                code.setText(text);

                // Looks up a Product2 by its id field, matched against the record's attempts
                // value. When no product matches, the name view is given null and shows no text.
                Product2 predicateTitle = (Product2) ViewHelpers.findFirstBy(
                        result.getAttempts(),
                        ErrorDialogs.queryFor(Product2.class, "getDefaultInstance(...)"),
                        "id");
                ((TextView) binding.fromName).setText(predicateTitle != null ? predicateTitle.getName() : null);

                // Same lookup against the record's retries value, for the second name view.
                Product2 destinationTitle = (Product2) ViewHelpers.findFirstBy(
                        result.getRetries(),
                        ErrorDialogs.queryFor(Product2.class, "getDefaultInstance(...)"),
                        "id");
                ((TextView) binding.toName).setText(destinationTitle != null ? destinationTitle.getName() : null);

                TextView statusView = (TextView) binding.statusView;
                // Only three delivery statuses have their own text. Any other status, null
                // included, shows "Canceled".
                if (result.findStatus() == DeliveryStatus.IN_TRANSIT) {
                    statusView.setText("In Transit");
                } else if (result.findStatus() == DeliveryStatus.ACKNOWLEDGED) {
                    statusView.setText("Acknowledged");
                } else if (result.findStatus() == DeliveryStatus.SCHEDULED) {
                    statusView.setText("Scheduled");
                } else {
                    statusView.setText("Canceled");
                }

                // Formats date and 24-hour time with English month names. A null date gives null,
                // which leaves the date view empty.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US);
                Date date = result.getDate();
                String format_ = date != null ? sdf.format(date) : null;
                ((TextView) binding.dateView).setText(format_);

                // The last row hides both dividers. Other rows show one of the two dividers
                // depending on isSuccess: the secondary divider when true, the primary one
                // otherwise.
                int count = collection.size() - 1;
                View primaryDivider = (View) binding.primaryDivider;
                if (position == count) {
                    primaryDivider.setVisibility(View.GONE);
                    // The last row hides both dividers. Every other row sets both, because
                    // recycled rows keep the previous visibilities.
                    binding.secondaryDivider.setVisibility(View.GONE);
                } else {
                    boolean k = formattedDataStrings.isSuccess;
                    View secondaryDivider = (View) binding.secondaryDivider;

                    if (k == true) {
                        primaryDivider.setVisibility(View.GONE);
                        secondaryDivider.setVisibility(View.VISIBLE);
                    } else {
                        primaryDivider.setVisibility(View.VISIBLE);
                        secondaryDivider.setVisibility(View.GONE);
                    }
                }

                return;
            }

            case 12: {
                ArrayList items12 = (ArrayList) items;
                CachedItem foam = (CachedItem) items12.get(position);
                app.delivery.ui.DeliveryItemViewHolder view12 = (app.delivery.ui.DeliveryItemViewHolder) holder;
                // Stores the cached item on the holder, and next its owner product as the variant,
                // for the holder's handlers.
                view12.deliveryItem = foam;
                // Product
                Product var = foam.getOwner();
                // A cached item without an owner product throws here, after deliveryItem was
                // already set on the holder.
                Intrinsics.checkNotNull(var);
                view12.variant = var;

                ListBinding binding12 = view12.binding;
                TextView textView12 = (TextView) binding12.titleView;
                Product product_ = foam.getOwner();
                Intrinsics.checkNotNull(product_);
                // The owner's label with variant attributes must be non-null, or the following
                // check throws.
                String product12 = product_.getDisplayLabel(AttributeType.VARIANT);
                Intrinsics.checkNotNull(product12);
                textView12.setText(product12);

                int multiplier = foam.getCount();
                TextView qty = (TextView) binding12.quantityView;
                // Shows the count with a trailing "x ", so 3 becomes "3x ".
                qty.setText(multiplier + "x ");

                Product storeId = foam.getOwner();
                Intrinsics.checkNotNull(storeId);
                // getNonNullSku is used so the SKU view always gets a string.
                String sku = storeId.getNonNullSku();
                TextView skuView = (TextView) binding12.skuView;
                skuView.setText(sku);

                // return label
                String content = foam.getLabel();
                TextView labelView = (TextView) binding12.labelView;
                // A null or empty label hides the label view. Otherwise it is shown and filled, so
                // recycled rows never keep a stale label.
                if ((content == null || content.length() == 0)) {
                    labelView.setVisibility(View.GONE);
                } else {
                    labelView.setVisibility(View.VISIBLE);
                    labelView.setText(foam.getLabel());
                }

                return;
            }

            case 13: {
                ApprovalViewHolder viewHolder13 = (ApprovalViewHolder) holder;
                ArrayList items13 = (ArrayList) items;
                Reminder floorStatus = (Reminder) items13.get(position);
                // Stores the Reminder on the holder, and next its product as approvalSheet, for
                // the holder's handlers.
                viewHolder13.approvalStatusField = floorStatus;
                // Product
                Product product13 = floorStatus.getTimeUnit();
                // A Reminder without a product throws here, after approvalStatusField was already
                // set.
                Intrinsics.checkNotNull(product13);
                viewHolder13.approvalSheet = product13;

                SummaryBinding binding13 = viewHolder13.binding;
                TextView textView13 = binding13.summarySubtitle;
                Product product13_ = floorStatus.getTimeUnit();
                Intrinsics.checkNotNull(product13_);
                // Mode 13 shows the product's display name instead of the variant label used in
                // modes 12 and 15.
                String title13 = product13_.getNonNullDisplayName();
                textView13.setText(title13);

                int amount13 = floorStatus.getAmount();
                TextView valueView13 = binding13.summaryNote;
                // Same "Nx " quantity form as mode 12, so an amount of 2 shows "2x ".
                valueView13.setText(amount13 + "x ");

                Product storeId13 = floorStatus.getTimeUnit();
                Intrinsics.checkNotNull(storeId13);
                String sku13 = storeId13.getNonNullSku();
                TextView stockTakeNo = binding13.summaryBadge;
                stockTakeNo.setText(sku13);

                // return label
                String content13 = floorStatus.getNote();
                TextView labelView13 = binding13.summaryTitle;
                // The note row is hidden when the note is null or empty, and shown and filled
                // otherwise.
                if ((content13 == null || content13.length() == 0)) {
                    labelView13.setVisibility(View.GONE);
                } else {
                    labelView13.setVisibility(View.VISIBLE);
                    labelView13.setText(floorStatus.getNote());
                }
                return;
            }

            case 14: {
                ConstraintItemViewHolder view = (ConstraintItemViewHolder) holder;
                Order2 item = (Order2) ((ArrayList) items).get(position);
                // Keeps the Order2 on the holder for its click handler.
                view.detailSheet = item;

                ActivityManualDiscountBinding binding14 = view.binding;
                TextView title = (TextView) binding14.titleView;
                title.setText(item.getCode2());
                String source = item.getRequestingStoreCode();
                TextView destination = (TextView) binding14.requestingStoreView;
                destination.setText(source);
                String destinationStoreCode = item.getDestinationStoreCode();
                // A null destination store code raises Kotlin's uninitialized-property exception.
                // The title and requesting store texts are already set by then, and status, date
                // and divider are left as before.
                if (destinationStoreCode != null) {
                    TextView destinationText = (TextView) binding14.destinationView;
                    destinationText.setText(destinationStoreCode);
                    Status2 result14 = item.getStatus();
                    TextView statusView14 = (TextView) binding14.statusView;
                    // Three statuses have their own text. Any other status, null included, shows
                    // "Canceled".
                    if (result14 == Status2.CREATED) {
                        statusView14.setText("Created");
                    } else if (item.getStatus() == Status2.ACKNOWLEDGED) {
                        statusView14.setText("Acknowledged");
                    } else if (item.getStatus() == Status2.ACCEPTED) {
                        statusView14.setText("Accepted");
                    } else {
                        statusView14.setText("Canceled");
                    }
                    Date createdAt = item.getBirthday();
                    // Same date and time pattern as mode 11. A null date leaves the view empty.
                    String formattedDate = createdAt != null ? new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(createdAt) : null;
                    ((TextView) binding14.dateView).setText(formattedDate);
                    // areEqual compares the boxed Integers by value, so this is true only for the
                    // last index. With five orders that is position 4.
                    boolean isLastItem = Intrinsics.areEqual(Integer.valueOf(position), Integer.valueOf(((ArrayList) items).size() - 1));
                    View divider14 = (View) binding14.divider;
                    if (isLastItem) {
                        divider14.setVisibility(View.GONE);
                    } else {
                        divider14.setVisibility(View.VISIBLE);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("destinationStoreCode");
                    throw null;
                }
                return;
            }

            default: {
                ReturnHolder view15 = (ReturnHolder) holder;
                // Data comes from extra, the RealmResults collection given to the stock take constructor. A
                // null element throws at checkNotNull.
                Receipt2 item15 = (Receipt2) ((RealmResults) extra).get(position);
                Intrinsics.checkNotNull(item15);
                // Stores the line on the holder, and next its product as variant, for the holder's
                // handlers.
                view15.stockTakeItem = item15;

                Product product15_ = item15.getTerminal();
                Intrinsics.checkNotNull(product15_);
                view15.variant = product15_;
                SummaryBinding binding15 = view15.binding;
                TextView textView15 = binding15.summarySubtitle;
                Product product15 = item15.getTerminal();
                Intrinsics.checkNotNull(product15);
                // Shows the product label with variant attributes, as mode 12 does, and it must
                // not be null.
                String title15 = product15.getDisplayLabel(AttributeType.VARIANT);
                Intrinsics.checkNotNull(title15);
                textView15.setText(title15);
                int multiplier15 = item15.getLineCount();
                TextView qty15 = binding15.summaryNote;
                // Quantity in the same "Nx " form, so a line count of 7 shows "7x ".
                qty15.setText(multiplier15 + "x ");

                Product storeId15 = item15.getTerminal();
                Intrinsics.checkNotNull(storeId15);
                String sku15 = storeId15.getNonNullSku();
                TextView skuView15 = binding15.summaryBadge;
                skuView15.setText(sku15);
                // return label
                String content15 = item15.getMemo();
                TextView labelView15 = binding15.summaryTitle;
                if ((content15 == null || content15.length() == 0)) {
                    labelView15.setVisibility(View.GONE);
                } else {
                    labelView15.setVisibility(View.VISIBLE);
                    labelView15.setText(item15.getMemo());
                }
                return;
            }
        }
    }

    /**
     * Only meaningful in mode 10, where items is the report-type selection map. Returns the keys
     * flagged true in the map's insertion order, which is the order of the report list. For
     * A=false, B=true, C=true the result is [B, C].
     */
    public List getCheckedKeys() {
        LinkedHashMap selection = (LinkedHashMap) this.items;
        LinkedHashMap checked = new LinkedHashMap();

        java.util.Iterator iterator = selection.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Unboxes each flag. Only true entries are copied into the result map, whose keys
            // become the returned list.
            if ((Boolean) entry.getValue()) {
                checked.put(entry.getKey(), entry.getValue());
            }
        }

        return CollectionsKt.toList((Iterable) checked.keySet());
    }

    /** Shows the given list (kept by reference, as the split bill's two sides hand theirs over). */
    public void setItems(ArrayList newItems) {
        // Works only for modes that read their rows from items as a list. The adapter now shares
        // the caller's list, so later edits to it show only after a notify call.
        this.items = newItems;
        notifyDataSetChanged();
    }

    public void replaceItems(ArrayList newItems) {
        // clear old data
        ArrayList arrayList = (ArrayList) items;
        // Empties the list in place rather than replacing the reference. Any other holder of this
        // same ArrayList sees it cleared and refilled, and items must be a mutable ArrayList for
        // this to work.
        arrayList.clear();

        // insert new data
        arrayList.addAll(newItems);
        // Rebinds all rows. The data changed in place, so RecyclerView has no finer change to
        // animate.
        notifyDataSetChanged();
    }

    /** Redraws every row after the items were replaced. */
    public final void refresh() {
        // notifyDataSetChanged makes RecyclerView rebind every visible row and drop its per-item
        // change information, so no item animations run.
        notifyDataSetChanged();
    }

    /** Redraws every row after the items were replaced. */
    public final void notifyDataChanged() {
        // Does the same as refresh. Both only notify and never touch items or extra.
        notifyDataSetChanged();
    }
}
