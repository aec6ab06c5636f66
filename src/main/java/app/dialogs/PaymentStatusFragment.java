/*
 * Bottom-sheet screen that looks up one stored payment in Realm by the payment_number argument,
 * shows its amount and QR code, mirrors them on a secondary display when one exists, and opens a
 * result dialog once the payment is PAID. onCreate must run first: it opens the Realm and loads
 * the payment, and onCreateView fills binding, which onViewCreated and updateViews then read. A
 * change listener on the payment is added in onResume and removed in onPause, so it is active only
 * while the sheet is resumed. PaymentEventListener and NetworkCallback callbacks report status and
 * errors. Status results are written to Realm in a transaction, and errors either go to
 * ErrorHandler or dismiss the loading dialog and show an error dialog.
 */
package app.dialogs;

import app.model.Order;
import app.model.Method2;
import app.model.PaymentStatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.NetworkCallback;
import adapters.RealmResultListener;

import app.report2.ErrorDialogs;
import kotlin.LazyKt;
import app.common.AppHelpers;
import app.report2.AppUtils;
import app.report2.PaymentMethod;
import androidx.core.content.ContextCompat;
import app.database.ActionDispatcher;
import app.database.SecondaryDisplayPresentation;
import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import errors.ErrorHandler;
import app.payment.PaymentEventListener;
import handlers.OrderHandler;
import tormevel.id.android.R;
import views.ViewFinder;
import kotlin.Lazy;
import app.pos.ServiceFactory;
import app.report.TaggedAction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.views.MenuTarget;

