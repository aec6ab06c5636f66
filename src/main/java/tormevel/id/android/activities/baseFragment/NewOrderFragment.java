/*
 * Shows one order from the default Realm and drives the actions on it. onViewCreated loads the
 * order by the number in its arguments, wires the controls to OrderActionClickListener and
 * NewOrderActionListener, and attaches the favourites page, a change listener and, when a
 * secondary display is found, a presentation; onDestroyView detaches the last two. refreshViews is
 * the full redraw: it reloads the redemptions, rebuilds the cart rows and then binds the details.
 * onResume, onRefresh, deleteItem and onComplete run it again after the order may have changed.
 * The notes and line deletions made here are written in Realm transactions and then sent with
 * OrderSyncManager.
 */
package tormevel.id.android.activities.baseFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import adapters.CartItemAdapter;
import adapters.ItemCallback;
import adapters.OrderDetails;

import app.callbacks2.OrderHandler;
import app.dialogs.CartItemFragment;
import app.dialogs.LoadingDialog2;
import app.model.CartItem;
import app.model.DeliveryChannel;
import app.model.Employee;
import app.model.Order;
import app.model.OrderAction;
import app.model.OrderStatus;
import app.model.Product;
import app.model.Promotion;
import app.order.OrderUtils;
import app.report.CombinedBinding3;
import app.report.FragmentHolder;
import app.report.NewOrderActionListener;
import app.report.NewOrderLazyProvider;
import app.report.OrderActionClickListener;
import app.report.OrderFragmentArgs;
import app.report.OrderNotesSaver;
import app.report2.AppUtils2;
import app.report2.OrderSettingsStore;
import app.report2.OrderSyncManager;
import app.ui.support.ActionDispatcher;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import tormevel.id.android.R;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.order.payment_selection.PaymentActivity;

/**
 * A new or open order (the order list's add button, argument "order_number"): its lines, type, price
 * mode, table, pax, notes, member and totals, and the actions on it (OrderActionClickListener,
 * NewOrderActionListener). The lines are the order's items not deleted; the discount list its redemptions.
 */
