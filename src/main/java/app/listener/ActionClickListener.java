/*
 * Routes clicks from many screens through one listener: the action code given at construction
 * picks a branch, and that branch casts the stored target to the type it expects. More than half
 * of the branches only finish an activity. The others open non-cancelable confirmation dialogs,
 * start the fingerprint member search or an OK-only notice, launch product search or a QR scanner,
 * show a popup menu, navigate up, dismiss a sheet or picker, or validate and send a digital
 * receipt. Any action outside 0 to 28 toggles a SwitchCompat. The listener keeps no state beyond
 * its two fields, and the clicked View is never read.
 */
package app.listener;

import adapters.CartCallback;
import app.callbacks2.OrderHandler;
import app.database.ViewHelpers;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.MessageDialogFragment;
import app.dialogs.ReceiptFragment;
import app.dispatch2.MultiCallback;
import app.fingerprint.SearchMemberFragment;
import app.handlers.RequestHandler;
import app.model.Order;
import app.navigation.NavigationCallback;
import app.order.ui.ItemSelectionFragment;
import app.pos.ServiceFactory;
import app.redemption.RedeemFragment;
import app.report.SwitchedCallbacks;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.FormBinding3;
import reflection.DispatchHolder;
import sheet.SheetFragment;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import tormevel.id.android.R;
import tormevel.id.android.access.EasyAccessFragment;
import tormevel.id.android.access.WebFragment;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.ScanCodeActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.nfc.CheckBalanceActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceTapActivity;
import tormevel.id.android.cashflow.CashFlowDetailActivity;
import tormevel.id.android.delivery.DeliveryDetailActivity;
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity;
import tormevel.id.android.members.MemberDetailActivity;
import tormevel.id.android.members.SearchMemberActivity;
import tormevel.id.android.order.FloatingCartView;
import tormevel.id.android.order.PrintItemsActivity;
import tormevel.id.android.order.SearchProductActivity;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.order.payment_selection.PaymentVoucherActivity;
import tormevel.id.android.redeem.RedemptionActivity;
import tormevel.id.android.settings.display.SecondaryDisplayActivity;
import tormevel.id.android.settings.master_data.UploadTaskActivity;
import tormevel.id.android.settings.orders.SequenceNumberSettingsActivity;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity;
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity;
import tormevel.id.android.settings.terminal.EditCashPositionActivity;

import java.util.List;

