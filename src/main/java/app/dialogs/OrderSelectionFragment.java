/*
 * Lets the user pick one of the other open orders. excludedOrder must be set before the view is
 * created. onCreateView inflates the layout, checks the required views and builds the binding.
 * onViewCreated clears the window background, attaches an adapter and fills it with open orders
 * found from the excluded order's creation time, newest first, minus the excluded order itself.
 * Two click listeners, codes 0 and 1, go on the first and third binding views.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultiViewAdapter;
import app.callbacks.ActionDispatcher;
import app.handlers.OrderHandler;
import app.database.ViewHelpers;
import app.model.Order;
import app.model.OrderState;
import app.order.OrderUtils;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.RealmQuery;
import io.realm.Case;
import io.realm.Sort;

import java.util.List;

public final class OrderSelectionFragment extends DialogFragment {

    /**
     * Read in onViewCreated for both its creation time and its number; if it is still null, that
     * method throws.
     */
    public Order excludedOrder;

    public NewOrderFragment newOrderFragment;

    public Order order;

    public OrderHandler binding;

    public MultiViewAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater and no parent rather than the passed inflater and
        // container.
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_order_selection, (ViewGroup) null, false);
        // Holds the ID being checked, so the exception at the end names the first view that is
        // missing.
        int missingId = 2131362081;
        if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362081)) != null) {
            missingId = 2131362082;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362082);
            if (linearLayout != null) {
                missingId = 2131362216;
                if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362216)) != null) {
                    missingId = 2131362569;
                    if (ViewBindings.findChildViewById(viewInflate, 2131362569) != null) {
                        missingId = 2131362806;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362806);
                        if (recyclerView != null) {
                            missingId = 2131363239;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363239);
                            if (relativeLayout != null) {
                                missingId = 2131363240;
                                if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363240)) != null) {
                                    this.binding = new OrderHandler((ConstraintLayout) viewInflate, linearLayout, recyclerView, relativeLayout, 27);
                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewHelpers.windowOf(getDialog()).setBackgroundDrawable(new ColorDrawable(0));
        // The ActionDispatcher is given this fragment, so adapter events are routed back here.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(new ActionDispatcher(this, 24));
        this.adapter = multiViewAdapter;
        OrderHandler orderHandler = this.binding;
        if (orderHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) orderHandler.secondView).setAdapter(multiViewAdapter);
        MultiViewAdapter multiViewAdapter2 = this.adapter;
        if (multiViewAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List list = Order.activeStatuses;
        OrderState orderState = OrderState.OPEN;
        Order order = this.excludedOrder;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("excludedOrder");
            throw null;
        }
        // The query starts from OPEN orders and the excluded order's creation time;
        // requireCreatedAt is used, so that time must be present.
        RealmQuery query = OrderUtils.buildOrderQuery(orderState, order.requireCreatedAt());
        query.sort("created", Sort.DESCENDING);
        // findAll runs the sorted query, and where() starts a new query over those results, so the
        // next condition narrows them further.
        RealmQuery builder = query.findAll().where();
        Order order2 = this.excludedOrder;
        if (order2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("excludedOrder");
            throw null;
        }
        String strRequireOrderNumber = order2.requireOrderNumber();
        // Condition on the "number" field, using the excluded order's number
        builder.notEqualTo("number", strRequireOrderNumber, Case.SENSITIVE);
        // The results are assigned straight to the field, which does not notify the adapter, hence
        // the explicit refresh below.
        multiViewAdapter2.extra = builder.findAll();
        MultiViewAdapter multiViewAdapter3 = this.adapter;
        if (multiViewAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Redraws every row, since the whole data set was replaced.
        multiViewAdapter3.notifyDataSetChanged();
        OrderHandler orderHandler2 = this.binding;
        if (orderHandler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) orderHandler2.firstView).setOnClickListener(new OrderActionClickListener(this, 0));
        OrderHandler orderHandler3 = this.binding;
        if (orderHandler3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) orderHandler3.thirdView).setOnClickListener(new OrderActionClickListener(this, 1));
    }
}
