/*
 * Dialog for picking an order type. Before the view is created, the caller sets initialType, and
 * callback must be set before confirm is pressed. onCreateView inflates the list layout, seeds a
 * RecyclerAdapter with initialType, sets the title "Order Type" and wires confirm and close to
 * OrderTypeClickListener kinds 0 and 1. That listener later reads callback and adapter back from
 * this fragment.
 */
package adapters;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.EditCashPositionBinding;


import kotlin.jvm.internal.Intrinsics;

import app.listener.RecyclerAdapter;

import app.model.OrderType;

import app.report.OrderNotesSaver;

import app.database.ViewHelpers;

import androidx.fragment.app.DialogFragment;

public final class OrderTypeFragment extends DialogFragment {
    /**
     * Gives the confirm listener the order screen through its fragment field; a null value makes
     * confirm throw.
     */
    public OrderNotesSaver callback;
    /**
     * Created in onCreateView; the confirm listener reads its extra value as the picked type.
     */
    public RecyclerAdapter adapter;
    /**
     * Must be set before the view is created; otherwise onCreateView throws an
     * uninitialized-property error named "initial".
     */
    public OrderType initialType;
    public EditCashPositionBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each later read of the binding field re-checks it for null before use.
        binding = EditCashPositionBinding.inflate(inflater, container);
        OrderType orderType = this.initialType;
        if (orderType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initial");
            throw null;
        }
        adapter = new RecyclerAdapter(orderType);
        EditCashPositionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.titleView).setText("Order Type");
        EditCashPositionBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((RecyclerView) binding1.recyclerView).setAdapter(adapter);
        EditCashPositionBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OrderTypeClickListener confirmListener = new OrderTypeClickListener(this, 0);
        ((RelativeLayout) binding2.confirmButton).setOnClickListener(confirmListener);
        EditCashPositionBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OrderTypeClickListener closeListener = new OrderTypeClickListener(this, 1);
        ((LinearLayout) binding3.closeButton).setOnClickListener(closeListener);
        EditCashPositionBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (ConstraintLayout) binding4.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog when its view is destroyed. Allowing state loss keeps the call from
        // failing when it comes after the state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Sets the background of the dialog window returned by getDialog() to transparent, through
        // ViewHelpers.
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
    }
}
