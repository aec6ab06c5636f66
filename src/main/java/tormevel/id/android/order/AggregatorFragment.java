/*
 * Shows one order's details and keeps them in step with the stored record; the order is found
 * through the order number passed in the navigation arguments. onCreate resolves the order once,
 * onCreateView inflates the layout, checks that it is complete and builds the binding, and
 * onViewCreated creates the presenter. Each onResume fills every field through bindOrderDetails
 * and attaches a change listener to the order, and the next onPause removes it. Network callbacks
 * mostly go to ErrorHandler; server errors and loaded orders also stop the pull-to-refresh
 * indicator. The binding, order and presenter fields are set in lifecycle order, and reading any
 * of them earlier throws UninitializedPropertyAccessException.
 */
package tormevel.id.android.order;

import androidx.navigation.NavArgsLazy;

import app.dispatch.AmountBinding;
import app.dispatch.NavigationEvent;

import app.order.OrderUtils;

import app.model.ApprovalStatus;
import app.model.OrderStatus;
import app.model.Order;
import app.model.StatusInfo;
import app.model.CurrencyConfig;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.callbacks2.OrderHandler;

import app.encoding.RedeemBinding;

import adapters.NetworkCallback;
import adapters.RealmResultListener;
import adapters.AggregatorFragmentArgs;
import adapters.SwitchMaps;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;

import errors.ErrorHandler;

import io.realm.RealmObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import actions.ItemMapper;
import tormevel.id.android.R;

public final class AggregatorFragment extends Fragment implements NetworkCallback {
    /**
     * Assigned only in onCreateView, after every required view has been found. Each reader checks
     * it for null and throws, so no method that touches views may run before onCreateView.
     */
    public RedeemBinding binding;

    /**
     * Assigned in onCreate and not null after that, because the lookup result is null-checked
     * before it is stored.
     */
    public Order order;

    /**
     * Created in onViewCreated. onDestroyView reads it, so that method throws if onViewCreated
     * never ran.
     */
    public OrderHandler orderPresenter;

