/*
 * Lists discounts for the current order, lets the user search them, and applies a chosen promotion
 * to the order. onCreateView builds the view binding, and onViewCreated then wires the search
 * field, pull-to-refresh and list adapter to the shared items list, which filterPromotions refills
 * from the promotion repository. applyPromotion validates a promotion against the order and either
 * opens the manual discount screen or, for web orders, sends the updated order through the
 * OrderHandler. Network callbacks close the loading dialog or route errors to shared handlers. The
 * binding, loadingDialog, presenter and order fields must be set before the methods that read
 * them, or those methods throw.
 */
package app.order.ui;

import androidx.appcompat.app.AlertDialog;

import adapters.NetworkCallback;
import app.callbacks.ActionDispatcher;
import app.callbacks2.OrderHandler;
import app.database.ViewHelpers;
import app.pos.ServiceFactory;
import app.dialogs.LoadingDialog2;
import app.listener.KeyboardHideClickListener;
import app.listener.RecyclerAdapter;
import app.model.CartItem;
import app.model.Order;
import app.model.OrderChannel;
import app.model.Promotion;
import errors.ErrorHandler;
import app.promo.PromoRepository;
import app.report2.DiscountType;
import app.report2.PromotionScope;
import app.ui.adapters.EditorActionHandler;
import app.ui.adapters.FilterTextWatcher;
import app.ui.binding.SwipeListBinding;
import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import io.realm.RealmList;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.core.TormevelSwipeRefreshLayout;
import tormevel.id.android.core.InvalidPromo;
import tormevel.id.android.promotion.ManualDiscountActivity;

import com.androidnetworking.error.ANError;

import java.util.Date;