public final class NewOrderFragment extends Fragment implements ItemCallback, adapters.NetworkCallback {
    /**
     * Set in onViewCreated and replaced by refreshOrder with a fresh lookup by the same number.
     * Code that reads this field later gets the latest lookup, not the first one.
     */
    public Order order;
    public CombinedBinding3 bindingCombined;
    public LoadingDialog2 loadingDialog;
    public OrderHandler orderPresenter;
    public ActionDispatcher redemptionPresenter;
    /**
     * The discount list's data. loadRedemptions clears and refills it in place, and because the
     * field is final, any holder of this list sees the new contents.
     */
    public final ArrayList realmItems = new ArrayList();
    /**
     * The lines not marked deleted (isRedeemed false). bindOrderDetails reads only whether it is
     * empty, so rebuildItemList has to refresh it first.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Built on the first getSettings call, not with the fragment.
     */
    public final Lazy settingsLazy = LazyKt.lazy(new NewOrderLazyProvider(this, 0));
    public final Lazy zoneSelector = LazyKt.lazy(new NewOrderLazyProvider(this, 2));
    public final Lazy currentUser = LazyKt.lazy(new NewOrderLazyProvider(this, 3));
    public final FragmentHolder orderObserver = new FragmentHolder(this);
    public final OrderNotesSaver notesCallback = new OrderNotesSaver(this);
    /** The reject button's lock screen (OrderActionClickListener 20): its pass opens the reject dialog. */
    public final ActivityResultLauncher<Intent> cancelLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewOrderActionListener(this, 0));
    /** A cart line's remove button's lock screen: its pass deletes the line it names (extraString). */
    public final ActivityResultLauncher<Intent> itemDeleteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewOrderActionListener(this, 2));
    /**
     * All launchers are registered in field initialisers. The Activity Result API requires
     * registration before the fragment is created, and these initialisers run at that point.
     */
    public final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewOrderActionListener(this, 3));
    public final ActivityResultLauncher<Intent> cancelOrderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NewOrderActionListener(this, 4));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false, because the fragment manager attaches the returned view to the container itself.
        View root = inflater.inflate(R.layout.fragment_new_order, container, false);
        // Each view the screen touches is looked up once here. An id that the layout does not
        // contain leaves that slot null, and the first call on it fails.
        this.bindingCombined = new CombinedBinding3(
                (MaterialTextView) root.findViewById(R.id.memberLevel),
                (Button) root.findViewById(R.id.redeemButton),
                (RecyclerView) root.findViewById(R.id.discountRecyclerView),
                (RecyclerView) root.findViewById(R.id.recyclerProduct),
                (Button) root.findViewById(R.id.discountButton),
                (RelativeLayout) root.findViewById(R.id.finishButton),
                (ImageView) root.findViewById(R.id.deleteMemberButton),
                (ImageView) root.findViewById(R.id.priceModeImageView),
                (ImageView) root.findViewById(R.id.priceModeNoMemberImageView),
                (TextView) root.findViewById(R.id.priceModeTextView),
                (TextView) root.findViewById(R.id.priceModeNoMemberTextView),
                (ImageView) root.findViewById(R.id.addItemImage),
                (RelativeLayout) root.findViewById(R.id.taxLayout),
                (RelativeLayout) root.findViewById(R.id.checkoutButton),
                (RelativeLayout) root.findViewById(R.id.acceptButton),
                (ImageView) root.findViewById(R.id.dotMenu),
                (ImageView) root.findViewById(R.id.notificationBell),
                (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout),
                (ConstraintLayout) root.findViewById(R.id.finishButtonLayout),
                (View) root.findViewById(R.id.readyForPickupButtonLayout),
                (View) root.findViewById(R.id.readyForPickupButton),
                (TextView) root.findViewById(R.id.finishButtonTextView),
                (ConstraintLayout) root.findViewById(R.id.tableNumberEditLayout),
                (TextView) root.findViewById(R.id.calculationTypeText),
                (LinearLayout) root.findViewById(R.id.invalidPromoLayout),
                (RelativeLayout) root.findViewById(R.id.rejectButton),
                (RelativeLayout) root.findViewById(R.id.existingMemberLayout),
                (View) root.findViewById(R.id.stampsCalculationLayout),
                (View) root.findViewById(R.id.calculationLineBreak),
                (TextView) root.findViewById(R.id.notesTextView),
                (ImageView) root.findViewById(R.id.orderTypeImageView),
                (TextView) root.findViewById(R.id.invalidPromotionName),
                (RelativeLayout) root.findViewById(R.id.addNotesLayout),
                (TextView) root.findViewById(R.id.editNotesButton),
                (ConstraintLayout) root.findViewById(R.id.priceModeSelectionLayout),
                (ConstraintLayout) root.findViewById(R.id.priceModeNoMemberSelectionLayout),
                (ConstraintLayout) root.findViewById(R.id.orderTypeSelectionLayout),
                (ConstraintLayout) root.findViewById(R.id.vehicleNumberLayout),
                (TextView) root.findViewById(R.id.orderTypeSelectionTextView),
                (TextView) root.findViewById(R.id.vehicleNumberTextView),
                (TextView) root.findViewById(R.id.tableNumberEditTextView),
                (RelativeLayout) root.findViewById(R.id.paymentLayout),
                (RelativeLayout) root.findViewById(R.id.tenderAmountLayout),
                (RelativeLayout) root.findViewById(R.id.exchangeLayout),
                (TextView) root.findViewById(R.id.tenderAmountTextView),
                (TextView) root.findViewById(R.id.exchangeTextView),
                (TextView) root.findViewById(R.id.fragmentTitle),
                (TextView) root.findViewById(R.id.taxTextView),
                (TextView) root.findViewById(R.id.taxValueTextView),
                (RelativeLayout) root.findViewById(R.id.serviceChargeLayout),
                (TextView) root.findViewById(R.id.serviceTextView),
                (TextView) root.findViewById(R.id.serviceValueTextView),
                (TextView) root.findViewById(R.id.subTotalValueTextView),
                (TextView) root.findViewById(R.id.paymentTotalTextView),
                (RelativeLayout) root.findViewById(R.id.emptyOrderLayout),
                (ConstraintLayout) root.findViewById(R.id.calculationMenu),
                (View) root.findViewById(R.id.emptyMemberLayout),
                (RelativeLayout) root.findViewById(R.id.discountLayout),
                (ImageView) root.findViewById(R.id.priceModeArrow),
                (ImageView) root.findViewById(R.id.orderTypeArrow),
                (ImageView) root.findViewById(R.id.vehicleNumberChevron),
                (ImageView) root.findViewById(R.id.tableNumberChevron),
                (ConstraintLayout) root.findViewById(R.id.bottomActionLayout),
                (RelativeLayout) root.findViewById(R.id.existingOrderLayout),
                (LinearLayout) root.findViewById(R.id.calculationLayout),
                (RelativeLayout) root.findViewById(R.id.subTotalLayout),
                (View) root.findViewById(R.id.separator3),
                (View) root.findViewById(R.id.separator4),
                (RelativeLayout) root.findViewById(R.id.totalLayout),
                (TextView) root.findViewById(R.id.channelText),
                (TextView) root.findViewById(R.id.statusText),
                (TextView) root.findViewById(R.id.orderCreatedTextView),
                (View) root.findViewById(R.id.orderInfoLayout),
                (RelativeLayout) root.findViewById(R.id.parentNotesLayout),
                (View) root.findViewById(R.id.separator5),
                (RecyclerView) root.findViewById(R.id.paymentsRecyclerView),
                (TextView) root.findViewById(R.id.grandTotalInformation),
                (TextView) root.findViewById(R.id.memberName),
                (TextView) root.findViewById(R.id.memberPhone),
                (RelativeLayout) root.findViewById(R.id.deliveryFeeLayout),
                (TextView) root.findViewById(R.id.deliveryFeeValueTextView),
                (View) root.findViewById(R.id.deliverySurchargeLayout),
                (TextView) root.findViewById(R.id.deliverySurchargeValueTextView),
                (ConstraintLayout) root.findViewById(R.id.confirmationLayout),
                (TextView) root.findViewById(R.id.totalItemEditText),
                (TextView) root.findViewById(R.id.totalCalculationEditText),
                (RelativeLayout) root.findViewById(R.id.deliveryButton),
                (FloatingActionButton) root.findViewById(R.id.addItemButton),
                (LinearLayout) root.findViewById(R.id.fnbLayout),
                (View) root.findViewById(R.id.roundingLayout),
                (TextView) root.findViewById(R.id.roundingValueTextView),
                (ConstraintLayout) root.findViewById(R.id.paxEditLayout),
                (TextView) root.findViewById(R.id.paxEditTextView),
                (View) root.findViewById(R.id.paxChevron),
                (View) root.findViewById(R.id.customerDetailLayout),
                (View) root.findViewById(R.id.customerDetailChevron),
                (TextView) root.findViewById(R.id.customerDetailTextView),
                (View) root.findViewById(R.id.employeeLayout),
                (TextView) root.findViewById(R.id.employeeTextView),
                (View) root.findViewById(R.id.employeeChevron),
                (View) root.findViewById(R.id.collapsedTopButton),
                (View) root.findViewById(R.id.collapsedBottomButton),
                (View) root.findViewById(R.id.topMenuLayout),
                (View) root.findViewById(R.id.collapsedTopImage),
                (View) root.findViewById(R.id.collapsedBottomImage),
                (View) root.findViewById(R.id.summaryLayout),
                (View) root.findViewById(R.id.takeawayFeeLayout),
                (TextView) root.findViewById(R.id.takeawayFeeTextView),
                (View) root.findViewById(R.id.taxAfterGrandTotalLayout),
                (TextView) root.findViewById(R.id.taxAfterGrandTotalTextView),
                (TextView) root.findViewById(R.id.taxAfterGrandTotalValue));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order has to exist in the Realm. isOpenOrder, just below, and every later bind read
        // it without a null check.
        this.order = OrderUtils.findOrderByNumber(OrderFragmentArgs.fromBundle(requireArguments()).getOrderNumber());
        this.loadingDialog = new LoadingDialog2(requireContext());
        this.orderPresenter = new OrderHandler(requireContext(), this);
        // Used by onIdSelected to cancel a redemption picked in the discount list.
        this.redemptionPresenter = new ActionDispatcher(7, this, requireContext());
        CombinedBinding3 binding = this.bindingCombined;
        binding.recyclerProduct.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Whether the order is open is worked out once, here. The adapter's rows are filled later
        // by rebuildItemList, not by this call.
        binding.recyclerProduct.setAdapter(new CartItemAdapter(isOpenOrder(), this));
        binding.swipeRefreshLayout.setOnRefreshListener(new NewOrderActionListener(this, 5));
        // 26 controls, indexed from 0. Inserting or moving an entry changes the action of every
        // control after it; for example, rejectButton has to stay at 20 to match the reject
        // handling.
        View[] actions = {binding.addNotesLayout, binding.collapsedBottomButton, binding.editNotesButton, binding.priceModeSelectionLayout,
                binding.orderTypeSelectionLayout, binding.vehicleNumberLayout, binding.tableNumberEditLayout, binding.paxEditLayout,
                binding.customerDetailLayout, binding.collapsedTopButton, binding.employeeLayout, binding.addItemButton, binding.deliveryButton,
                binding.emptyMemberLayout, binding.readyForPickupButton, binding.checkoutButton, binding.deleteMemberButton, binding.addItemImage,
                binding.redeemButton, binding.acceptButton, binding.rejectButton, binding.existingMemberLayout, binding.stampsCalculationLayout,
                binding.dotMenu, binding.discountButton, binding.finishButton};
        // OrderActionClickListener's action is the control's index here; the no-member price mode
        // picker opens the same picker as the other.
        for (int i = 0; i < actions.length; i++) {
            actions[i].setOnClickListener(new OrderActionClickListener(this, i));
        }
        // Outside the array, so it can reuse index 3 without taking an index of its own.
        binding.priceModeNoMemberSelectionLayout.setOnClickListener(new OrderActionClickListener(this, 3));
        // The favourite products' page (FavoritesFragment): a tapped one goes in this order, then the screen refreshes.
        app.order.ui.FavoritesFragment favorites = new app.order.ui.FavoritesFragment();
        // Both fields are set before the transaction commits, so the child has them by the time it
        // starts.
        favorites.parentFragment = this;
        favorites.order = this.order;
        getChildFragmentManager().beginTransaction().replace(R.id.favoritesContainer, favorites).commit();
        // The order as its dialogs (table, pax, vehicle number) and the back end's answers change it.
        this.watchedOrder = this.order;
        // The same listener and object pair is removed in onDestroyView. Without that removal, the
        // listener would keep this fragment after its view is gone.
        io.realm.RealmObject.addChangeListener(this.watchedOrder, this.orderListener);
        // The first full draw. onResume, which follows onViewCreated when the fragment is first
        // shown, draws it again.
        refreshViews();
        // The order on the customer's display, when one is chosen in the settings (as the QRIS sheet mirrors its total).
        android.view.Display display = app.common.AppHelpers.getSecondaryDisplay(requireContext());
        // null when no secondary display is found, in which case no presentation is created and
        // onDestroyView skips the dismiss.
        if (display != null) {
            this.presentation = new app.database.OrderPresentation(requireContext(), display, this.order);
            this.presentation.show();
        }
    }

    private app.database.OrderPresentation presentation;

    /**
     * Holds the exact object the change listener was added to. order is replaced by refreshOrder,
     * so this reference keeps removal aimed at the same object.
     */
    private Order watchedOrder;
    /** Binds the order while it is active; once it is closed (completed, cancelled, rejected), leaves the screen. */
    private final io.realm.RealmChangeListener orderListener = new adapters.RealmResultListener(this, 2);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the add in onViewCreated, on the same view lifecycle.
        io.realm.RealmObject.removeChangeListener(this.watchedOrder, this.orderListener);
        if (this.presentation != null) {
            this.presentation.dismiss();
        }
    }

    /** Back from the product picker, the lock screen or payment: the order as they left it. */
    @Override
    public void onResume() {
        // The order is fetched again before the redraw, so rows added by the product picker or
        // changes made in payment are read from the Realm and not from the older reference.
        super.onResume();
        refreshOrder();
        refreshViews();
    }

    public final Order getOrder() {
        return this.order;
    }

    public final LoadingDialog2 getLoadingDialog() {
        return this.loadingDialog;
    }

    /**
     * getOrderHandler returns the same object.
     */
    public final OrderHandler getOrderPresenter() {
        return this.orderPresenter;
    }

    public final OrderHandler getOrderHandler() {
        return this.orderPresenter;
    }

    public final OrderSettingsStore getSettings() {
        return (OrderSettingsStore) this.settingsLazy.getValue();
    }

    /**
     * Like requireContextOrThrow, this throws IllegalStateException when the fragment is not
     * attached.
     */
    public final Context getCheckoutContext() {
        return requireContext();
    }

    public final Context requireContextOrThrow() {
        return requireContext();
    }

    /**
     * True only while the fragment is added to an activity. This lets callers check before calling
     * the require methods.
     */
    public final boolean isAttached() {
        return isAdded();
    }

    /** Whether the order is still being worked on (one of Order.activeStatuses). */
    public final boolean isOpenOrder() {
        // Reads the current field, so after refreshOrder it reflects the latest status.
        return Order.activeStatuses.contains(this.order.getOrderStatus());
    }

    /** Whether the store takes payments on this terminal (the paymentMethod setting). */
    public final boolean isPaymentMethodEnabled() {
        // false when the setting was never written.
        return requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("paymentMethod", false);
    }

    public final void openPayment() {
        Intent intent = new Intent(requireContext(), PaymentActivity.class);
        // Started with startActivity, so no result comes back here. onResume redraws the order
        // when the screen returns.
        intent.putExtra("number", this.order.requireOrderNumber());
        startActivity(intent);
    }

    public final void openProductIndex() {
        Intent intent = new Intent(requireContext(), ProductIndexActivity.class);
        // The picker gets the order number as "orderNumber". The lines it adds are picked up
        // through onResume.
        intent.putExtra("action", OrderAction.ADD_ITEM);
        intent.putExtra("orderNumber", this.order.requireOrderNumber());
        startActivity(intent);
    }

    /** Asks for the order's notes and saves them. */
    public final void showNotesDialog() {
        EditText input = new EditText(requireContext());
        // Starts from the current notes, and a null shows an empty field.
        input.setText(this.order.getNotes());
        new AlertDialog.Builder(requireContext()).setTitle("Notes").setView(input)
                .setPositiveButton("Save", (dialog, which) -> {
                    try (Realm db = Realm.getDefaultInstance()) {
                        // The notes are written inside a transaction, as Realm requires for a
                        // managed object. The Realm is closed when the try block ends.
                        db.executeTransaction(realm -> this.order.setNotes(input.getText().toString()));
                    }
                    // The sync runs after the local write, so the local notes change even if
                    // sending fails.
                    new OrderSyncManager(requireContext()).syncOrder(this.order);
                    // Only the details are redrawn, because the lines did not change.
                    bindOrderDetails();
                })
                .setNegativeButton("Cancel", null).show();
    }

    /** Marks a line deleted by the employee who allowed it, with the reason, and works the totals out again. */
    public final void deleteItem(CartItem item, Employee employee, String note) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.executeTransaction(realm -> {
                // The line is kept and only flagged. rebuildItemList then drops it from items but
                // still gives it a cart row, and the employee's code is stored in couponCode; a
                // null employee stores null.
                item.setRedeemed(true);
                item.setCouponCode(employee != null ? employee.getCode() : null);
                item.setNote(note);
            });
        }
        // The totals are recalculated after the transaction closes, so the redraw at the end shows
        // them without this line.
        this.order.recalculate(requireContext());
        new OrderSyncManager(requireContext()).syncOrder(this.order);
        refreshViews();
    }

    /** The order's redemptions, shown in the discount list. */
    public final void loadRedemptions() {
        // Cleared first, so an order with no redemptions (null) shows an empty list and not the
        // previous order's redemptions.
        this.realmItems.clear();
        if (this.order.getRedemptions() != null) {
            this.realmItems.addAll(this.order.getRedemptions());
        }
    }

    public final void checkPendingRedemptions() {
        // Reloads the redemptions and binds the details, but does not rebuild the cart rows.
        loadRedemptions();
        bindOrderDetails();
    }

    public final void refreshOrder() {
        // Looks the order up again by its number and replaces the field.
        this.order = OrderUtils.findOrderByNumber(this.order.requireOrderNumber());
    }

    public final void refreshViews() {
        // The order matters: rebuildItemList refreshes items, which bindOrderDetails reads for the
        // empty-order view.
        loadRedemptions();
        rebuildItemList();
        bindOrderDetails();
    }

    public final void onOrderStatusChanged() {
        // A status change only moves the buttons and labels, so the rows are not rebuilt.
        bindOrderDetails();
    }

    /**
     * The lines not deleted, in the order's order; the cart shows each line without a promotion (a deleted one
     * struck through), then each promotion applied with its lines.
     */
    public final void rebuildItemList() {
        this.items.clear();
        for (CartItem item : this.order.requireItems()) {
            // Lines marked deleted are left out, so an order whose lines are all deleted counts as
            // empty.
            if (!item.isRedeemed()) {
                this.items.add(item);
            }
        }
        RecyclerView.Adapter adapter = this.bindingCombined.recyclerProduct.getAdapter();
        // With any other adapter, only items is rebuilt and the cart is left as it was.
        if (adapter instanceof CartItemAdapter) {
            // The adapter's own list, edited in place so the adapter keeps the same reference.
            ArrayList rows = ((CartItemAdapter) adapter).items;
            rows.clear();
            // Insertion-ordered maps, so groups appear in the order each promotion first shows up
            // among the lines.
            LinkedHashMap<Integer, Promotion> promotions = new LinkedHashMap<>();
            LinkedHashMap<Integer, ArrayList> groups = new LinkedHashMap<>();
            // Loops over every line, deleted ones included, so a deleted line still gets a row.
            for (CartItem item : this.order.requireItems()) {
                Promotion promotion = item.getPromotion();
                if (promotion == null) {
                    rows.add(new OrderDetails(2, null, null, null, item, null, 0));
                } else {
                    // When several lines carry the same promotion id, the Promotion object of the
                    // first one is kept.
                    promotions.putIfAbsent(promotion.getId(), promotion);
                    groups.computeIfAbsent(promotion.getId(), id -> new ArrayList()).add(item);
                }
            }
            // For example, lines A (no promotion), B (promotion 5), C (promotion 5), D (promotion
            // 7) and E (no promotion) give the rows A, E, the group 5 with B and C, and then the
            // group 7 with D.
            for (Integer promotionId : groups.keySet()) {
                Promotion promotion = promotions.get(promotionId);
                rows.add(new OrderDetails(1, promotion, this.order.findDiscountFor(promotion), groups.get(promotionId), null, null, 0));
            }
            // Redraws every row, because the whole list was rebuilt.
            adapter.notifyDataSetChanged();
        }
    }

    public final void bindOrderType() {
        this.bindingCombined.orderTypeSelectionTextView.setText(this.order.getOrderTypeEnum().getLabel());
    }

    /** Header, type, price mode, table, pax, notes, member, customer and the totals. */
    public final void bindOrderDetails() {
        CombinedBinding3 binding = this.bindingCombined;
        Order order = this.order;
        // requireOrderNumber and requireCreatedAt are used here, so the order needs both a number
        // and a creation time.
        binding.fragmentTitle.setText(order.requireOrderNumber());
        binding.statusText.setText(order.getOrderStatus().getLabel());
        binding.channelText.setText(order.getOrderSource().getLabel());
        // Shows the day, short month, year and 24-hour time, in the device's locale.
        binding.orderCreatedTextView.setText(new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(order.requireCreatedAt()));
        bindOrderType();
        // The stored ordinal indexes DeliveryChannel.values(), so it has to lie within the enum's
        // range, or this throws ArrayIndexOutOfBoundsException. Both price mode labels show the
        // same name.
        binding.priceModeTextView.setText(DeliveryChannel.values()[order.getPriceModeOrdinal()].name());
        binding.priceModeNoMemberTextView.setText(DeliveryChannel.values()[order.getPriceModeOrdinal()].name());
        binding.tableNumberEditTextView.setText(order.getTableNumber());
        // With no pax set, a dash is shown in place of a number.
        binding.paxEditTextView.setText(order.getPax() == null ? "-" : String.valueOf(order.getPax()));
        binding.vehicleNumberTextView.setText(order.getVehicleNumber());
        binding.customerDetailTextView.setText(order.getCustomerName());
        binding.notesTextView.setText(order.getNotes());
        binding.memberName.setText(order.getMemberName());
        binding.memberPhone.setText(order.getMemberPhone());
        binding.totalItemEditText.setText(String.valueOf(order.getTotalQuantity()));
        binding.subTotalValueTextView.setText(AppUtils2.formatAmount(order.getSubtotal()));
        binding.taxValueTextView.setText(AppUtils2.formatAmount(order.getTaxValue()));
        binding.serviceValueTextView.setText(AppUtils2.formatAmount(order.getServiceChargeValue()));
        binding.deliveryFeeValueTextView.setText(AppUtils2.formatAmount(order.getDeliveryCharge()));
        binding.roundingValueTextView.setText(AppUtils2.formatAmount(order.getRounding()));
        binding.paymentTotalTextView.setText(AppUtils2.formatAmount(order.getGrandTotal()));
        // The confirmation total and the payment total both show the grand total.
        binding.totalCalculationEditText.setText(AppUtils2.formatAmount(order.getGrandTotal()));
        // Reads items as the last rebuildItemList left it.
        binding.emptyOrderLayout.setVisibility(this.items.isEmpty() ? View.VISIBLE : View.GONE);
        // Exactly one of the two member layouts is visible.
        boolean member = order.buildMember() != null;
        binding.existingMemberLayout.setVisibility(member ? View.VISIBLE : View.GONE);
        binding.emptyMemberLayout.setVisibility(member ? View.GONE : View.VISIBLE);
        // An online order's steps, each at the status it serves (accept or reject a new one, ready for pickup, checkout); a POS order's finish.
        boolean online = Order.onlineChannels.contains(order.getOrderSource());
        OrderStatus status = order.getOrderStatus();
        // For an online order: NEW shows accept and reject, ACCEPTED shows ready for pickup, and
        // READY_FOR_PICKUP shows checkout. Any other status hides all four. An order from any
        // other source shows only the finish button.
        binding.acceptButton.setVisibility(online && status == OrderStatus.NEW ? View.VISIBLE : View.GONE);
        binding.rejectButton.setVisibility(online && status == OrderStatus.NEW ? View.VISIBLE : View.GONE);
        binding.readyForPickupButton.setVisibility(online && status == OrderStatus.ACCEPTED ? View.VISIBLE : View.GONE);
        binding.checkoutButton.setVisibility(online && status == OrderStatus.READY_FOR_PICKUP ? View.VISIBLE : View.GONE);
        binding.finishButton.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    /** A cart line's remove button: the lock screen with the item-delete permission, naming the line. */
    @Override
    public void onItemSelected(CartItem item) {
        // The line's name goes out as extraString. The lock screen returns it unchanged, together
        // with the approving employee's code, to the handler registered on itemDeleteLauncher.
        this.itemDeleteLauncher.launch(new Intent(requireContext(), tormevel.id.android.activities.LockScreenActivity.class)
                .putExtra("requiredPermission", 110).putExtra("extraString", item.getName()));
    }

    @Override
    public void onRefresh() {
        // The local state is redrawn first, and then the order is fetched from the server. That
        // answer redraws through the callbacks.
        refreshOrder();
        refreshViews();
        this.orderPresenter.fetchOrder(this.order.requireOrderNumber());
    }

    /** Also the end of an order step the back end took (ready for pickup, complete). */
    @Override
    public void onComplete() {
        // dismissIfShowing lets this also run when no loading dialog was opened, as it does after
        // the item dialog.
        this.loadingDialog.dismissIfShowing();
        refreshViews();
    }

    /** The back end took the order's acceptance. */
    @Override
    public void onFinish() {
        // Only the dialog is closed, without a redraw.
        this.loadingDialog.dismissIfShowing();
    }

    /** The back end refused an order step: its error shown. */
    @Override
    public void onFailure(com.androidnetworking.error.ANError error) {
        this.loadingDialog.dismissIfShowing();
        // The dialog is closed before the error is shown, so the error is not hidden behind it.
        app.report2.ErrorDialogs.showError(requireContext(), error);
    }

    /** A cart line tapped: the item dialog on it (quantity, notes, remove, promotion); the cart then shows the line as saved. */
    @Override
    public void onVariantAction(Product variant, CartItem item) {
        // this::onComplete is the dialog's callback, so a saved edit redraws the cart.
        CartItemFragment dialog = CartItemFragment.newInstance("EDIT ITEM", variant, OrderAction.EDIT_ITEM, item.getQuantity(), item,
                this::onComplete, null, this.order, false, true);
        dialog.show(requireActivity().getSupportFragmentManager(), dialog.getTag());
    }

    /** A redemption picked in the discount list: it is cancelled (NewOrderDiscountListener). */
    @Override
    public void onIdSelected(int id) {
        // The loading dialog stays up until one of the callbacks above dismisses it.
        this.loadingDialog.show();
        this.redemptionPresenter.cancelRedemption(id);
    }
}
