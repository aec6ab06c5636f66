/*
 * Handles two clicks on an order detail screen, chosen by click_id: 0 opens a popup menu whose
 * items go to OrderDetailMenuHandler, and any other value sends a digital receipt. The receipt
 * path reads three switches and their text fields from the fragment's binding and stops at the
 * first failed check with an OK dialog. Otherwise it shows the progress bar, hides the action
 * button and hands the addresses to the fragment's presenter.
 */
package app.order.ui;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

import app.callbacks2.OrderHandler;
import app.database.ViewHelpers;
import app.pos.ServiceFactory;
import app.report2.AppUtils2;
import app.ui.binding.ScreenViewHolder;

import tormevel.id.android.R;
import tormevel.id.android.order.panels.OrderDetailFragment;

import android.content.Context;
import android.view.View;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final int click_id;
    public final OrderDetailFragment fragment;

    public OrderDetailClickListener(OrderDetailFragment fragment, int i) {
        this.click_id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the menu; every other id falls into the receipt branch.
        if (click_id == 0) {
            PopupMenu receipt_menu = new PopupMenu(fragment.requireContext(), view);

            receipt_menu.inflate(R.menu.menu_order_detail);

            receipt_menu.setOnMenuItemClickListener(new OrderDetailMenuHandler(fragment));

            receipt_menu.show();

        } else {

            ScreenViewHolder binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            boolean emailSelected = binding.enableSwitch.isChecked();
            boolean smsSelected = binding.sideSwitch.isChecked();
            boolean whatsappSelected = binding.bannerSwitch.isChecked();

            ServiceFactory builder;

            // At least one channel must be on; with all three off, nothing is read or sent.
            if (!emailSelected && !smsSelected && !whatsappSelected) {
                Context context = fragment.requireContext();
                builder = new ServiceFactory(6);
                AlertDialog.Builder confirm = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                confirm
                        .setMessage("Please select at least one of the available methods");
                ViewHelpers.showConfirmDialog(builder, confirm, "OK");
                return;
            }

            // Channels left off contribute an empty string, so the presenter always gets three
            // strings; the checks below run in the order email, mobile, WhatsApp.
            String email = emailSelected ? binding.searchEdit.getText().toString() : "";
            String mobile = smsSelected ? binding.sideEditText.getText().toString() : "";
            String whatsapp = whatsappSelected ? binding.bannerEditText.getText().toString() : "";

            // Example: SMS on with an empty mobile field and email off gives email "", which
            // passes here, and the next check shows the mobile number message.
            if (emailSelected && email.length() == 0) {
                Context context = fragment.requireContext();
                builder = new ServiceFactory(6);
                AlertDialog.Builder confirm = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                confirm
                        .setMessage("Please provide customer's email to send receipt");
                ViewHelpers.showConfirmDialog(builder, confirm, "OK");
                return;
            }

            if (smsSelected && mobile.length() == 0) {
                Context context = fragment.requireContext();
                builder = new ServiceFactory(6);
                AlertDialog.Builder confirm = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                confirm.setMessage("Please provide customer's mobile number to send receipt");
                ViewHelpers.showConfirmDialog(builder, confirm, "OK");
                return;
            }

            if (whatsappSelected && whatsapp.length() == 0) {
                Context context = fragment.requireContext();
                builder = new ServiceFactory(6);
                AlertDialog.Builder confirm = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                confirm
                        .setMessage("Please provide customer's WhatsApp number to send receipt");
                ViewHelpers.showConfirmDialog(builder, confirm, "OK");
                return;
            }

            // Shown and hidden before the call; nothing in this method restores them afterwards.
            AppUtils2.show(binding.progressBar);
            AppUtils2.hide(binding.actionButton);
            OrderHandler presenter = fragment.orderDetailPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderDetailPresenter");
                throw null;
            }
            // A null presenter throws before anything is sent, after the progress bar is already
            // visible.
            presenter.sendDigitalReceipt(fragment.getOrder(), email, mobile, whatsapp);

        }
    }
}