    /**
     * Lazily builds AggregatorFragmentArgs from requireArguments on the first getValue call;
     * requireArguments throws if the fragment has no arguments bundle.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AggregatorFragmentArgs.class), this::requireArguments);

    /**
     * Left empty, like onFinish, onSuccess, onOrdersFetched, onCompleted, onCancelled and onDone:
     * these callbacks do not change the screen.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List activeStatuses = Order.activeStatuses;
        // A null order number fails the check on the next line before any lookup is tried.
        String orderNumber = ((AggregatorFragmentArgs) this.viewModel.getValue()).getOrderNumber();
        Intrinsics.checkNotNullExpressionValue(orderNumber, "getOrderNumber(...)");
        // The lookup must find a match. Intrinsics.checkNotNull throws a NullPointerException for
        // an unknown number, so the fragment cannot be created for an order missing from the local
        // store.
        Order foundOrder = OrderUtils.findOrderByNumber(orderNumber);
        Intrinsics.checkNotNull(foundOrder);
        this.order = foundOrder;
    }

    /**
     * Passes the error to ErrorHandler and leaves the views and the refresh indicator as they are.
     * onError, onRequestError, onTimeout, onConnectionError and onParseError behave the same way,
     * each with its own handler method.
     */
    @Override
    public void onFailure(ANError error) {
        ErrorHandler.handleFailure(error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_aggregator, container, false);
        // missingId always holds the ID of the lookup in progress, so the final exception names
        // the first top-level view that was not found.
        int missingId = 2131361917;
        // The included voucher layout is checked first, and its children are searched inside
        // voucherView rather than in the whole layout.
        View voucherView = ViewBindings.findChildViewById(view, 2131361917);
        // Inside this labelled block, "break checks" skips the voucher-specific throw and reaches
        // the outer throw. That path is taken when the voucher children are all present but a
        // later top-level view is missing.
        checks: {
            if (voucherView != null) {
                // missingVoucherId does the same job as missingId, but for children of the voucher
                // layout. It is used by the throw that follows this if-chain.
                int missingVoucherId = 2131362144;
                TextView voucherSubtitleText = (TextView) ViewBindings.findChildViewById(voucherView, 2131362144);
                if (voucherSubtitleText != null) {
                    missingVoucherId = 2131362264;
                    TextView voucherFooterText = (TextView) ViewBindings.findChildViewById(voucherView, 2131362264);
                    if (voucherFooterText != null) {
                        missingVoucherId = 2131362364;
                        TextView voucherKeyText = (TextView) ViewBindings.findChildViewById(voucherView, 2131362364);
                        if (voucherKeyText != null) {
                            missingVoucherId = 2131362805;
                            TextView voucherTagText = (TextView) ViewBindings.findChildViewById(voucherView, 2131362805);
                            if (voucherTagText != null) {
                                missingVoucherId = 2131362882;
                                TextView voucherTitleText = (TextView) ViewBindings.findChildViewById(voucherView, 2131362882);
                                if (voucherTitleText != null) {
                                    missingVoucherId = 2131363096;
                                    // This child is only checked for presence and is not kept, so
                                    // deleting it from the layout still makes inflation fail.
                                    if (ViewBindings.findChildViewById(voucherView, 2131363096) != null) {
                                        missingVoucherId = 2131363395;
                                        TextView voucherStatusText = (TextView) ViewBindings.findChildViewById(voucherView, 2131363395);
                                        if (voucherStatusText != null) {
                                            LinearLayoutCompat voucherRoot = (LinearLayoutCompat) voucherView;
                                            // The order of the arguments fixes the field names
                                            // that bindOrderDetails reads: first is subtitle,
                                            // second is footer, third is key, fourth is tag, fifth
                                            // is title and sixth is status.
                                            AmountBinding voucherBinding = new AmountBinding(voucherSubtitleText, voucherFooterText, voucherKeyText, voucherTagText, voucherTitleText, voucherStatusText);
                                            missingId = 2131362147;
                                            // The plain layouts here, and those at the other
                                            // presence-only checks below, are required to exist
                                            // but are not stored in the binding.
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362147) != null) {
                                                missingId = 2131362149;
                                                TextView memberNameText = (TextView) ViewBindings.findChildViewById(view, 2131362149);
                                                if (memberNameText != null) {
                                                    missingId = 2131362150;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362150) != null) {
                                                        missingId = 2131362151;
                                                        TextView customerPhoneText = (TextView) ViewBindings.findChildViewById(view, 2131362151);
                                                        if (customerPhoneText != null) {
                                                            missingId = 2131362158;
                                                            TextView createdAtText = (TextView) ViewBindings.findChildViewById(view, 2131362158);
                                                            if (createdAtText != null) {
                                                                missingId = 2131362159;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362159) != null) {
                                                                    missingId = 2131362160;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362160) != null) {
                                                                        missingId = 2131362647;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                                                                            missingId = 2131362802;
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362802) != null) {
                                                                                missingId = 2131362808;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362808) != null) {
                                                                                    missingId = 2131362809;
                                                                                    TextView orderStatusText = (TextView) ViewBindings.findChildViewById(view, 2131362809);
                                                                                    if (orderStatusText != null) {
                                                                                        missingId = 2131362810;
                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362810) != null) {
                                                                                            missingId = 2131362866;
                                                                                            TextView paidAtText = (TextView) ViewBindings.findChildViewById(view, 2131362866);
                                                                                            if (paidAtText != null) {
                                                                                                missingId = 2131362867;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362867) != null) {
                                                                                                    missingId = 2131362868;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362868) != null) {
                                                                                                        // The layout root must be a ConstraintLayout; any
                                                                                                        // other root type throws ClassCastException here.
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                        missingId = 2131363065;
                                                                                                        if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131363065) != null) {
                                                                                                            missingId = 2131363092;
                                                                                                            if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                                                                                                                missingId = 2131363250;
                                                                                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363250);
                                                                                                                if (refreshLayout != null) {
                                                                                                                    missingId = 2131363267;
                                                                                                                    TextView approvalStatusText = (TextView) ViewBindings.findChildViewById(view, 2131363267);
                                                                                                                    if (approvalStatusText != null) {
                                                                                                                        missingId = 2131363268;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363268) != null) {
                                                                                                                            // The binding is built only after all lookups
                                                                                                                            // succeed, so a half-filled binding is never stored.
                                                                                                                            this.binding = new RedeemBinding(rootLayout, voucherBinding, memberNameText, customerPhoneText, createdAtText, orderStatusText, paidAtText, refreshLayout, approvalStatusText);
                                                                                                                            // A pull-to-refresh gesture is handled by a
                                                                                                                            // NavigationEvent created with this fragment and the
                                                                                                                            // argument 7. onOrderLoaded and onServerError are
                                                                                                                            // the methods that later clear the indicator.
                                                                                                                            refreshLayout.setOnRefreshListener(new NavigationEvent(this, 7));
                                                                                                                            RedeemBinding currentBinding = this.binding;
                                                                                                                            if (currentBinding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The binding was assigned just above, so the null
                                                                                                                            // check before this line cannot fail here. The view
                                                                                                                            // returned is the same ConstraintLayout that was
                                                                                                                            // inflated.
                                                                                                                            ConstraintLayout rootView = (ConstraintLayout) currentBinding.root;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                                                            return rootView;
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
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached only when a top-level lookup after the
                                            // voucher checks returned null; missingId already
                                            // holds that view's ID.
                                            break checks;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A view of the included voucher layout is missing
                throw new NullPointerException("Missing required view with ID: " + voucherView.getResources().getResourceName(missingVoucherId));
            }
        }

        // Reached when the voucher include itself is missing (missingId still holds its ID) or by
        // way of break checks. getResourceName turns the numeric ID into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Throws if the presenter was never created, which means onViewCreated has to run before
        // this method.
        OrderHandler presenter = this.orderPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        }
        // Clears the presenter's second field when the view goes away, so the presenter no longer
        // holds whatever that field referenced.
        presenter.second = null;
    }

    @Override
    public void onError(ANError error) {
        ErrorHandler.handleError(error);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onPause() {
        super.onPause();
        Order currentOrder = this.order;
        if (currentOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // Removes every listener on the order, including the one added in onResume. Because of
        // this, repeated resume/pause cycles never leave more than one listener attached.
        currentOrder.removeAllChangeListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fields are filled before the listener is registered, so the screen shows current data
        // even if no change ever arrives.
        this.bindOrderDetails();
        Order currentOrder = this.order;
        if (currentOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // Realm calls this listener, built with this fragment and 0, whenever the managed order
        // object changes.
        RealmResultListener listener = new RealmResultListener(this, 0);
        RealmObject.addChangeListener(currentOrder, listener);
    }

    @Override
    public void onSuccess() {

    }

    /**
     * Only stops the pull-to-refresh indicator. The fields are refilled through the change
     * listener and onResume, not through this method.
     */
    @Override
    public void onOrderLoaded(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        RedeemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) currentBinding.swipeRefreshLayout).setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The presenter needs a Context, so it is created here, once the fragment is attached. It
        // receives this fragment, which implements NetworkCallback.
        this.orderPresenter = new OrderHandler(requireContext(), this);
    }

    @Override
    public void onRequestError(ANError error) {
        ErrorHandler.handleRequestError(error);
    }

    @Override
    public void onTimeout(ANError error) {
        ErrorHandler.handleTimeout(error);
    }

    @Override
    public void onOrdersFetched() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onCancelled() {
    }

    /**
     * Fills every order field from this.order into the binding, and the voucher fields when the
     * order has a voucher. It is called from onResume and requires both onCreate and onCreateView
     * to have run; each section re-reads both fields and throws if either is unset.
     */
    public final void bindOrderDetails() {
        RedeemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order currentOrder = this.order;
        if (currentOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        ApprovalStatus approvalStatus = currentOrder.getApprovalStatus();
        ((TextView) currentBinding.approvalStatusText).setText(approvalStatus.label);
        RedeemBinding approvalBinding = this.binding;
        if (approvalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The colour is chosen from the text now shown, not from the enum value, and the match is
        // exact and case-sensitive. "PENDING" maps to status_pending, "SUCCESSFUL" to cash_in,
        // "NOT NEEDED" to drawer_row_text, and any other label, for example "Pending", falls to
        // cash_out.
        CharSequence approvalText = ((TextView) approvalBinding.approvalStatusText).getText();
        boolean isPending = Intrinsics.areEqual(approvalText, "PENDING");
        if (isPending) {
            RedeemBinding colorBinding = this.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = ContextCompat.getColor(requireContext(), R.color.status_pending);
            ((TextView) colorBinding.approvalStatusText).setTextColor(color);
        } else if (Intrinsics.areEqual(approvalText, "SUCCESSFUL")) {
            RedeemBinding colorBinding = this.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = ContextCompat.getColor(requireContext(), R.color.cash_in);
            ((TextView) colorBinding.approvalStatusText).setTextColor(color);
        } else if (Intrinsics.areEqual(approvalText, "NOT NEEDED")) {
            RedeemBinding colorBinding = this.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = ContextCompat.getColor(requireContext(), R.color.drawer_row_text);
            ((TextView) colorBinding.approvalStatusText).setTextColor(color);
        } else {
            RedeemBinding colorBinding = this.binding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = ContextCompat.getColor(requireContext(), R.color.cash_out);
            ((TextView) colorBinding.approvalStatusText).setTextColor(color);
        }

        RedeemBinding createdBinding = this.binding;
        if (createdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Locale locale;
        // Locale.US keeps the month abbreviation in English on any device, and the time zone is
        // the device default. The pattern gives a two-digit day, a three-letter month, a
        // four-digit year and 24-hour time, such as "07 Jan 2020, 09:05". locale is assigned
        // inline so the paid-at formatter below can reuse it.
        DateFormat format = new SimpleDateFormat("dd MMM yyyy, HH:mm", locale = Locale.US);
        Order createdOrder = this.order;
        if (createdOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        String createdAt = format.format(createdOrder.requireCreatedAt());
        ((TextView) createdBinding.createdAtText).setText(createdAt);

        RedeemBinding paidBinding = this.binding;
        if (paidBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order paidOrder = this.order;
        if (paidOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        Date paidAt = paidOrder.getPaidAt();
        // When there is no payment date, the text is set to null, and a TextView shows null as
        // empty text.
        String paidAtText = paidAt != null ? new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(paidAt) : null;
        ((TextView) paidBinding.paidAtText).setText(paidAtText);

        RedeemBinding statusBinding = this.binding;
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order statusOrder = this.order;
        if (statusOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        OrderStatus orderStatus = statusOrder.getOrderStatus();
        Locale rootLocale = Locale.ROOT;
        // Locale.ROOT keeps upper-casing the same on every device; with a Turkish locale, for
        // example, "i" would otherwise become a dotted capital I.
        String statusLabel = orderStatus.label.toUpperCase(rootLocale);
        Intrinsics.checkNotNullExpressionValue(statusLabel, "toUpperCase(...)");
        ((TextView) statusBinding.orderStatusText).setText(statusLabel);

        RedeemBinding statusColorBinding = this.binding;
        if (statusColorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = requireContext();
        Order colorOrder = this.order;
        if (colorOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // Order status colour picked by the status ordinal
        int statusColor;
        // The colour depends on the declaration order of the OrderStatus constants. Ordinal 1 is
        // active_text, 4, 8 and 9 are cash_in, 5, 7, 11 and 15 are cash_out, and any other ordinal
        // is report_header_text. Inserting or reordering constants changes these colours.
        switch (colorOrder.getOrderStatus().ordinal()) {
            case 1: {
                statusColor = R.color.active_text;
                break;
            }
            case 4:
            case 8:
            case 9: {
                statusColor = R.color.cash_in;
                break;
            }
            case 5:
            case 7:
            case 11:
            case 15: {
                statusColor = R.color.cash_out;
                break;
            }
            default: {
                statusColor = R.color.report_header_text;
                break;
            }
        }
        ((TextView) statusColorBinding.orderStatusText).setTextColor(ContextCompat.getColor(context, statusColor));

        RedeemBinding memberBinding = this.binding;
        if (memberBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order memberOrder = this.order;
        if (memberOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // A null name is turned into "" first, so both null and empty are shown as "-".
        String memberName = memberOrder.getMemberName();
        if (memberName == null) {
            memberName = "";
        }
        ((TextView) memberBinding.memberNameText).setText(memberName.length() == 0 ? "-" : memberName);

        RedeemBinding phoneBinding = this.binding;
        if (phoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order phoneOrder = this.order;
        if (phoneOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // The phone number follows the same rule as the member name: null or empty is shown as
        // "-".
        String customerPhone = phoneOrder.getCustomerPhone();
        if (customerPhone == null) {
            customerPhone = "";
        }
        ((TextView) phoneBinding.customerPhoneText).setText(customerPhone.length() == 0 ? "-" : customerPhone);

        Order voucherOrder = this.order;
        if (voucherOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // With no voucher the method ends here, and the voucher views keep whatever text they held
        // before, either from the layout or from an earlier bind.
        StatusInfo voucher = voucherOrder.getVoucher();
        if (voucher == null) {
            return;
        }

        RedeemBinding voucherStatusBinding = this.binding;
        if (voucherStatusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView voucherStatusView = (TextView) ((AmountBinding) voucherStatusBinding.voucher).sixth;
        // If the status is null, the text is set to null and shows as empty. Otherwise the
        // constant name is split at each "_", every part goes through ItemMapper(12), and the
        // parts are joined with single spaces; a limit of -1 means no part is ever cut off. A name
        // like "A_B" therefore ends up as two mapped parts separated by one space.
        CurrencyConfig status = voucher.findStatus();
        // Enum name with underscores turned into spaced words
        voucherStatusView.setText(status != null
                ? CollectionsKt.joinToString(StringsKt.split(status.name(), new String[]{"_"}, false, 0), " ", "", "", -1, "...", new ItemMapper(12)) : null);

        RedeemBinding voucherColorBinding = this.binding;
        if (voucherColorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView voucherColorView = (TextView) ((AmountBinding) voucherColorBinding.voucher).sixth;
        Context voucherContext = requireContext();
        CurrencyConfig colorStatus = voucher.findStatus();
        int mappedStatus;
        if (colorStatus == null) {
            mappedStatus = -1;
        } else {
            // SwitchMaps turns the status ordinal into a case number from 1 to 5. A missing status
            // becomes -1.
            mappedStatus = SwitchMaps.$SwitchMap$model$ProductCategory[colorStatus.ordinal()];
        }
        int voucherColor;
        // Case numbers 1 to 3 give cash_in and 4 to 5 give status_pending. Anything else,
        // including -1 for a missing status, gives report_header_text.
        if (mappedStatus == 1 || mappedStatus == 2 || mappedStatus == 3) {
            voucherColor = R.color.cash_in;
        } else if (mappedStatus == 4 || mappedStatus == 5) {
            voucherColor = R.color.status_pending;
        } else {
            voucherColor = R.color.report_header_text;
        }
        voucherColorView.setTextColor(ContextCompat.getColor(voucherContext, voucherColor));

        RedeemBinding subtitleBinding = this.binding;
        if (subtitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each remaining voucher field shows its text, or "-" when that text is empty. The field
        // read here follows the order of the AmountBinding constructor call in onCreateView.
        TextView subtitleView = (TextView) ((AmountBinding) subtitleBinding.voucher).first;
        String subtitle = voucher.getSubtitle();
        subtitleView.setText(subtitle.length() == 0 ? "-" : subtitle);

        RedeemBinding keyBinding = this.binding;
        if (keyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView keyView = (TextView) ((AmountBinding) keyBinding.voucher).third;
        String key = voucher.getKey();
        keyView.setText(key.length() == 0 ? "-" : key);

        RedeemBinding tagBinding = this.binding;
        if (tagBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tagView = (TextView) ((AmountBinding) tagBinding.voucher).fourth;
        String tag = voucher.getTag();
        tagView.setText(tag.length() == 0 ? "-" : tag);

        RedeemBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView titleView = (TextView) ((AmountBinding) titleBinding.voucher).fifth;
        String title = voucher.getTitle();
        titleView.setText(title.length() == 0 ? "-" : title);

        RedeemBinding footerBinding = this.binding;
        if (footerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView footerView = (TextView) ((AmountBinding) footerBinding.voucher).second;
        String footer = voucher.getFooter();
        // The condition is written the other way round from the lines above, but the result is the
        // same: "-" only when the footer is empty.
        footerView.setText(footer.length() != 0 ? footer : "-");
    }

    @Override
    public void onConnectionError(ANError error) {
        ErrorHandler.handleConnectionError(error);
    }

    @Override
    public void onServerError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // The refresh indicator is cleared before the dialog opens, so it does not keep spinning
        // behind the error.
        RedeemBinding redeemBinding1 = this.binding;
        if (redeemBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) redeemBinding1.swipeRefreshLayout).setRefreshing(false);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this callback arrives.
        ErrorDialogs.showError(requireContext(), anError);
    }

    @Override
    public void onParseError(ANError error) {
        ErrorHandler.handleParseError(error);
    }

    @Override
    public void onDone() {
    }
}