import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class PaymentStatusFragment extends BottomSheetDialogFragment implements
        PaymentEventListener,
        NetworkCallback {
    /**
     * Set only when onViewCreated finds a secondary display; every mirroring step in updateViews
     * checks it for null, so with one screen all mirroring is skipped.
     */
    public SecondaryDisplayPresentation presentation;
    /**
     * Managed Realm object loaded in onCreate; it stays usable only while the Realm opened there
     * is open, which ends in onDestroy.
     */
    public Method2 payment;
    public LoadingDialog2 loadingDialog;
    public app.callbacks2.OrderHandler orderCallbacks;
    public OrderHandler orderHandler;
    public app.callbacks2.OrderHandler orderPresenter;
    /**
     * Filled by onCreateView. Its slots are cast by use: first to Button, second to FrameLayout,
     * third to ImageView and fourth to TextView.
     */
    public MenuTarget binding;
    public final Lazy lazyDetails = LazyKt.lazy(new ActionInvoker(this, 0));
    /**
     * Kept so onDestroy can close the instance that onCreate opened; it is set to null once
     * closed, so a second close is skipped.
     */
    private Realm realm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each Realm.getDefaultInstance call needs a matching close; this one is closed in
        // onDestroy.
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        this.realm = realm;
        // The fragment must be created with a payment_number argument. requireArguments throws
        // when there are no arguments at all, and checkNotNull throws NullPointerException when
        // the key is absent.
        String paymentNumber = this.requireArguments().getString("payment_number");
        Intrinsics.checkNotNull(paymentNumber);
        RealmQuery query = realm.where(Method2.class);
        query.equalTo("id", paymentNumber);
        // findFirst returns null when no row has that id, and the next check then throws, so the
        // payment must already be stored before this fragment is created.
        Method2 found = (Method2) query.findFirst();
        Intrinsics.checkNotNull(found);
        this.payment = found;
        this.orderHandler = new OrderHandler(this.requireContext(), this);
        this.orderPresenter = new app.callbacks2.OrderHandler(this.requireContext(), this);
        this.orderCallbacks = new app.callbacks2.OrderHandler(this.requireContext(), this);
        this.loadingDialog = new LoadingDialog2(this.requireContext());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MenuTarget binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Mode 0 is attached to the FrameLayout in binding.second and mode 1 to the Button in
        // binding.first; what each mode does lives in PaymentDialogClickListener.
        PaymentDialogClickListener closeListener = new PaymentDialogClickListener(this, 0);
        ((FrameLayout) binding.second).setOnClickListener(closeListener);
        MenuTarget binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        PaymentDialogClickListener buttonListener = new PaymentDialogClickListener(this, 1);
        ((Button) binding2.first).setOnClickListener(buttonListener);
        // A null display leaves presentation null, which switches off all mirroring in
        // updateViews.
        Display display = AppHelpers.getSecondaryDisplay(this.requireContext());
        if (display != null) {
            SecondaryDisplayPresentation p = new SecondaryDisplayPresentation(this.requireContext(), display);
            p.show();
            this.presentation = p;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The views are refreshed before the listener is added, so the sheet is current even if no
        // change arrives while it is resumed.
        this.updateViews();
        Method2 payment = this.payment;
        if (payment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        // Each resume registers a listener on this payment. onPause removes it from the same object.
        RealmResultListener listener = new RealmResultListener(this, 3);
        io.realm.RealmObject.addChangeListener(payment, listener);
    }

    /**
     * Writes the reported status to Realm, then checks the stored result; link is not used here.
     */
    @Override
    public final void onPaymentStatus(PaymentStatus kind, long link) {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        // The reported kind is handed, together with this fragment, to TaggedAction inside a write
        // transaction on a separate default Realm reference, which is closed right after the
        // commit while this.realm stays open.
        realm.executeTransaction(new TaggedAction(5, this, kind));
        realm.close();
        Method2 payment = this.payment;
        if (payment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        // The alert depends on the stored payment as read after the transaction, not on the kind
        // argument; the message still quotes kind.label, so a label X gives "Payment status is:
        // X".
        if (payment.getKind() != PaymentStatus.PAID) {
            Context context = this.requireContext();
            String message = "Payment status is: ".concat(kind.label);
            ServiceFactory factory = new ServiceFactory(6);
            Intrinsics.checkNotNullParameter(message, "error");
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(message);
            ViewHelpers.showConfirmDialog(factory, builder, "OK");
        }

        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        // The loading dialog is dismissed on both outcomes, after any alert has been queued.
        loadingDialog.dismissIfShowing();
    }

    @Override
    public final void onPaymentPending() {
    }

    /**
     * Shows the amount and QR code here and on the secondary display, and opens the result dialog once paid.
     */
    public final void updateViews() {
        MenuTarget binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Method2 payment = this.payment;
        if (payment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        // The sheet formats the amount with AppUtils.formatNumber, while the secondary display
        // below builds its own "Rp. " text with a fixed pattern.
        String amountText = AppUtils.formatNumber(payment.getAmount());
        ((TextView) binding.fourth).setText(amountText);
        Method2 payment1 = this.payment;
        if (payment1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        // A non-empty group name is passed with 512 to createQrBitmap for the QR image; an empty
        // one shows the pending drawable instead.
        if (payment1.getGroupName().length() > 0) {
            MenuTarget binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Method2 payment2 = this.payment;
            if (payment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payment");
                throw null;
            }

            Bitmap qrBitmap = AppUtils.createQrBitmap(512, payment2.getGroupName());
            ((ImageView) binding1.third).setImageBitmap(qrBitmap);
        } else {
            MenuTarget binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView) binding1.third).setImageResource(R.drawable.ic_payment_pending);
        }

        SecondaryDisplayPresentation amountPresentation = this.presentation;
        if (amountPresentation != null) {
            Method2 payment2 = this.payment;
            if (payment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payment");
                throw null;
            }

            double amount = payment2.getAmount();
            MenuTarget presentationBinding = amountPresentation.binding;
            if (presentationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Double boxedAmount = amount;
            // US symbols give comma grouping and a dot decimal whatever the device locale, with at
            // most two decimals and none when the fraction is zero. For example, 150000.5 becomes
            // 150,000.5, and 25000.0 becomes 25,000, shown as "Rp. 25,000".
            String formatted = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(boxedAmount);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            String priceText = "Rp. ".concat(formatted);
            ((TextView) presentationBinding.first).setText(priceText);
        }

        SecondaryDisplayPresentation methodPresentation = this.presentation;
        if (methodPresentation != null) {
            // The method is fixed to QRIS, so the string test picks scan_to_pay and the icon test
            // picks the QRIS drawable; the GO_PAY, DANA and fallback branches do not run from this
            // call.
            PaymentMethod type = PaymentMethod.QRIS;
            Intrinsics.checkNotNullParameter(type, "type");
            MenuTarget presentationBinding = methodPresentation.binding;
            if (presentationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String methodName = methodPresentation.getContext().getString(!type.equals(PaymentMethod.QRIS) && !type.equals(PaymentMethod.GO_PAY) && !type.equals(PaymentMethod.DANA) ? R.string.pay_at_cashier : R.string.scan_to_pay);
            ((TextView) presentationBinding.third).setText(methodName);
            MenuTarget presentationBinding1 = methodPresentation.binding;
            if (presentationBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Number iconRes;
            if (type.equals(PaymentMethod.QRIS)) {
                iconRes = R.drawable.ic_pay_qris;
            } else if (type.equals(PaymentMethod.DANA)) {
                iconRes = 2131230968;
            } else if (type.equals(PaymentMethod.GO_PAY)) {
                iconRes = 2131230959;
            } else {
                iconRes = null;
            }

            Drawable icon;
            if (iconRes != null) {
                int drawableRes = iconRes.intValue();
                icon = ContextCompat.getDrawable(methodPresentation.getContext(), drawableRes);
            } else {
                icon = null;
            }

            ((AppCompatImageView) presentationBinding1.second).setImageDrawable(icon);
        }

        SecondaryDisplayPresentation qrPresentation = this.presentation;
        if (qrPresentation != null) {
            Method2 payment2 = this.payment;
            if (payment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payment");
                throw null;
            }

            String qrValue = payment2.getGroupName();
            Intrinsics.checkNotNullParameter(qrValue, "value");
            // This follows the same empty-value rule as the sheet: an empty value shows the
            // pending drawable, and otherwise a second QR bitmap is generated for the secondary
            // display.
            if (qrValue.length() == 0) {
                MenuTarget presentationBinding = qrPresentation.binding;
                if (presentationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) presentationBinding.fourth).setImageResource(R.drawable.ic_payment_pending);
            } else {
                MenuTarget presentationBinding = qrPresentation.binding;
                if (presentationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Bitmap qrBitmap = AppUtils.createQrBitmap(512, qrValue);
                ((ImageView) presentationBinding.fourth).setImageBitmap(qrBitmap);
            }
        }

        Method2 payment3 = this.payment;
        if (payment3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        PaymentStatus status = payment3.getKind();
        PaymentStatus paid = PaymentStatus.PAID;
        // Only a PAID payment gets past this point; every other status leaves the sheet open with
        // the QR shown.
        if (status != paid) {
            return;
        }

        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        ActionDispatcher listener = new ActionDispatcher(this, 13);
        PaymentResultDialogFragment dialogFragment = new PaymentResultDialogFragment();
        // The result dialog is set up through static fields rather than arguments, so these values
        // are assigned on the class before show and are the ones any instance reads.
        PaymentResultDialogFragment.body = "Successfully paid with QRIS";
        PaymentResultDialogFragment.paymentStatus = paid;
        PaymentResultDialogFragment.responseListener = listener;
        // Because the dialog is not cancelable, back press and outside taps do not close it; it is
        // shown through the child fragment manager, so it belongs to this sheet.
        dialogFragment.setCancelable(false);
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        dialogFragment.show(fragmentManager, dialogFragment.getTag());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The presentation is created with the view in onViewCreated, so it is dismissed here with
        // the view.
        Dialog dialog = this.presentation;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closing the Realm makes payment unusable; this runs in onDestroy, after onPause has
        // removed the payment's listeners.
        Realm realm = this.realm;
        if (realm != null) {
            realm.close();
            this.realm = null;
        }
    }

    /**
     * This callback and onPaymentPending, onRetry, onPaymentCreated, onPaymentSuccess,
     * onCompleted, onCancelled and onRequestStarted have empty bodies, so those events change
     * nothing here.
     */
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onPaymentCreated(String responseBody, String httpResponseCode) {
    }

    @Override
    public final void onPaymentSuccess() {
    }

    /**
     * Only the non-null check runs, so a general error changes nothing on screen, unlike
     * onParseError and onPaymentError.
     */
    @Override
    public final void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    /**
     * This method and the forwarders below it pass their argument to the matching ErrorHandler
     * method and do not touch this fragment's loading dialog directly.
     */
    @Override
    public final void onConnectionError(ANError anError) {
        ErrorHandler.handleConnectionError(anError);
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onFailure(ANError anError) {
        ErrorHandler.handleFailure(anError);
    }

    @Override
    public final void onTimeout(ANError anError) {
        ErrorHandler.handleTimeout(anError);
    }

    @Override
    public final void onPaymentStatus(ANError anError) {
        ErrorHandler.handlePaymentStatus(anError);
    }

    @Override
    public final void onRequestError(ANError basicResponse) {
        ErrorHandler.handleRequestError(basicResponse);
    }

    @Override
    public final void onServerError(ANError anError) {
        ErrorHandler.handleServerError(anError);
    }

    @Override
    public final void onOrderLoaded(Order data) {
        ErrorHandler.handleOrderLoaded(data);
    }

    /**
     * Same handling as onPaymentError: the loading dialog is dismissed, then an error dialog is
     * built from anError in this fragment's context; requireContext throws if the fragment is no
     * longer attached.
     */
    @Override
    public final void onParseError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        loadingDialog.dismissIfShowing();
        ErrorDialogs.showErrorDialog(this.requireContext(), anError);
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onRequestStarted() {
    }

    /**
     * The loading dialog is closed before the host check below decides what to finish.
     */
    @Override
    public final void onDone() {
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        loadingDialog.dismissIfShowing();
        Activity activity = this.getActivity();
        // When the host is PaymentMethodSelectionActivity, the whole activity finishes, which
        // removes the sheet with it; on any other host only the sheet is dismissed.
        if (activity instanceof PaymentMethodSelectionActivity) {
            activity.finish();
        } else {
            this.dismiss();
        }
    }

    @Override
    public final void onPaymentError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        loadingDialog.dismissIfShowing();
        ErrorDialogs.showErrorDialog(this.requireContext(), anError);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // For a BottomSheetDialogFragment, super returns a BottomSheetDialog. The
        // BottomSheetExpander is attached as the show listener before the dialog is returned, so
        // it is in place for the first show.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetExpander(2));
        return dialog;
    }

    @Override
    public final void onPause() {
        super.onPause();
        io.realm.RealmObject realmObject = this.payment;
        if (realmObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        // This removes every change listener on payment, not just the one onResume added,
        // including any registered elsewhere on the same object.
        realmObject.removeAllChangeListeners();
    }

    /**
     * Inflates the layout and binds its views; throws if a required view is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_payment_status, container, false);
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // the exception names that view. For example, if the first lookup succeeds but the Button
        // is absent, missingId still holds the Button's id at the throw.
        int missingId = 2131361971;
        // The Barrier, three TextViews, one ImageView and one untyped view are only checked for
        // presence and are not kept in binding.
        if ((Barrier) ViewFinder.findView(view, 2131361971) != null) {
            missingId = 2131362061;
            Button button = (Button) ViewFinder.findView(view, 2131362061);
            if (button != null) {
                missingId = 2131362082;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(view, 2131362082);
                if (frameLayout != null) {
                    missingId = 2131362216;
                    if ((TextView) ViewFinder.findView(view, 2131362216) != null) {
                        missingId = 2131362580;
                        if ((ImageView) ViewFinder.findView(view, 2131362580) != null) {
                            missingId = 2131362957;
                            ImageView qrImage = (ImageView) ViewFinder.findView(view, 2131362957);
                            if (qrImage != null) {
                                missingId = 2131363049;
                                if ((TextView) ViewFinder.findView(view, 2131363049) != null) {
                                    missingId = 2131363092;
                                    if (ViewFinder.findView(view, 2131363092) != null) {
                                        missingId = 2131363319;
                                        if ((TextView) ViewFinder.findView(view, 2131363319) != null) {
                                            missingId = 2131363368;
                                            TextView amountText = (TextView) ViewFinder.findView(view, 2131363368);
                                            if (amountText != null) {
                                                // The inflated root must be a ConstraintLayout. The
                                                // binding takes the root plus the button, frame, QR
                                                // image and amount text in that order, matching the
                                                // first-to-fourth slot casts used elsewhere.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new MenuTarget(root, button, frameLayout, qrImage, amountText);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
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

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
