/*
 * Dialog for picking an order's price mode, held as a DeliveryChannel. The caller sets
 * initialPriceMode before the view is created and callback before confirm is pressed. onCreateView
 * inflates the shared list layout, seeds a RecyclerAdapter with the initial mode and wires confirm
 * and close to PriceModeClickListener kinds 0 and 1. Those listeners read callback and adapter
 * back from this fragment. The title view is left as inflated.
 */
package adapters;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.EditCashPositionBinding;


import kotlin.jvm.internal.Intrinsics;

import app.listener.RecyclerAdapter;

import app.model.DeliveryChannel;

import app.report.FragmentHolder;

import app.database.ViewHelpers;

import androidx.fragment.app.DialogFragment;

public final class PriceModeFragment extends DialogFragment {
    /**
     * Its fragment field is the order screen the confirm listener changes; a null value makes
     * confirm throw.
     */
    public FragmentHolder callback;
    public RecyclerAdapter adapter;
    /**
     * Must be set before onCreateView; a null value throws an uninitialized-property error named
     * "initial".
     */
    public DeliveryChannel initialPriceMode;
    public EditCashPositionBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = EditCashPositionBinding.inflate(inflater, container);
        DeliveryChannel status = this.initialPriceMode;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initial");
            throw null;
        }
        // The adapter is stored in the field for the confirm listener and kept in a local for
        // attaching to the list.
        RecyclerAdapter adapter = this.adapter = new RecyclerAdapter(status);
        EditCashPositionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        EditCashPositionBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PriceModeClickListener confirmListener = new PriceModeClickListener(this, 0);
        ((RelativeLayout) binding1.confirmButton).setOnClickListener(confirmListener);
        EditCashPositionBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PriceModeClickListener closeListener = new PriceModeClickListener(this, 1);
        ((LinearLayout) binding2.closeButton).setOnClickListener(closeListener);
        EditCashPositionBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (ConstraintLayout) binding3.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog when its view is destroyed. Allowing state loss keeps the call from
        // failing after the state has been saved.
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