public final class PromotionFragment extends Fragment implements NetworkCallback {
    /**
     * Assigned in onCreateView; every later access checks it and throws if the view was never
     * created.
     */
    public SwipeListBinding binding;
    public LoadingDialog2 loadingDialog;
    public Order order;
    public OrderHandler presenter;
    /**
     * The same list instance backs the RecyclerView adapter, so filterPromotions edits it in place
     * instead of replacing it.
     */
    public final RealmList items = new RealmList();
    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * started; results go to PromotionResultListener, which looks up the returned code and applies
     * it.
     */
    public final ActivityResultLauncher promoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PromotionResultListener(this));

    /**
     * Returns the order the screen works on and throws if it has not been assigned yet.
     */
    public final Order getOrder() {
        Order order = this.order;
        if (order != null) {
            return order;
        }
        Intrinsics.throwUninitializedPropertyAccessException("order");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        // The loading dialog and presenter are created first because applyPromotion, the refresh
        // listener and the network callbacks use them.
        this.loadingDialog = new LoadingDialog2(context);
        Context presenterContext = requireContext();
        this.presenter = new OrderHandler(presenterContext, this);
        SwipeListBinding swipeListBinding = this.binding;
        if (swipeListBinding != null) {
            swipeListBinding.refreshLayout.setOnClickListener(new KeyboardHideClickListener(2));
            SwipeListBinding swipeListBinding2 = this.binding;
            if (swipeListBinding2 != null) {
                swipeListBinding2.searchText.setOnEditorActionListener(new EditorActionHandler(2));
                SwipeListBinding swipeListBinding3 = this.binding;
                if (swipeListBinding3 != null) {
                    swipeListBinding3.searchText.addTextChangedListener(new FilterTextWatcher(this, 3));
                    SwipeListBinding swipeListBinding4 = this.binding;
                    if (swipeListBinding4 != null) {
                        swipeListBinding4.refreshLayout.setOnRefreshListener(new PromotionResultListener(this));
                        // The initial empty-query fill runs before the adapter is attached,
                        // loading every active discount and setting the empty-state views.
                        filterPromotions("");
                        SwipeListBinding swipeListBinding5 = this.binding;
                        if (swipeListBinding5 != null) {
                            requireContext();
                            swipeListBinding5.listView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                            SwipeListBinding swipeListBinding6 = this.binding;
                            if (swipeListBinding6 != null) {
                                // The adapter is built over the fragment's own items list, so
                                // later refills of that list are what it displays.
                                swipeListBinding6.listView.setAdapter(new RecyclerAdapter(this.items, new ActionDispatcher(this, 12)));
                                SwipeListBinding swipeListBinding7 = this.binding;
                                if (swipeListBinding7 != null) {
                                    swipeListBinding7.listView.setFocusable(false);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Applies the promotion once, as soon as the order has an item that is not redeemed yet
    public final void applyPromotion(Promotion promotion) {
        RealmList orderItems = getOrder().requireItems();
        if (!orderItems.isEmpty()) {
            // The body runs for the first unredeemed item and then returns; the item itself is
            // never used, so the loop only decides whether any unredeemed item exists.
            for (CartItem item : (Iterable<CartItem>) orderItems) {
                if (!item.isRedeemed()) {
                    try {
                        // A promotion whose quantity is 8 is refused here with a message telling
                        // the user to apply it from the chosen item; the catch below shows that
                        // message.
                        if (promotion.getQuantity() == 8) {
                            throw new InvalidPromo("Please apply this promo from chosen item.", 0);
                        }
                        // checkApplicable receives the current time, the order subtotal and the
                        // order; an InvalidPromo from it skips applying and goes straight to the
                        // catch.
                        promotion.checkApplicable(new Date(), getOrder().getSubtotal(), true, getOrder());
                        Promotion.applyWithDefaults(promotion, requireContext(), null, getOrder(), 10);
                        // After applying, a manual order discount needs a follow-up screen:
                        // ManualDiscountActivity gets the order number and promotion id and is
                        // started with request code 1 and a slide-in transition.
                        if (promotion.getDiscountType() == DiscountType.MANUAL_ORDER_DISCOUNT) {
                            Intent intent = new Intent(getContext(), ManualDiscountActivity.class);
                            intent.putExtra("orderNumber", getOrder().requireOrderNumber());
                            intent.putExtra("promotionId", promotion.getId());
                            ((MainActivity) requireContext()).startActivityForResult(intent, 1);
                            ((MainActivity) requireContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                        } else if (getOrder().getOrderSource() == OrderChannel.WEB) {
                            // For web orders the updated order goes to the OrderHandler; the
                            // loading dialog is shown first and is closed by onDone or
                            // onParseError. Orders from other channels get no further step here.
                            Dialog dialog = this.loadingDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog.show();
                            OrderHandler orderHandler = this.presenter;
                            if (orderHandler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                            orderHandler.updateOrder(getOrder());
                        }
                    } catch (InvalidPromo exception) {
                        // Any InvalidPromo thrown in the try block is shown in an alert with its
                        // message; a null message makes checkNotNull throw instead.
                        Context context = requireContext();
                        String message = exception.getMessage();
                        Intrinsics.checkNotNull(message);
                        ServiceFactory clickHandler = new ServiceFactory(6);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                        dialogBuilder.setMessage(message);
                        ViewHelpers.showConfirmDialog(clickHandler, dialogBuilder, "OK");
                    }
                    // Returning here skips the no-items alert below, whether the promotion was
                    // applied or refused.
                    return;
                }
            }
        }
        // Reached when the order has no items or every item is already redeemed.
        Context context = requireContext();
        ServiceFactory clickHandler = new ServiceFactory(6);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        dialogBuilder.setMessage("Please add items before applying promotion");
        ViewHelpers.showConfirmDialog(clickHandler, dialogBuilder, "OK");
    }

    @Override // adapters.NetworkCallback
    public void onCancelled() {
    }

    @Override // adapters.NetworkCallback
    public void onConnectionError(ANError aNError) {
        // Connection, failure, request, server, response and timeout errors are all handed to
        // ErrorHandler without touching the loading dialog, unlike onParseError and onDone.
        ErrorHandler.handleConnectionError(aNError);
    }

    @Override // adapters.NetworkCallback
    public void onFailure(ANError aNError) {
        ErrorHandler.handleFailure(aNError);
    }

    @Override // adapters.NetworkCallback
    public void onFinish() {
    }

    @Override // adapters.NetworkCallback
    public void onSuccess() {
    }

    @Override // adapters.NetworkCallback
    public void onOrderLoaded(Order order) {
        // A loaded order is passed to ErrorHandler as well; the fragment does not keep it.
        ErrorHandler.handleOrderLoaded(order);
    }

    @Override // adapters.NetworkCallback
    public void onParseError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        // A parse error first dismisses the loading dialog so it does not stay over the error
        // dialog shown next.
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismissIfShowing();
            ErrorDialogs.showError(requireContext(), aNError);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }

    @Override // adapters.NetworkCallback
    public void onRequestError(ANError aNError) {
        ErrorHandler.handleRequestError(aNError);
    }

    @Override // adapters.NetworkCallback
    public void onRetry() {
    }

    @Override // adapters.NetworkCallback
    public void onStarted() {
    }

    @Override // adapters.NetworkCallback
    public void onLoading() {
    }

    @Override // adapters.NetworkCallback
    public void onServerError(ANError aNError) {
        ErrorHandler.handleServerError(aNError);
    }

    @Override // adapters.NetworkCallback
    public void onResponseError(ANError aNError) {
        ErrorHandler.handleResponseError(aNError);
    }

    @Override // adapters.NetworkCallback
    public void onTimeout(ANError aNError) {
        ErrorHandler.handleTimeout(aNError);
    }

    @Override // adapters.NetworkCallback
    public void onDone() {
        // Closes the loading dialog opened by applyPromotion or by a refresh; an unassigned dialog
        // throws.
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismissIfShowing();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    /**
     * Refills the shared items list from the promotion repository and toggles the empty-state
     * layout against the list. Example: an empty query loads all active discounts; a query with no
     * hits clears the list, hides the list view and shows the no_discount_found text.
     */
    public final void filterPromotions(String str) {
        this.items.clear();
        // A null query does not equal the empty string, so it takes the search branch and
        // checkNotNull throws there.
        if (kotlin.text.StringsKt.equals(str, "", false)) {
            this.items.addAll(PromoRepository.queryActiveDiscounts(PromotionScope.ALL));
        } else {
            Intrinsics.checkNotNull(str);
            this.items.addAll(PromoRepository.searchDiscounts(str, PromotionScope.ALL));
        }
        // Only the empty case sets countView text; a non-empty result hides the empty layout but
        // leaves that text as it was.
        if (this.items.size() == 0) {
            SwipeListBinding swipeListBinding = this.binding;
            if (swipeListBinding != null) {
                swipeListBinding.emptyLayout.setVisibility(View.VISIBLE);
                SwipeListBinding swipeListBinding2 = this.binding;
                if (swipeListBinding2 != null) {
                    swipeListBinding2.listView.setVisibility(View.GONE);
                    // Different empty message for a search without results
                    if (str != null && str.length() != 0) {
                        SwipeListBinding swipeListBinding3 = this.binding;
                        if (swipeListBinding3 != null) {
                            swipeListBinding3.countView.setText(getString(R.string.no_discount_found));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    SwipeListBinding swipeListBinding4 = this.binding;
                    if (swipeListBinding4 != null) {
                        swipeListBinding4.countView.setText(getString(R.string.no_discount_yet));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeListBinding swipeListBinding5 = this.binding;
        if (swipeListBinding5 != null) {
            swipeListBinding5.emptyLayout.setVisibility(View.GONE);
            SwipeListBinding swipeListBinding6 = this.binding;
            if (swipeListBinding6 != null) {
                swipeListBinding6.listView.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view binding is built by hand: each required child is looked up in turn, and
        // missingId is set before each lookup so the exception at the end names the first view
        // that was absent.
        View inflate = layoutInflater.inflate(2131558552, viewGroup, false);
        int missingId = 2131362228;
        // Four of the looked-up children are only checked for presence and are not passed to the
        // binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362228)) != null) {
            missingId = 2131362308;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362308);
            if (relativeLayout != null) {
                missingId = 2131362719;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362719)) != null) {
                    missingId = 2131362990;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362990);
                    if (recyclerView != null) {
                        missingId = 2131363042;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363042);
                        if (constraintLayout != null) {
                            missingId = 2131363068;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131363068);
                            if (editText != null) {
                                missingId = 2131363070;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363070)) != null) {
                                    missingId = 2131363093;
                                    if (ViewBindings.findChildViewById(inflate, 2131363093) != null) {
                                        // The inflated root itself is the swipe refresh layout and
                                        // is passed twice to the binding, as its root and as a
                                        // second field.
                                        TormevelSwipeRefreshLayout tormevelSwipeRefreshLayout = (TormevelSwipeRefreshLayout) inflate;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363448);
                                        if (textView != null) {
                                            this.binding = new SwipeListBinding(tormevelSwipeRefreshLayout, relativeLayout, recyclerView, constraintLayout, editText, tormevelSwipeRefreshLayout, textView);
                                            Intrinsics.checkNotNullExpressionValue(tormevelSwipeRefreshLayout, "getRoot(...)");
                                            return tormevelSwipeRefreshLayout;
                                        }
                                        // The count text is looked up after the root cast, so its
                                        // id is assigned to missingId only once that lookup fails.
                                        missingId = 2131363448;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any absent child ends here with a NullPointerException naming that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
