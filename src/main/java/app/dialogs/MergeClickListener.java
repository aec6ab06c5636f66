/*
 * Handles clicks for OrderComparisonFragment, choosing by action code: code 1 calls mergeWith on
 * the fragment's source order with its target order and then dismisses, and every other code just
 * dismisses. Any exception during the merge also dismisses the fragment and is reported in an
 * alert.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.database.ViewHelpers;
import app.model.Order;
import app.pos.ServiceFactory;
import tormevel.id.android.R;

public final class MergeClickListener implements View.OnClickListener {
    public final int action;
    public final OrderComparisonFragment fragment;

    public MergeClickListener(OrderComparisonFragment orderComparisonFragment, int action) {
        this.action = action;
        this.fragment = orderComparisonFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                break;
            case 1:
                OrderComparisonFragment orderComparisonFragment = this.fragment;
                // The try also covers the uninitialized-property checks below, so a fragment whose
                // orders were never set ends in the alert with that exception's message rather
                // than a crash.
                try {
                    Order sourceOrder = orderComparisonFragment.sourceOrder;
                    if (sourceOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sourceOrder");
                        sourceOrder = null;
                    }
                    Context requireContext = orderComparisonFragment.requireContext();
                    Order targetOrder = orderComparisonFragment.targetOrder;
                    if (targetOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("targetOrder");
                        targetOrder = null;
                    }
                    sourceOrder.mergeWith(requireContext, targetOrder);
                    orderComparisonFragment.dismiss();
                } catch (Exception e) {
                    // On failure the dialog closes just as on success; the alert shows the
                    // exception message, or "Unable to merge order" when that message is null.
                    orderComparisonFragment.dismiss();
                    Context requireContext2 = orderComparisonFragment.requireContext();
                    String message = e.getMessage();
                    String text = message == null ? "Unable to merge order" : message;
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext2, R.style.AlertDialogTheme);
                    builder.setMessage(text);
                    ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                }
                break;
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
