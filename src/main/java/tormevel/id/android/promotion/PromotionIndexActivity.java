/*
 * Lists the promotions that can be applied to one order, scoped either to the whole order or to a
 * single cart item named by the "itemId" extra. A search box narrows the list. filterPromotions
 * refills the shared promotions list that the RecyclerView adapter holds, and it switches between
 * the list and the empty layout. applyPromotion checks a chosen promotion and attaches it to the
 * order or the item. It then ends in one of three ways: it opens ManualDiscountActivity for manual
 * discount types, syncs and finishes for non-web orders, or sends an order update through
 * OrderHandler; onDone handles the end of that update.
 */
package tormevel.id.android.promotion;

import app.callbacks.ActionDispatcher;

import androidx.appcompat.app.AlertDialog;


import app.ui.adapters.EditorActionHandler;
import app.ui.adapters.FilterTextWatcher;

import app.order.OrderUtils;

import app.model.Order;
import app.model.OrderChannel;
import app.model.OrderLine;
import app.model.CartItem;
import app.model.Promotion;
import app.model.SyncCallback;

import androidx.viewbinding.ViewBindings;

import promotion.PromotionIndexCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.core.TormevelSwipeRefreshLayout;
import tormevel.id.android.core.InvalidPromo;

import com.androidnetworking.error.ANError;

import errors.ErrorHandler;

import app.report2.OrderSyncManager;
import app.report2.ErrorDialogs;
import app.report2.StoreSessionHelper;
import app.report2.DiscountType;
import app.report2.PromotionScope;

import app.promo.PromoRepository;

import app.ui.binding.SwipeListBinding;

import app.listener.KeyboardHideClickListener;
import app.listener.RecyclerAdapter;

import app.pos.ServiceFactory;

import app.database.ViewHelpers;

import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.dialogs.LoadingDialog2;


import kotlin.collections.ArraysKt;