/**
 * Holds only two final fields, so one instance can be attached to any number of views and behaves
 * the same on each click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 to 28 each have their own branch, and every
     * other value, negative ones included, falls through to the switch toggle.
     */
    public final int action;
    /**
     * Receiver of the action. Its runtime type must match what the chosen branch casts to (action
     * 13 needs a WebFragment, for example), otherwise the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the action code second, the reverse of the field order.
     */
    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Mode handed to DispatchHolder, used only by the fingerprint search branch (action 1).
        int i = 3;
        switch (this.action) {
            case 0:
                // The adapter's extra field must carry the owning MemberDetailActivity; the cast
                // throws if it holds anything else.
                RecyclerAdapter memberDetailHolder = (RecyclerAdapter) this.target;
                FragmentActivity memberDetailActivity = (MemberDetailActivity) memberDetailHolder.extra;
                memberDetailActivity.getClass();
                // A DispatchHolder in mode 2 bound to the activity becomes the dialog's presenter,
                // so what the confirm button does is decided there, not in this listener.
                DispatchHolder deleteCallback = new DispatchHolder(memberDetailActivity, 2);
                RequestHandler deleteMessage = new RequestHandler("Are you sure you want to delete all fingerprints for this member? This action cannot be undone.",
                        "");
                CancelDeliveryDialog confirmDialogFragment = new CancelDeliveryDialog();
                confirmDialogFragment.highlighted = false;
                confirmDialogFragment.content = deleteMessage;
                confirmDialogFragment.presenter = deleteCallback;
                confirmDialogFragment.show(memberDetailActivity.getSupportFragmentManager(), confirmDialogFragment.getTag());
                // Made non-cancelable, so the user has to answer through the dialog's own buttons
                // rather than back press or an outside touch.
                confirmDialogFragment.setCancelable(false);
                confirmDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                return;
            case 1:
                int i2 = SearchMemberActivity.INITIAL_VALUE;
                SearchMemberActivity searchMemberActivity = (SearchMemberActivity) this.target;
                // The check is 26 or greater. Devices below API level 26 get the
                // message below instead of the fingerprint search.
                boolean z = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                if (z) {
                    // The activity's order is a late-initialized property; a click before it is
                    // set throws UninitializedPropertyAccessException instead of opening the
                    // search.
                    Order order = searchMemberActivity.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    DispatchHolder dispatchHolder = new DispatchHolder(searchMemberActivity, i);
                    SearchMemberFragment searchMemberFragment = new SearchMemberFragment();
                    // The fingerprint fragment gets the order number under the "orderNumber"
                    // argument and reports back through the mode-3 DispatchHolder bound to the
                    // same activity.
                    searchMemberFragment.setArguments(BundleKt.bundleOf(new Pair[] {new Pair("orderNumber", order.requireOrderNumber())}));
                    searchMemberFragment.searchActivityRef = dispatchHolder;
                    searchMemberFragment.show(searchMemberActivity.getSupportFragmentManager(), searchMemberFragment.getTag());
                    return;
                }
                ServiceFactory serviceFactory = new ServiceFactory(6);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(searchMemberActivity, R.style.CDialogTheme);
                alertBuilder.setMessage("Unable to use fingerprint feature, minimum android version is Oreo (O)");
                ViewHelpers.showConfirmDialog(serviceFactory, alertBuilder, "OK");
                return;
            case 2:
                FloatingCartView floatingCartView = (FloatingCartView) this.target;
                // The floating cart's callback must be the hosting ProductIndexActivity. When no
                // callback is attached the click does nothing.
                CartCallback activityRef = floatingCartView.callback;
                if (activityRef != null) {
                    ((ProductIndexActivity) activityRef).finish();
                    return;
                }
                return;
            case 3:
                int i3 = PrintItemsActivity.DEFAULT_VALUE;
                // Close-button branch. Like actions 4, 6, 7, 9 to 11, 14 to 16, 18, 21 to 23, 25
                // and 26, it only casts the target to the named activity and finishes it.
                Object obj = this.target;
                ((PrintItemsActivity) obj).finish();
                return;
            case 4:
                int i4 = SearchProductActivity.DEFAULT_INDEX;
                Object obj2 = this.target;
                ((SearchProductActivity) obj2).finish();
                return;
            case 5:
                ItemSelectionFragment itemSelectionFragment = (ItemSelectionFragment) this.target;
                Context fragmentContext = itemSelectionFragment.getContext();
                // The mode goes to SearchProductActivity as the "action" extra.
                Intent intent = new Intent(fragmentContext, SearchProductActivity.class);
                intent.putExtra("action", itemSelectionFragment.mode);
                Order order2 = itemSelectionFragment.order;
                // A fragment without an order sends a null order number instead of failing.
                intent.putExtra("orderNumber", order2 != null ? order2.requireOrderNumber() : null);
                // Started from the host activity with request code 100, so the result arrives in
                // that activity's onActivityResult, not in the fragment.
                itemSelectionFragment.requireActivity().startActivityForResult(intent, 100);
                return;
            case 6:
                int i5 = PaymentVoucherActivity.DEFAULT_VALUE;
                Object obj3 = this.target;
                ((PaymentVoucherActivity) obj3).finish();
                return;
            case 7:
                int i6 = RedemptionActivity.DEFAULT_STATE;
                Object obj4 = this.target;
                ((RedemptionActivity) obj4).finish();
                return;
            case 8:
                RedeemFragment redeemFragment = (RedeemFragment) this.target;
                // The scanner opens in QR mode through the fragment's registered resultLauncher,
                // which therefore receives the scan result.
                redeemFragment.resultLauncher.launch(new Intent(redeemFragment.requireContext(), (Class<?>) ScanCodeActivity.class).putExtra("activity_type", "QR"), null);
                return;
            case 9:
                int i7 = SecondaryDisplayActivity.DEFAULT_VALUE;
                Object obj5 = this.target;
                ((SecondaryDisplayActivity) obj5).finish();
                return;
            case 10:
                int i8 = UploadTaskActivity.initialValue;
                Object obj6 = this.target;
                ((UploadTaskActivity) obj6).finish();
                return;
            case 11:
                int i9 = SequenceNumberSettingsActivity.initialValue;
                Object obj7 = this.target;
                ((SequenceNumberSettingsActivity) obj7).finish();
                return;
            case 12:
                EasyAccessFragment easyAccessFragment = (EasyAccessFragment) this.target;
                Context context = easyAccessFragment.requireContext();
                // The binding is late-initialized, so this throws if the fragment's view has not
                // been bound yet. Its imageView is the popup's anchor.
                ProgressListBinding easyAccessBinding = easyAccessFragment.binding;
                if (easyAccessBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PopupMenu menuTarget = new PopupMenu(context, easyAccessBinding.imageView);
                menuTarget.inflate(R.menu.easy_access);
                // Item clicks in the easy_access menu are routed to a NavigationCallback bound to
                // the same fragment.
                menuTarget.setOnMenuItemClickListener(new NavigationCallback(easyAccessFragment));
                menuTarget.show();
                return;
            case 13:
                // Pops the WebFragment's navigation back stack by one destination.
                NavHostFragment.findNavController((WebFragment) this.target).navigateUp();
                return;
            case 14:
                int i10 = PrintingConfigIndexActivity.DEFAULT_VALUE;
                Object obj8 = this.target;
                ((PrintingConfigIndexActivity) obj8).finish();
                return;
            case 15:
                int i11 = PrintingRouteByDocTypeActivity.DEFAULT_VALUE;
                Object obj9 = this.target;
                ((PrintingRouteByDocTypeActivity) obj9).finish();
                return;
            case 16:
                int i12 = PrintingRouteByGroupActivity.DEFAULT_VALUE;
                Object obj10 = this.target;
                ((PrintingRouteByGroupActivity) obj10).finish();
                return;
            case 17:
                // The store list's back handling is delegated to StoreIndexActivity's static
                // helper rather than a plain finish().
                StoreIndexActivity.handleBackPress((StoreIndexActivity) this.target);
                return;
            case 18:
                int i13 = EditCashPositionActivity.DEFAULT_VALUE;
                Object obj11 = this.target;
                ((EditCashPositionActivity) obj11).finish();
                return;
            case 19:
                ((com.google.android.material.datepicker.MaterialDatePicker) this.target).dismiss();
                return;
            case 20:
                SheetFragment sheetFragment = (SheetFragment) this.target;
                // The sheet is dismissed first. Only when shouldFinish is set does the host
                // activity also finish, with RESULT_OK, so its caller sees success.
                sheetFragment.dismiss();
                if (sheetFragment.shouldFinish) {
                    Activity hostActivity = sheetFragment.requireActivity();
                    hostActivity.setResult(Activity.RESULT_OK);
                    hostActivity.finish();
                    return;
                }
                return;
            case 21:
                int i14 = CheckBalanceActivity.defaultCode;
                Object obj12 = this.target;
                ((CheckBalanceActivity) obj12).finish();
                return;
            case 22:
                int i15 = TopUpBalanceTapActivity.defaultCode;
                Object obj13 = this.target;
                ((TopUpBalanceTapActivity) obj13).finish();
                return;
            case 23:
                int i16 = CashFlowDetailActivity.INITIAL;
                Object obj14 = this.target;
                ((CashFlowDetailActivity) obj14).finish();
                return;
            case 24:
                RequestHandler logoutMessage = new RequestHandler("Sure you want to logout? Please make sure that you have the correct email and password to log back in.",
                        "");
                FragmentActivity autoLockActivity = (AutoLockActivity) this.target;
                // Same non-cancelable confirmation dialog as action 0, but its presenter is a
                // SwitchedCallbacks in mode 4 bound to the AutoLockActivity.
                SwitchedCallbacks switchedCallbacks = new SwitchedCallbacks(autoLockActivity, 4);
                CancelDeliveryDialog logoutDialogFragment = new CancelDeliveryDialog();
                logoutDialogFragment.highlighted = false;
                logoutDialogFragment.content = logoutMessage;
                logoutDialogFragment.presenter = switchedCallbacks;
                logoutDialogFragment.show(autoLockActivity.getSupportFragmentManager(), logoutDialogFragment.getTag());
                logoutDialogFragment.setCancelable(false);
                logoutDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                return;
            case 25:
                int i17 = DeliveryDetailActivity.NO_FLAGS;
                Object obj15 = this.target;
                ((DeliveryDetailActivity) obj15).finish();
                return;
            case 26:
                int i18 = AddDeliveryPreviewActivity.DEFAULT_FLAG;
                Object obj16 = this.target;
                ((AddDeliveryPreviewActivity) obj16).finish();
                return;
            case 27:
                // Action 27 calls openPaymentSelection only when a helper is attached, and that helper's
                // target must be a PaymentActivity. The dialog is dismissed in both cases.
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.target;
                MultiCallback multiCallback = messageDialogFragment.helper;
                if (multiCallback != null) {
                    List itemList = PaymentActivity.defaultPaymentMethods;
                    ((PaymentActivity) multiCallback.target).openPaymentSelection();
                }
                messageDialogFragment.dismiss();
                return;
            case 28:
                // Receipt confirm button. When any delivery switch is on, the matching inputs are
                // validated and a digital receipt is sent; otherwise receipt proof is uploaded or
                // the screen is left.
                ReceiptFragment receiptFragment = (ReceiptFragment) this.target;
                FormBinding3 formBinding3 = receiptFragment.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked = formBinding3.nameSwitch.isChecked();
                FormBinding3 formBinding32 = receiptFragment.binding;
                if (formBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked2 = formBinding32.addressSwitch.isChecked();
                FormBinding3 formBinding33 = receiptFragment.binding;
                if (formBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked3 = formBinding33.passwordSwitch.isChecked();
                // At least one channel was chosen. Every switch that is off contributes an empty
                // string, so sendDigitalReceipt always gets three non-null strings.
                if (isChecked || isChecked2 || isChecked3) {
                    String obj17;
                    if (isChecked) {
                        FormBinding3 formBinding34 = receiptFragment.binding;
                        if (formBinding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        obj17 = formBinding34.nameInput.getText().toString();
                    } else {
                        obj17 = "";
                    }
                    String obj18;
                    if (isChecked2) {
                        FormBinding3 formBinding35 = receiptFragment.binding;
                        if (formBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        obj18 = formBinding35.addressInput.getText().toString();
                    } else {
                        obj18 = "";
                    }
                    String obj19;
                    if (isChecked3) {
                        FormBinding3 formBinding36 = receiptFragment.binding;
                        if (formBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        obj19 = formBinding36.passwordInput.getText().toString();
                    } else {
                        obj19 = "";
                    }
                    // Checks run in the order name, address, password and stop at the first
                    // checked field whose text is empty. Example: name on with text, address on
                    // but empty, password off shows the mobile-number message and sends nothing.
                    // The name input's message asks for an email.
                    if (isChecked && obj17.length() == 0) {
                        Context receiptContext = receiptFragment.requireContext();
                        ServiceFactory receiptFactory = new ServiceFactory(6);
                        AlertDialog.Builder receiptBuilder = new AlertDialog.Builder(receiptContext, R.style.CDialogTheme);
                        receiptBuilder.setMessage("Please provide customer's email to send receipt");
                        ViewHelpers.showConfirmDialog(receiptFactory, receiptBuilder, "OK");
                        return;
                    }
                    if (isChecked2 && obj18.length() == 0) {
                        Context receiptContext = receiptFragment.requireContext();
                        ServiceFactory receiptFactory = new ServiceFactory(6);
                        AlertDialog.Builder receiptBuilder = new AlertDialog.Builder(receiptContext, R.style.CDialogTheme);
                        receiptBuilder.setMessage("Please provide customer's mobile number to send receipt");
                        ViewHelpers.showConfirmDialog(receiptFactory, receiptBuilder, "OK");
                        return;
                    }
                    if (isChecked3 && obj19.length() == 0) {
                        Context receiptContext = receiptFragment.requireContext();
                        ServiceFactory receiptFactory = new ServiceFactory(6);
                        AlertDialog.Builder receiptBuilder = new AlertDialog.Builder(receiptContext, R.style.CDialogTheme);
                        receiptBuilder.setMessage("Please provide customer's WhatsApp number to send receipt");
                        ViewHelpers.showConfirmDialog(receiptFactory, receiptBuilder, "OK");
                        return;
                    }
                    // The loading indicator appears only after validation passes. The presenter
                    // and order are late-initialized and throw if unset.
                    receiptFragment.showLoading();
                    OrderHandler orderHandler = receiptFragment.presenter;
                    if (orderHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Order order3 = receiptFragment.order;
                    if (order3 != null) {
                        orderHandler.sendDigitalReceipt(order3, obj17, obj18, obj19);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                }
                // No channel was chosen. An order whose receipt number is null or empty goes
                // straight to the main screen; any other order has its receipt proof uploaded.
                Order order4 = receiptFragment.order;
                if (order4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                String receiptNumber = order4.getReceiptNumber();
                if (receiptNumber == null || receiptNumber.length() == 0) {
                    receiptFragment.navigateToMain();
                    return;
                }
                receiptFragment.showLoading();
                OrderHandler orderHandler2 = receiptFragment.presenter;
                if (orderHandler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Order order5 = receiptFragment.order;
                if (order5 != null) {
                    orderHandler2.uploadReceiptProof(order5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            default:
                // Fallback for every unlisted action code: flips the target switch, so a
                // SwitchCompat target must be paired with an action outside 0 to 28.
                SwitchCompat switchCompat = (SwitchCompat) this.target;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
        }
    }
}
