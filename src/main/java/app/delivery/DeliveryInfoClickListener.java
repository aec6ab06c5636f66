/*
 * Handles clicks on the delivery info fragment, choosing by the action fixed at construction. 0
 * asks the host activity to go back, and 1 opens the delivery info popup menu anchored on a layout
 * from the binding. 2 shows a non-cancelable cancel-delivery confirmation dialog, and any other
 * value opens live tracking. Live tracking uses the tag of the order's delivery task as a URL. If
 * the tag is null or empty it shows an alert; otherwise it starts LiveTrackingWebViewActivity with
 * the tag in the "url" extra.
 */
package app.delivery;

import app.model.ItemDetails;

import androidx.appcompat.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import app.cache.disk.TaggedDispatcher;

import app.dialogs.CancelDeliveryDialog;

import app.pos.ServiceFactory;

import androidx.appcompat.app.AlertDialog;


import app.database.ViewHelpers;

import app.handlers.RequestHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DetailBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import tormevel.id.android.R;
import tormevel.id.android.delivery.DeliveryInfoFragment;
import tormevel.id.android.order.LiveTrackingWebViewActivity;

public final class DeliveryInfoClickListener implements View.OnClickListener {
    public final int action;
    public final DeliveryInfoFragment fragment;

    public DeliveryInfoClickListener(DeliveryInfoFragment deliveryInfoFragment, int action) {
        this.action = action;
        this.fragment = deliveryInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // getActivity returns null when the fragment is not attached; the click then does
                // nothing.
                FragmentActivity backHandler = this.fragment.getActivity();
                if (backHandler != null) {
                    backHandler.onBackPressed();
                }
                return;
            case 1:
                DeliveryInfoFragment deliveryInfoFragment = this.fragment;
                Context context = deliveryInfoFragment.requireContext();
                // Reading binding before it is set makes Intrinsics throw
                // UninitializedPropertyAccessException.
                DetailBinding detailBinding = deliveryInfoFragment.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                RelativeLayout anchor = (RelativeLayout) detailBinding.firstDivider;

                PopupMenu menuTarget = new PopupMenu(context, anchor);
                menuTarget.inflate(R.menu.delivery_info_menu);
                // Menu selections go to a DeliveryMenuListener holding the fragment.
                menuTarget.setOnMenuItemClickListener(new DeliveryMenuListener(deliveryInfoFragment));
                menuTarget.show();
                return;
            case 2:
                // The dialog content is the question plus an empty second string, and its
                // presenter is a TaggedDispatcher over the fragment built with 8.
                RequestHandler dialogContent = new RequestHandler("Are you sure you want to cancel delivery?", "");
                Fragment baseFragment2 = this.fragment;
                TaggedDispatcher actionCallback = new TaggedDispatcher(baseFragment2, 8);
                CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                cancelDeliveryDialog.highlighted = true;
                cancelDeliveryDialog.content = dialogContent;
                cancelDeliveryDialog.presenter = actionCallback;
                // Non-cancelable, so back presses and outside touches do not dismiss it; it is
                // shown on the fragment's parent FragmentManager.
                cancelDeliveryDialog.setCancelable(false);
                cancelDeliveryDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                cancelDeliveryDialog.show(baseFragment2.getParentFragmentManager(), cancelDeliveryDialog.getTag());
                return;
            default:
                String liveTrackingUrl = null;

                DeliveryInfoFragment deliveryInfoFragment1 = this.fragment;
                // A null delivery task and an empty or null tag both lead to the alert branch.
                ItemDetails details = deliveryInfoFragment1.getOrder().getDeliveryTask();
                String tag;

                if (details != null) {
                    tag = details.getTag();
                } else {
                    tag = null;
                }
                if (tag == null || tag.length() == 0) {
                    Context dialogContext = deliveryInfoFragment1.requireContext();
                    // The alert's "OK" button is set up by ViewHelpers.showConfirmDialog together
                    // with a ServiceFactory built with 6.
                    ServiceFactory factory = new ServiceFactory(6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext, R.style.AlertDialogTheme);

                    builder.setMessage("Live tracking URL is not available.");

                    ViewHelpers.showConfirmDialog(factory, builder, "OK");
                } else {
                    Context intentContext = deliveryInfoFragment1.requireContext();
                    Intent intent = new Intent(intentContext, LiveTrackingWebViewActivity.class);
                    // The task is read from the order again here; if it has become null meanwhile,
                    // the "url" extra is null.
                    ItemDetails currentDetails = deliveryInfoFragment1.getOrder().getDeliveryTask();
                    if (currentDetails != null) {
                        liveTrackingUrl = currentDetails.getTag();
                    }
                    intent.putExtra("url", liveTrackingUrl);
                    deliveryInfoFragment1.startActivity(intent);
                }
                return;
        }
    }
}