public final class PromotionIndexActivity extends AutoLockActivity implements NetworkCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * filterPromotions clears and refills this list in place. The adapter created in onCreate
     * keeps this same instance, so assigning a new list to the field would leave the screen
     * showing the old one.
     */
    public final RealmList promotions = new RealmList();
    public Order order;
    /**
     * The single cart item this screen is scoped to, or null when no itemId was passed. It picks
     * ITEM or ALL scope in filterPromotions and the item path in applyPromotion.
     */
    public CartItem item;
    public LoadingDialog2 loadingDialog;
    /**
     * Built with this activity as its NetworkCallback, so the callback methods further down
     * receive its outcomes.
     */
    public OrderHandler presenter;
    public SwipeListBinding binding;
    /**
     * Registered in a field initializer, which runs during construction and so before the activity
     * starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PromotionIndexCallback(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the required views; missingId holds the id being looked up when one is absent.
        View view = getLayoutInflater().inflate(R.layout.activity_promotion_index, null, false);
        int missingId = 2131361963;
        if ((ImageView) ViewBindings.findChildViewById(view, 2131361963) != null) {
            missingId = 2131362228;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362228) != null) {
                missingId = 2131362308;
                RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362308);
                if (emptyLayout != null) {
                    missingId = 2131362647;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                        missingId = 2131362650;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                            missingId = 2131362719;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362719) != null) {
                                missingId = 2131362990;
                                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
                                if (listView != null) {
                                    missingId = 2131363042;
                                    ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363042);
                                    if (rootLayout != null) {
                                        missingId = 2131363068;
                                        EditText searchField = (EditText) ViewBindings.findChildViewById(view, 2131363068);
                                        if (searchField != null) {
                                            missingId = 2131363070;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363070) != null) {
                                                missingId = 2131363093;
                                                if (ViewBindings.findChildViewById(view, 2131363093) != null) {
                                                    // The inflated root is the swipe-refresh layout
                                                    // itself; it is passed to the binding twice, once as
                                                    // root and once as refresh layout.
                                                    TormevelSwipeRefreshLayout refreshLayout = (TormevelSwipeRefreshLayout) view;
                                                    // This lookup runs after the root cast, so its id is
                                                    // stored in missingId only after it fails, just
                                                    // before control falls through to the throw.
                                                    TextView countView = (TextView) ViewBindings.findChildViewById(view, 2131363448);
                                                    if (countView != null) {
                                                        this.binding = new SwipeListBinding(refreshLayout, emptyLayout, listView,
                                                                rootLayout, searchField, refreshLayout, countView);
                                                        setContentView(refreshLayout);
                                                        // A missing order number, or one that matches no
                                                        // order, makes checkNotNull throw a
                                                        // NullPointerException.
                                                        String stringExtra = getIntent().getStringExtra("orderNumber");
                                                        Intrinsics.checkNotNull(stringExtra);
                                                        List list = Order.activeStatuses;
                                                        Order findOrderByNumber = OrderUtils.findOrderByNumber(stringExtra);
                                                        Intrinsics.checkNotNull(findOrderByNumber);
                                                        this.order = findOrderByNumber;
                                                        String itemId = getIntent().getStringExtra("itemId");
                                                        // A null or empty itemId leaves item null, so the
                                                        // screen then works on the whole order.
                                                        if (itemId != null && itemId.length() != 0) {
                                                            Iterator it = getOrder().requireItems().iterator();
                                                            Object obj = null;
                                                            boolean found = false;
                                                            while (it.hasNext()) {
                                                                Object next = it.next();
                                                                // Items are matched by getName() against itemId, and
                                                                // exactly one match is required. With items named A,
                                                                // B, A and itemId A, reaching the second A throws
                                                                // IllegalArgumentException. With no A at all, the
                                                                // loop ends and NoSuchElementException is thrown.
                                                                if (Intrinsics.areEqual(((CartItem) next).getName(), itemId)) {
                                                                    if (found) {
                                                                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                                                                    }
                                                                    obj = next;
                                                                    found = true;
                                                                }
                                                            }
                                                            if (!found) {
                                                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                            }
                                                            this.item = (CartItem) obj;
                                                        }
                                                        this.loadingDialog = new LoadingDialog2(this);
                                                        this.presenter = new OrderHandler(this, this);
                                                        SwipeListBinding clickBinding = this.binding;
                                                        if (clickBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            clickBinding = null;
                                                        }
                                                        clickBinding.searchField.setOnClickListener(new KeyboardHideClickListener(4));
                                                        SwipeListBinding editorBinding = this.binding;
                                                        if (editorBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            editorBinding = null;
                                                        }
                                                        editorBinding.searchText.setOnEditorActionListener(new EditorActionHandler(5));
                                                        SwipeListBinding watcherBinding = this.binding;
                                                        if (watcherBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            watcherBinding = null;
                                                        }
                                                        watcherBinding.searchText.addTextChangedListener(new FilterTextWatcher(this, 4));
                                                        SwipeListBinding refreshBinding = this.binding;
                                                        if (refreshBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            refreshBinding = null;
                                                        }
                                                        refreshBinding.refreshLayout.setOnRefreshListener(new PromotionIndexCallback(this));
                                                        // Loads the unfiltered list before the adapter
                                                        // exists, so the adapter starts with the full set
                                                        // and the empty or list view is already in the right
                                                        // state.
                                                        filterPromotions("");
                                                        SwipeListBinding layoutBinding = this.binding;
                                                        if (layoutBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            layoutBinding = null;
                                                        }
                                                        layoutBinding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                        SwipeListBinding adapterBinding = this.binding;
                                                        if (adapterBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            adapterBinding = null;
                                                        }
                                                        // The adapter wraps the same promotions instance
                                                        // that filterPromotions changes.
                                                        adapterBinding.listView.setAdapter(new RecyclerAdapter(this.promotions, new ActionDispatcher(this, 13)));
                                                        SwipeListBinding focusBinding = this.binding;
                                                        if (focusBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            focusBinding = null;
                                                        }
                                                        focusBinding.listView.setFocusable(false);
                                                        return;
                                                    }
                                                    missingId = 2131363448;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null; missingId names the view that failed, and
        // getResourceName turns it into text for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Rebuilds the list from PromoRepository. A null or empty query loads the active discounts;
     * any other query searches by that text. In both cases item decides between ITEM and ALL
     * scope. For example, with item set and query "ten" the list becomes searchDiscounts("ten",
     * ITEM). binding must already exist, so this cannot run before onCreate has built it.
     */
    public final void filterPromotions(String query) {
        // Cleared first so that each call replaces the contents instead of adding to the previous
        // result.
        this.promotions.clear();
        if (query == null || query.isEmpty()) {
            if (this.item == null) {
                this.promotions.addAll(PromoRepository.queryActiveDiscounts(app.report2.PromotionScope.ALL));
            } else {
                this.promotions.addAll(PromoRepository.queryActiveDiscounts(app.report2.PromotionScope.ITEM));
            }
        } else if (this.item == null) {
            Intrinsics.checkNotNull(query);
            this.promotions.addAll(PromoRepository.searchDiscounts(query, app.report2.PromotionScope.ALL));
        } else {
            Intrinsics.checkNotNull(query);
            this.promotions.addAll(PromoRepository.searchDiscounts(query, app.report2.PromotionScope.ITEM));
        }
        // On an empty result the list is hidden behind the empty layout, whose text shows whether
        // nothing exists at all or nothing matched the search.
        if (this.promotions.size() == 0) {
            SwipeListBinding emptyBinding = this.binding;
            SwipeListBinding textBinding = null;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                emptyBinding = null;
            }
            emptyBinding.emptyLayout.setVisibility(View.VISIBLE);
            SwipeListBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                listBinding = null;
            }
            listBinding.listView.setVisibility(View.GONE);
            // No query means nothing exists for this scope, so no_discount_yet is shown; a
            // non-empty query gets no_discount_found instead.
            if (query == null || query.length() == 0) {
                SwipeListBinding noListBinding = this.binding;
                if (noListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    textBinding = noListBinding;
                }
                textBinding.countView.setText(getString(R.string.no_discount_yet));
                return;
            }
            SwipeListBinding notFoundBinding = this.binding;
            if (notFoundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                textBinding = notFoundBinding;
            }
            textBinding.countView.setText(getString(R.string.no_discount_found));
        } else {
            // Results exist, so the list is shown again in case an earlier empty result hid it.
            SwipeListBinding emptyBinding = this.binding;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                emptyBinding = null;
            }
            emptyBinding.emptyLayout.setVisibility(View.GONE);
            SwipeListBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                listBinding = null;
            }
            listBinding.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Closes with the same hold and slide-out-right animations used by every other exit in
        // this class.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    /**
     * Same exit as onBackPressed but without the super call; the result is left unset.
     */
    public final void backButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    /**
     * Applies promotion either to the order or to item. At least one cart item that is not
     * redeemed must exist. The promotion's getQuantity() value is then checked against the scope,
     * the promotion is attached, and the method ends by opening the manual discount screen,
     * finishing, or starting a web order update. Any InvalidPromo thrown in the try block is shown
     * in an OK dialog and leaves the screen open.
     */
    public final void applyPromotion(Promotion promotion) {
        Object next;
        Iterator it = getOrder().requireItems().iterator();
        // Finds the first item whose isRedeemed() is false; next stays null when the order has no
        // items or all of them are redeemed.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (!((CartItem) next).isRedeemed()) {
                break;
            }
        }
        CartItem cartItem = (CartItem) next;
        // Without an unredeemed item nothing is applied; the user only sees a prompt to add items.
        if (cartItem == null) {
            ServiceFactory okListener = new ServiceFactory(6);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage("Please add items before applying promotion");
            ViewHelpers.showConfirmDialog(okListener, builder, "OK");
            return;
        }
        CartItem chosenItem = this.item;
        try {
            if (chosenItem == null) {
                // Order-level path: a value of 8 is refused and must be applied from an item. Any
                // other value is checked against the current date and the subtotal, then applied
                // with applyWithDefaults.
                int quantity = promotion.getQuantity();
                List sessionHelper = DiscountType.ITEMLESS_TYPES;
                if (quantity == 8) {
                    throw new InvalidPromo("Please apply this promo from chosen item.", 0);
                }
                promotion.checkApplicable(new Date(), getOrder().getSubtotal(), true, getOrder());
                Promotion.applyWithDefaults(promotion, this, null, getOrder(), 10);
            } else {
                List sessionHelper = DiscountType.ITEMLESS_TYPES;
                // The item-level path accepts only the values 5 and 8; a value of 3, for example,
                // is refused with an InvalidPromo.
                if (!ArraysKt.contains(new Integer[]{5, 8}, promotion.getQuantity())) {
                    throw new InvalidPromo("Only valid for promotion with type Item Discount or Manual Item Discount.", 0);
                }
                // Only the value 5 is applied here. A value of 8 skips this block and reaches the
                // manual discount check below without changing the order.
                if (promotion.getQuantity() == 5) {
                    promotion.checkApplicable(new Date(), getOrder().getSubtotal(), true, getOrder());
                    chosenItem.applyPromotion(promotion);
                    // If a discount line for this promotion already exists, it is updated in a
                    // Realm transaction rather than adding a second line. A new line gets the
                    // item's discount amount and a list that holds only this item.
                    OrderLine findDiscountFor = getOrder().findDiscountFor(promotion);
                    if (findDiscountFor == null) {
                        Order.addDiscount(getOrder(), this, promotion, null, chosenItem.getDiscountAmount(), 0.0d,
                                new RealmList(new CartItem[]{chosenItem}), 84);
                    } else {
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        realm.executeTransaction(new SyncCallback(findDiscountFor, chosenItem, realm, 9));
                        // Each getDefaultInstance must be matched by a close, and the order is
                        // recalculated after the write so its totals include the updated line.
                        realm.close();
                        getOrder().recalculate(this);
                    }
                }
            }
            // Manual discount types hand off to ManualDiscountActivity with the order number, the
            // promotion id and, on the item path, the item name. Request code 1 is the code
            // onActivityResult waits for.
            if (promotion.getDiscountType() == DiscountType.MANUAL_ITEM_DISCOUNT || promotion.getDiscountType() == DiscountType.MANUAL_ORDER_DISCOUNT) {
                Intent intent = new Intent(this, ManualDiscountActivity.class);
                if (chosenItem != null) {
                    intent.putExtra("itemId", chosenItem.getName());
                }
                intent.putExtra("orderNumber", getOrder().requireOrderNumber());
                intent.putExtra("promotionId", promotion.getId());
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                return;
            }
            // Promotions that are not manual sync the order through OrderSyncManager; only WEB
            // orders then go on to an update through the presenter.
            new OrderSyncManager(this).syncOrder(getOrder());
            if (getOrder().getOrderSource() != OrderChannel.WEB) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
                return;
            }
            // The dialog stays up until onDone or onParseError dismisses it.
            LoadingDialog2 loadingDialog = this.loadingDialog;
            OrderHandler orderHandler = null;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                loadingDialog = null;
            }
            loadingDialog.show();
            OrderHandler currentPresenter = this.presenter;
            if (currentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            } else {
                orderHandler = currentPresenter;
            }
            orderHandler.updateOrder(getOrder());
        } catch (InvalidPromo e) {
            // The InvalidPromo message is shown as it is; checkNotNull throws if the message is
            // null.
            String message = e.getMessage();
            Intrinsics.checkNotNull(message);
            ServiceFactory okListener = new ServiceFactory(6);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setMessage(message);
            ViewHelpers.showConfirmDialog(okListener, builder, "OK");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 1 syncs the order and closes this screen with
        // RESULT_OK; any other result leaves the screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode != 1) {
                return;
            }
            OrderSyncManager orderSyncManager = new OrderSyncManager(this);
            Order order = getOrder();
            orderSyncManager.syncOrder(order);
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
        }
    }

    /**
     * The callbacks from here through onCancelled do nothing on this screen.
     */
    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onOrdersFetched() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onOrderLoaded(Order order) {
        // The order-loaded, connection, request, failure, server, timeout and generic error
        // callbacks pass straight to ErrorHandler and do not touch the loading dialog here.
        ErrorHandler.handleOrderLoaded(order);
    }

    @Override
    public final void onConnectionError(ANError anError) {
        ErrorHandler.handleConnectionError(anError);
    }

    @Override
    public final void onRequestError(ANError anError) {
        ErrorHandler.handleRequestError(anError);
    }

    /**
     * End of the web order update: closes the dialog and finishes with RESULT_OK.
     */
    @Override
    public final void onDone() {
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog = null;
        }
        loadingDialog.dismissIfShowing();
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    @Override
    public final void onFailure(ANError anError) {
        ErrorHandler.handleFailure(anError);
    }

    @Override
    public final void onParseError(ANError anError) {
        // Of the error callbacks, only this one is handled in this class: the dialog is dismissed
        // and ErrorDialogs shows the error with an OK listener.
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog = null;
        }
        loadingDialog.dismissIfShowing();
        ErrorDialogs.showError(this, anError, new ServiceFactory(6));
    }

    @Override
    public final void onServerError(ANError anError) {
        ErrorHandler.handleServerError(anError);
    }

    @Override
    public final void onTimeout(ANError anError) {
        ErrorHandler.handleTimeout(anError);
    }

    @Override
    public final void onError(ANError anError) {
        ErrorHandler.handleError(anError);
    }

    /**
     * Non-null accessor for order; it throws UninitializedPropertyAccessException if called before
     * onCreate has assigned the field.
     */
    public final Order getOrder() {
        Order order = this.order;
        if (order != null) {
            return order;
        }
        Intrinsics.throwUninitializedPropertyAccessException("order");
        return null;
    }
}
