/*
 * Drives the payment screen for one order, which is looked up by the number passed in the starting
 * intent. onCreate finds the layout's views and hands them to setUpScreen. setUpScreen builds the
 * binding, reads the POS and rounding settings, and books an original order's total as a payment
 * when one is given. It also fills a grouped grid of payment methods from stored settings and
 * active acquirer rows in Realm. refreshOrderDisplay redraws the total, change, remaining amount
 * and proof photo from the order, and onResume and onPause add and remove Realm change listeners
 * on the order and its payments. Network results arrive through the listener methods, which close
 * the loading dialog, show errors, or save the response and finish with RESULT_OK.
 */
package tormevel.id.android.order.payment_selection;

import app.model.PaymentOption;
import app.model.Badge;
import app.model.Order;
import app.model.OrderStatus;
import app.model.OrderType;
import app.model.Method2;
import app.model.PaymentMethodGroup;

import app.callbacks2.ApiCallback;
import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;
import adapters.PaymentGroupItem;

import tormevel.id.android.R;
import views.ViewFinder;

import app.order.modification.ResponseListener;

import app.payment.PaymentActionClickListener;
import app.payment.PaymentResultListener;
import app.payment.PaymentDoneCallback;
import app.payment.OddStepCalculator;
import app.payment.PaymentRetryListener;
import app.payment.LabelAdapter;
import app.payment.PaymentMethodAdapter;

import app.payment.PaymentEventListener;

import androidx.recyclerview.widget.ConcatAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityPaymentBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.google.android.material.card.MaterialCardView;

import callbacks.CallbackDefaults;

import app.report2.AppUtils;
import app.report2.PaymentSubmissionMode;
import app.report2.ServerUrls;
import app.report2.ErrorDialogs;
import app.report2.OrderSettingsStore;
import app.report2.PaymentMethod;
import app.report2.PaymentMode;
import app.report2.ReportPrinter;
import app.report2.RoundingMode;
import app.report2.StoreSessionHelper;


import app.dispatch.DispatchAdapter;

import app.listener.RecyclerAdapter;


import app.pos.ServiceFactory;

import app.order.OrderUtils;

import queries.PaymentMethodQueries;


import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.dialogs.PaymentAmountFragment;
import app.dialogs.MessageDialogFragment;
import app.dialogs.ReceiptFragment;
import app.dialogs.PaymentStatusFragment;
import app.dialogs.LoadingDialog2;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.DialogFactory;
import androidx.fragment.app.DialogFragment;

/**
 * Activity that acts as the listener for its own presenters, so it receives order updates, payment
 * creation and modification results. Most non-final fields hold null until setUpScreen assigns
 * them, and their getters or inline checks throw an uninitialized-property exception when read too
 * early.
 */
public final class PaymentActivity extends AppCompatActivity implements ResponseListener, NetworkCallback, PaymentEventListener, PaymentRetryListener {
    /**
     * Built-in methods in fixed order: cash, GO_PAY, DANA, debit card, credit card, voucher,
     * balance. setUpScreen uses the whole list for the cash and wallet group when no methods are
     * configured, and otherwise only the members that also appear in the configuration.
     */
    public static final List defaultPaymentMethods;
    /**
     * Synthetic methods with negative codes and no third argument. The manual input, display and
     * print entries fill the QRIS group built in setUpScreen.
     */
    public static final PaymentMethod manualInputType;
    public static final PaymentMethod displayQrisType;
    public static final PaymentMethod printQrisType;
    public static final PaymentMethod stampsVoucherType;
    /**
     * The order being paid, found by the intent's "number" extra in setUpScreen. Read it through
     * getOrder, which throws if it is still unset.
     */
    public Order order;
    public LoadingDialog2 loadingDialog;
    public ApiCallback orderModifcationPresenter;
    /**
     * Stays null unless the intent carries "originalNumber" and a matching order is found. When
     * set, its total is booked once on the current order.
     */
    public Order originalOrder;
    public ReportPrinter customerPresenter;
    public ActivityPaymentBinding binding;
    public OrderHandler orderPresenter;
    public handlers.OrderHandler paymentPresenter;
    /**
     * Together with roundOn, this decides in getRoundedTotal whether the rounded or the plain
     * total is used.
     */
    public RoundingMode rounding;
    public PaymentMode roundOn;
    public OrderSettingsStore posSettings;
    /**
     * Active PaymentOption rows, live on setupRealm. Each row produces one credit card entry and
     * one debit card entry in the method grid.
     */
    public RealmResults acquirers;
    public RealmResults additionalPaymentMethods;
    /**
     * True when at least one active acquirer exists. The whole payment method grid is built only
     * in that case.
     */
    public boolean hasAcquirers;
    public MessageDialogFragment dialog;
    /**
     * Replaced in setUpScreen with two or three QRIS entries, depending on the manualQRISEnabled
     * preference.
     */
    public ArrayList qrisPaymentMethods;
    /**
     * Filled once in setUpScreen from defaults or configured methods. Afterwards stamps voucher
     * may be added and balance may be removed.
     */
    public final ArrayList cashAndWalletMethods;
    public final PaymentResultListener cashAndWalletListener;
    public final PaymentResultListener othersListener;
    public final PaymentResultListener qrisListener;
    /**
     * Photo picker, camera and permission launchers are registered while the activity is being
     * constructed. AndroidX requires registerForActivityResult to be called before the activity
     * reaches STARTED.
     */
    public final ActivityResultLauncher pickPhotoLauncher;
    /**
     * Absolute path of the last file made by createImageFile. It is saved and restored with the
     * instance state, so the path survives recreation of the activity while the camera app is
     * open.
     */
    public String currentPhotoPath;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Realm instance opened in setUpScreen and kept open so that acquirers and the Badge query
     * results stay usable. onDestroy closes it.
     */
    private Realm setupRealm;

    static {
        PaymentMethod cash = PaymentMethod.CASH;
        PaymentMethod wallet = PaymentMethod.GO_PAY;
        PaymentMethod transfer = PaymentMethod.DANA;
        PaymentMethod debitCard = PaymentMethod.DEBIT_CARD;
        PaymentMethod creditCard = PaymentMethod.CREDIT_CARD;
        PaymentMethod membership = PaymentMethod.VOUCHER;
        PaymentMethod customerCredit = PaymentMethod.BALANCE;
        // The array order fixes the order in which the cash and wallet group shows these methods.
        defaultPaymentMethods = CollectionsKt.listOf(new PaymentMethod[]{cash, wallet, transfer, debitCard, creditCard, membership, customerCredit});
        manualInputType = new PaymentMethod(-2, "Manual Input", null);
        displayQrisType = new PaymentMethod(-3, "Display QRIS", null);
        printQrisType = new PaymentMethod(-4, "Print QRIS", null);
        stampsVoucherType = new PaymentMethod(-5, "Stamps Voucher", null);
    }

    /**
     * The three result listeners and the three launcher callbacks each receive this activity plus
     * their own integer argument.
     */
    public PaymentActivity() {
        super();
        this.dialog = new MessageDialogFragment();
        this.qrisPaymentMethods = new ArrayList();
        this.cashAndWalletMethods = new ArrayList();
        this.cashAndWalletListener = new PaymentResultListener(this, 2);
        this.othersListener = new PaymentResultListener(this, 3);
        this.qrisListener = new PaymentResultListener(this, 4);
        // Result of the photo-pick activity started through pickPhotoLauncher.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultListener(this, 5));
        this.pickPhotoLauncher = launcher;
        this.currentPhotoPath = "";
        ActivityResultLauncher launcher2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultListener(this, 6));
        this.cameraLauncher = launcher2;
        // Single-permission request; the granted flag is delivered to the listener built with
        // argument 0.
        ActivityResultLauncher launcher3 = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PaymentResultListener(this, 0));
        this.permissionLauncher = launcher3;
    }

    /**
     * Redraws the order summary. balance is the rounded total minus the total paid. Example:
     * rounded total 50,000 and paid 60,000 gives balance -10,000, so the change row appears, the
     * add-payment button hides and the change text shows the formatted 10,000, while remaining is
     * 0. With 30,000 paid, balance is 20,000, the add-payment button shows, change reads "0.0" and
     * remaining shows 20,000.
     */
    public final void refreshOrderDisplay() {
        // Called on the order before any total or paid amount is read in this method.
        this.getOrder().checkoutState();
        ActivityPaymentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String totalText = "Rp. ".concat(AppUtils.formatNumber(this.getRoundedTotal()));
        ((TextView) binding.totalAmountText).setText(totalText);
        // getRoundedTotal is evaluated again here and below. Each call rechecks the cash payment,
        // so all three readings use the same current payments.
        double balance = this.getRoundedTotal() - this.getOrder().getTotalPaid();
        double remaining = 0.0;
        // Uses less-than-or-equal, so an exactly paid order also shows the change row, with a
        // change of 0.
        if (balance <= 0.0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) binding.changeLayout).setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The add-payment view may be absent from the layout, because onCreate fetches it
            // without requiring it, hence the null check.
            View addPaymentButton = (RelativeLayout) binding.addPaymentButton;
            if (addPaymentButton != null) {
                addPaymentButton.setVisibility(View.GONE);
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String changeText = AppUtils.formatNumber(Math.abs(balance));
            ((TextView) binding.dialogReceiptTextView).setText(changeText);
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View addPaymentButton = (RelativeLayout) binding.addPaymentButton;
            if (addPaymentButton != null) {
                addPaymentButton.setVisibility(View.VISIBLE);
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.dialogReceiptTextView).setText("0.0");
        }
        // Amount still owed, clamped at zero so overpayment shows 0 instead of a negative number.
        double unpaid = this.getRoundedTotal() - this.getOrder().getTotalPaid();
        if (!(unpaid < 0.0)) {
            remaining = unpaid;
        }
        // The receipt number holds the file path of the proof photo. A null or empty value counts
        // as no photo: the take-photo card is shown, and the photo layout and image are hidden.
        String receiptNumber = this.getOrder().getReceiptNumber();
        boolean noPhoto = receiptNumber == null || receiptNumber.length() == 0;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) binding.takePhotoCard).setVisibility(noPhoto ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayoutCompat) binding.photoLayout).setVisibility(!noPhoto ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.proofImage).setVisibility(!noPhoto ? View.VISIBLE : View.GONE);
        if (receiptNumber != null && receiptNumber.length() != 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The path is turned into a file URI for the ImageView.
            Uri uri = Uri.fromFile(new File(receiptNumber));
            ((ImageView) binding.proofImage).setImageURI(uri);
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String remainingText = AppUtils.formatNumber(remaining);
        ((TextView) binding.remainingText).setText(remainingText);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new adapter over the order's paid payments is built on every refresh and replaces the
        // previous one.
        RecyclerAdapter paidPaymentsAdapter = new RecyclerAdapter(this.getOrder().getPaidPayments(), this, 4);
        ((RecyclerView) binding.paidPaymentList).setAdapter(paidPaymentsAdapter);
    }

    /**
     * Shows the receipt dialog for the given order full screen, keyed by "order-number". It cannot
     * be dismissed by back or outside taps.
     */
    public final void showOrderDialog(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        ReceiptFragment dialogPinVerification = new ReceiptFragment();
        Bundle arguments = new Bundle();
        // requireOrderNumber is used instead of a nullable getter, so an order with no number does
        // not reach the dialog's arguments.
        arguments.putString("order-number", order.requireOrderNumber());
        dialogPinVerification.setArguments(arguments);
        dialogPinVerification.show(this.getSupportFragmentManager(), dialogPinVerification.getTag());
        dialogPinVerification.setCancelable(false);
        dialogPinVerification.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    /**
     * Opens the amount entry dialog for one payment method. The method goes straight into the
     * fragment's public field, and the order number is passed under "order_number", a different
     * key from the receipt dialog's "order-number".
     */
    public final void showPaymentTypeDialog(PaymentMethod paymentMethod) {
        Order order = this.getOrder();
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentType");
        PaymentAmountFragment dialog = new PaymentAmountFragment();
        dialog.paymentType = paymentMethod;

        Bundle bundle = new Bundle();
        bundle.putString("order_number", order.requireOrderNumber());
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(this.getSupportFragmentManager(), dialog.getTag());
        dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    /**
     * Re-sends the whole order only when the settings submit on every payment. In any other mode a
     * retry does nothing. The loading dialog shown here is closed by onDone or by the error
     * callbacks.
     */
    @Override
    public final void onRetry() {
        OrderSettingsStore confirmationMode = this.posSettings;
        if (confirmationMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        if (confirmationMode.getPaymentSubmissionMode() == PaymentSubmissionMode.ON_EVERY_PAYMENT) {
            this.getLoadingDialog().show();
            OrderHandler orderHandler = this.orderPresenter;
            if (orderHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
            orderHandler.updateOrder(this.getOrder());
        }
    }

    @Override
    public final void onDone() {
        // dismissIfShowing lets this be called whether or not the dialog is up.
        this.getLoadingDialog().dismissIfShowing();
    }

    @Override
    public final void onError(ANError aNError) {
        // Only checks the argument. No dialog is closed and no message is shown for this callback.
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    @Override
    public final void onFailure(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        this.getLoadingDialog().dismissIfShowing();
        // Closes the loading dialog before showing the error, so the error is not hidden behind
        // it.
        ErrorDialogs.showError(this, aNError, new ServiceFactory(6));
    }

    @Override
    public final void onOrdersFetched() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onModificationError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        this.getLoadingDialog().dismissIfShowing();
        ErrorDialogs.showError(this, aNError, new ServiceFactory(6));
    }

    @Override
    public final void onPaymentError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        this.getLoadingDialog().dismissIfShowing();
        ActivityPaymentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding.payButton).setEnabled(true);
        ErrorDialogs.showError(this, aNError, new ServiceFactory(6));
    }

    /**
     * Handles a successful order modification. The response is applied to Realm inside a
     * transaction on a fresh default instance, which is closed right after. The screen then
     * reports success and finishes with RESULT_OK and an empty intent.
     */
    @Override
    public final void onSuccess(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.getLoadingDialog().dismissIfShowing();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        DispatchAdapter transaction = new DispatchAdapter(11, this, response);
        // executeTransaction commits the changes made by DispatchAdapter, or rolls them back and
        // rethrows if it throws.
        realm.executeTransaction(transaction);
        realm.close();
        Toast.makeText(this, "Order successfully modified.", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public final void onLoadFailed(ANError error) {
        // The generic failure callbacks below all hand off to the shared defaults and do not touch
        // this screen's loading dialog.
        CallbackDefaults.onLoadFailed(error);
    }

    @Override
    public final void onSaveFailed(ANError error) {
        CallbackDefaults.onSaveFailed(error);
    }

    @Override
    public final void onUpdateFailed(ANError error) {
        CallbackDefaults.onUpdateFailed(error);
    }

    @Override
    public final void onFetchFailed(ANError error) {
        CallbackDefaults.onFetchFailed(error);
    }

    @Override
    public final void onSyncFailed(ANError error) {
        CallbackDefaults.onSyncFailed(error);
    }

    @Override
    public final void onSubmitFailed(ANError error) {
        CallbackDefaults.onSubmitFailed(error);
    }

    /**
     * A new payment request was created: the loading dialog closes and a status dialog opens for
     * that payment number.
     */
    @Override
    public final void onPaymentCreated(String paymentNumber, String detail) {
        this.getLoadingDialog().dismissIfShowing();
        PaymentStatusFragment statusFragment = new PaymentStatusFragment();
        Bundle arguments = new Bundle();
        arguments.putString("payment_number", paymentNumber);
        statusFragment.setArguments(arguments);
        statusFragment.show(this.getSupportFragmentManager(), statusFragment.getTag());
    }

    /**
     * This and the other empty callbacks below take no action on this screen.
     */
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onPaymentPending() {
    }

    @Override
    public final void onPaymentStateChanged(OrderStatus status, long timestamp) {
    }

    /**
     * Inflates the layout and looks up each view by ID in a fixed order. Finding every required
     * one leads to setUpScreen, and the first missing one stops the lookup with an exception that
     * names it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching; setUpScreen attaches the root later
        // through setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_payment, null, false);
        RelativeLayout addPaymentButton = (RelativeLayout) ViewFinder.findView(view, 2131361898);
        // missingId always holds the ID of the view being checked, so the exception at the end
        // names the first required view that was not found. Views fetched without a null check
        // (back button, add-payment button, method list and some others) are optional, which is
        // why later code null-checks binding.addPaymentButton, binding.backButton and binding.paymentMethodList.
        int missingId = 2131361926;
        // Several views here are only checked for presence and are not kept or passed on.
        if ((LinearLayout) ViewFinder.findView(view, 2131361926) != null) {
            ImageView backButton = (ImageView) ViewFinder.findView(view, 2131361963);
            missingId = 2131361985;
            if ((LinearLayout) ViewFinder.findView(view, 2131361985) != null) {
                missingId = 2131362053;
                if ((TextView) ViewFinder.findView(view, 2131362053) != null) {
                    missingId = 2131362054;
                    RelativeLayout changeLayout = (RelativeLayout) ViewFinder.findView(view, 2131362054);
                    if (changeLayout != null) {
                        missingId = 2131362055;
                        TextView changeText = (TextView) ViewFinder.findView(view, 2131362055);
                        if (changeText != null) {
                            missingId = 2131362057;
                            RelativeLayout submitButton = (RelativeLayout) ViewFinder.findView(view, 2131362057);
                            if (submitButton != null) {
                                missingId = 2131362216;
                                if ((TextView) ViewFinder.findView(view, 2131362216) != null) {
                                    TextView optionalText = (TextView) ViewFinder.findView(view, 2131362511);
                                    missingId = 2131362647;
                                    if ((RelativeLayout) ViewFinder.findView(view, 2131362647) != null) {
                                        missingId = 2131362650;
                                        if ((TextView) ViewFinder.findView(view, 2131362650) != null) {
                                            // Fetched without a check; setUpScreen later skips the
                                            // adapter setup if this list is missing.
                                            RecyclerView paymentMethodList = (RecyclerView) ViewFinder.findView(view, 2131362854);
                                            ConstraintLayout optionalContainer = (ConstraintLayout) ViewFinder.findView(view, 2131362855);
                                            missingId = 2131362857;
                                            if ((RelativeLayout) ViewFinder.findView(view, 2131362857) != null) {
                                                LinearLayout optionalRow = (LinearLayout) ViewFinder.findView(view, 2131362859);
                                                missingId = 2131362860;
                                                RecyclerView paidPaymentList = (RecyclerView) ViewFinder.findView(view, 2131362860);
                                                if (paidPaymentList != null) {
                                                    missingId = 2131362862;
                                                    if ((LinearLayout) ViewFinder.findView(view, 2131362862) != null) {
                                                        missingId = 2131362863;
                                                        ImageView proofImage = (ImageView) ViewFinder.findView(view, 2131362863);
                                                        if (proofImage != null) {
                                                            missingId = 2131362869;
                                                            if ((TextView) ViewFinder.findView(view, 2131362869) != null) {
                                                                missingId = 2131362870;
                                                                if ((TextView) ViewFinder.findView(view, 2131362870) != null) {
                                                                    missingId = 2131362871;
                                                                    TextView remainingText = (TextView) ViewFinder.findView(view, 2131362871);
                                                                    if (remainingText != null) {
                                                                        MaterialCardView takePhotoCard = (MaterialCardView) ViewFinder.findView(view, 2131362881);
                                                                        if (takePhotoCard != null) {
                                                                            LinearLayoutCompat photoLayout = (LinearLayoutCompat) ViewFinder.findView(view, 2131363011);
                                                                            if (photoLayout != null) {
                                                                                // The inflated root itself is cast; a root of
                                                                                // another type throws ClassCastException here.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                missingId = 2131363092;
                                                                                // These four lookups only confirm the views exist;
                                                                                // none is passed to setUpScreen.
                                                                                if (ViewFinder.findView(view, 2131363092) != null) {
                                                                                    missingId = 2131363095;
                                                                                    if (ViewFinder.findView(view, 2131363095) != null) {
                                                                                        missingId = 2131363096;
                                                                                        if (ViewFinder.findView(view, 2131363096) != null) {
                                                                                            missingId = 2131363103;
                                                                                            if (ViewFinder.findView(view, 2131363103) != null) {
                                                                                                TextView totalText = (TextView) ViewFinder.findView(view, 2131363368);
                                                                                                if (totalText != null) {
                                                                                                    if ((RelativeLayout) ViewFinder.findView(view, 2131363374) != null) {
                                                                                                        // Only path that returns normally; every other path
                                                                                                        // falls through to the exception below.
                                                                                                        this.setUpScreen(root, addPaymentButton, backButton, changeLayout, changeText,
                                                                                                                submitButton, paymentMethodList, paidPaymentList, proofImage,
                                                                                                                remainingText, takePhotoCard, photoLayout, totalText);
                                                                                                        return;
                                                                                                    }
                                                                                                    missingId = 2131363374;
                                                                                                } else {
                                                                                                    missingId = 2131363368;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                missingId = 2131363011;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362881;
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
        // getResourceName turns the stored ID back into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removes every change listener on the order and its payments, not only the two added in
     * onResume. Without this, each resume would stack another pair of listeners.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.getOrder().removeAllChangeListeners();
        this.getOrder().getPayments().removeAllChangeListeners();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when setUpScreen never opened it.
        if (this.setupRealm != null) {
            this.setupRealm.close();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to an empty path when the key was never saved.
        currentPhotoPath = savedInstanceState.getString("currentPhotoPath", "");
    }

    /**
     * Refreshes first so the screen is current, then listens for later changes. New listener
     * instances are made on each resume, matching the full removal in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.refreshOrderDisplay();
        PaymentDoneCallback orderListener = new PaymentDoneCallback(this, 0);
        RealmObject.addChangeListener(this.getOrder(), orderListener);
        PaymentDoneCallback paymentsListener = new PaymentDoneCallback(this, 1);
        this.getOrder().getPayments().addChangeListener(paymentsListener);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Keeps the pending photo path across recreation, for example while the camera app runs.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * Creates an empty JPEG file in the app's external pictures folder. The name is "JPEG_", the
     * timestamp, an underscore and a random suffix from createTempFile, then ".jpg". The absolute
     * path is stored in currentPhotoPath before returning, so the camera result can find it. Any
     * IOException from file creation is passed to the caller.
     */
    public final File createImageFile() throws IOException {
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = sdf.format(currentTime);
        Intrinsics.checkNotNullExpressionValue(timeStamp, "format(...)");
        // getExternalFilesDir returns null when external storage is unavailable. createTempFile
        // then uses the default temporary directory.
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                "JPEG_" + timeStamp + "_",
                ".jpg",
                storageDir
        );
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera to capture a photo into a new file. Nothing happens when no camera
     * activity resolves. When file creation fails, only a toast is shown and the camera is not
     * launched.
     */
    public final void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            File photoFile;
            try {
                photoFile = this.createImageFile();
            } catch (IOException e) {
                Toast.makeText(this, "Can't create file", Toast.LENGTH_LONG).show();
                photoFile = null;
            }
            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider", which must match a
                // FileProvider declared in the manifest, or getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                // "output" is the extra key the capture intent uses for the target URI, so the
                // camera writes the full image into the file.
                intent.putExtra("output", uri);
                cameraLauncher.launch(intent, null);
            }
        }
    }

    /**
     * Returns the rounded total only when rounding applies to cash and the first CASH payment
     * covers it; otherwise it returns the plain total. Example: plain total 12,300 and rounding
     * giving 12,500. A first cash payment of 13,000 returns 12,500. A cash payment of 10,000, or
     * no cash payment (counted as 0), returns 12,300. Any roundOn other than CASH_PAYMENT always
     * returns 12,300.
     */
    public final double getRoundedTotal() {
        PaymentMode roundOn = this.roundOn;
        Object cashPayment = null;
        if (roundOn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roundOn");
            throw null;
        }
        boolean roundOnCash = roundOn == PaymentMode.CASH_PAYMENT;
        RoundingMode rounding = this.rounding;
        if (rounding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rounding");
            throw null;
        }
        double roundedTotal = rounding.round(this.getOrder().getTotal());
        // Stops at the first CASH payment, so a second cash payment is never added to the amount
        // compared below.
        for (Object payment : this.getOrder().getPayments()) {
            if (((Method2) payment).getUnit().equals(PaymentMethod.CASH)) {
                cashPayment = payment;
                break;
            }
        }
        Method2 cash = (Method2) cashPayment;
        // With no cash payment and a rounded total of 0 or less, 0 covers it and the rounded value
        // is returned.
        boolean cashCoversRounded = (cash != null ? cash.getAmount() : 0.0) >= roundedTotal;
        return !roundOnCash || !cashCoversRounded ? this.getOrder().getTotal() : roundedTotal;
    }

    /**
     * Set in setUpScreen. Calls made before it, such as from an early network callback, throw.
     */
    public final LoadingDialog2 getLoadingDialog() {
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        return dialog;
    }

    /**
     * Every method that reads the order goes through here and throws until setUpScreen has
     * assigned it.
     */
    public final Order getOrder() {
        Order current = this.order;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        return current;
    }

    /**
     * Uses a strict greater-than, so an exactly paid order still opens method selection. Example:
     * rounded total 50,000 with 50,000 paid opens it, while 50,001 paid shows the message. The
     * selection screen gets the number under "orderNumber" and slides in from the right.
     */
    public final void openPaymentSelection() {
        if (this.getOrder().getTotalPaid() > this.getRoundedTotal()) {
            // The new dialog replaces the one kept in the field, so dialog always refers to the
            // last one shown.
            this.dialog = DialogFactory.createMessageDialog("Payment already fulfilled", null, 29);
            this.dialog.show(this.getSupportFragmentManager(), this.dialog.getTag());
            return;
        }
        Intent intent = new Intent(this, PaymentMethodSelectionActivity.class);
        intent.putExtra("orderNumber", this.getOrder().requireOrderNumber());
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onOrderLoaded(Order order) {
        // Loaded orders go to the shared default handler; this screen keeps its own order from
        // setUpScreen.
        CallbackDefaults.onOrderLoaded(order);
    }

    // Runs once every required view of the layout has been found.
    private void setUpScreen(ConstraintLayout root, RelativeLayout addPaymentButton, ImageView backButton,
            RelativeLayout changeLayout, TextView changeText, RelativeLayout submitButton,
            RecyclerView paymentMethodList, RecyclerView paidPaymentList, ImageView proofImage,
            TextView remainingText, MaterialCardView takePhotoCard, LinearLayoutCompat photoLayout,
            TextView totalText) {
        // The binding is filled field by field from the views onCreate found, instead of being
        // inflated by the binding class.
        ActivityPaymentBinding viewBinding = new ActivityPaymentBinding(0);
        viewBinding.addPaymentButton = addPaymentButton;
        viewBinding.backButton = backButton;
        viewBinding.changeLayout = changeLayout;
        viewBinding.dialogReceiptTextView = changeText;
        viewBinding.payButton = submitButton;
        viewBinding.paymentMethodList = paymentMethodList;
        viewBinding.paidPaymentList = paidPaymentList;
        viewBinding.proofImage = proofImage;
        viewBinding.remainingText = remainingText;
        viewBinding.takePhotoCard = takePhotoCard;
        viewBinding.photoLayout = photoLayout;
        viewBinding.totalAmountText = totalText;
        this.binding = viewBinding;
        // Views must be attached before the listeners and adapters below are set on them.
        this.setContentView(root);
        this.posSettings = new OrderSettingsStore(this);
        // Rounding comes from the store session, and the mode that decides when rounding applies
        // comes from the POS settings.
        this.rounding = StoreSessionHelper.getRoundingMode(this);
        OrderSettingsStore settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        this.roundOn = settings.getRoundOn();
        boolean hasOriginalNumber = this.getIntent().hasExtra("originalNumber");
        String emptyNumber = "";
        if (hasOriginalNumber) {
            String originalNumber = this.getIntent().getStringExtra("originalNumber");
            // A null extra is looked up as an empty string; a failed lookup leaves originalOrder
            // null and nothing is booked.
            this.originalOrder = OrderUtils.findOrderByNumber(originalNumber == null ? "" : originalNumber);
        }
        String number = this.getIntent().getStringExtra("number");
        Order foundOrder = OrderUtils.findOrderByNumber(number != null ? number : emptyNumber);
        // Throws NullPointerException if no order matches, so the screen cannot run without a
        // known order.
        Intrinsics.checkNotNull(foundOrder);
        this.order = foundOrder;
        this.loadingDialog = new LoadingDialog2(this);
        // Each presenter receives this activity as its listener, which is how results reach the
        // callback methods above.
        this.orderModifcationPresenter = new ApiCallback(this);
        this.orderPresenter = new OrderHandler(this, this);
        this.paymentPresenter = new handlers.OrderHandler(this, this);
        this.customerPresenter = new ReportPrinter(this);
        // When an original order was passed, its total is booked once on the current order as an
        // ORIGINAL_ORDER payment, so it counts toward the amount already paid.
        boolean previousBooked = false;
        for (Object payment : this.getOrder().getPayments()) {
            if (((Method2) payment).getUnit().equals(PaymentMethod.PREVIOUS_ORDER)) {
                previousBooked = true;
                break;
            }
        }
        if (this.originalOrder != null && !previousBooked) {
            Order currentOrder = this.getOrder();
            Order original = this.originalOrder;
            Intrinsics.checkNotNull(original);
            // Example: an original total of 80,000 adds one PREVIOUS_ORDER payment of 80,000. The
            // check above stops a second one being added when a PREVIOUS_ORDER payment already
            // exists.
            Order.addPayment(currentOrder, PaymentMethod.PREVIOUS_ORDER, original.getTotal(), "", null, null, this, 48);
        }
        settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        // Stored method codes are saved as strings. Each is parsed to an int, so a non-numeric
        // entry throws NumberFormatException. The list follows the set's iteration order. A
        // missing key means no configuration, and the defaults are used throughout.
        Set<String> savedMethodIds = settings.preferences.prefs.getStringSet("settings_paymentMethods", null);
        ArrayList configuredMethods;
        if (savedMethodIds != null) {
            Iterable<String> iterable = savedMethodIds;
            configuredMethods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String methodId : iterable) {
                configuredMethods.add(PaymentMethod.fromCode(Integer.parseInt(methodId)));
            }
        } else {
            configuredMethods = null;
        }
        this.setupRealm = Realm.getDefaultInstance();
        RealmQuery query = this.setupRealm.where(PaymentOption.class);
        query.equalTo("isActive", Boolean.TRUE);
        // Only active acquirers count; with none, the method grid below is never built.
        this.hasAcquirers = (this.acquirers = query.findAll()).size() > 0;
        RealmResults additionalMethods;
        // Without a saved configuration every Badge row is offered under Others; with one, the
        // additional methods come from the configured list.
        if (configuredMethods == null) {
            Realm realm = this.setupRealm;
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            additionalMethods = realm.where(Badge.class).findAll();
        } else {
            additionalMethods = PaymentMethodQueries.findAdditional(configuredMethods);
        }
        this.additionalPaymentMethods = additionalMethods;
        ArrayList cashAndWallet = this.cashAndWalletMethods;
        List defaults = PaymentActivity.defaultPaymentMethods;
        // intersect keeps the defaults' order and drops configured codes outside the defaults.
        // Example: configured {BALANCE, CASH} gives [CASH, BALANCE].
        cashAndWallet.addAll(configuredMethods == null ? (Collection) defaults
                : CollectionsKt.intersect((Iterable) defaults, configuredMethods));
        PaymentMethod membership;
        // Looks for VOUCHER among configured methods. With no saved configuration this stays null,
        // so the stamps voucher is never added on the defaults path, even though the defaults
        // include VOUCHER.
        if (configuredMethods != null) {
            Iterator iterator = configuredMethods.iterator();
            while (true) {
                Object found;
                if (iterator.hasNext()) {
                    found = iterator.next();
                    if (!Intrinsics.areEqual((PaymentMethod) found, PaymentMethod.VOUCHER)) {
                        continue;
                    }
                } else {
                    found = null;
                }
                membership = (PaymentMethod) found;
                break;
            }
        } else {
            membership = null;
        }
        if (membership != null) {
            String customerId = this.getOrder().getCustomerId();
            // The stamps voucher entry, from PaymentMethodSelectionActivity, is added only when
            // the order has a customer.
            if (customerId != null && customerId.length() != 0) {
                cashAndWallet.add(PaymentMethodSelectionActivity.stampsVoucherType);
            }
        }
        String customerId = this.getOrder().getCustomerId();
        // Balance is dropped when there is no customer to draw it from, or when the order is
        // itself a credit top-up. Removing an absent entry changes nothing.
        if (customerId == null || customerId.length() == 0
                || this.getOrder().getOrderType() == OrderType.CREDIT_TOP_UP) {
            cashAndWallet.remove(PaymentMethod.BALANCE);
        }
        settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        // Manual QRIS input is offered unless the preference was explicitly saved as false.
        boolean manualQrisEnabled = settings.preferences.prefs.getBoolean("manualQRISEnabled", true);
        if (manualQrisEnabled) {
            this.qrisPaymentMethods = CollectionsKt.arrayListOf(new PaymentMethod[]{manualInputType, displayQrisType, printQrisType});
        } else {
            this.qrisPaymentMethods = CollectionsKt.arrayListOf(new PaymentMethod[]{displayQrisType, printQrisType});
        }
        ActivityPaymentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each clickable view gets a PaymentActionClickListener with this activity and its own
        // index. The optional add-payment and back views are null-checked.
        View addPaymentView = (RelativeLayout) binding.addPaymentButton;
        if (addPaymentView != null) {
            addPaymentView.setOnClickListener(new PaymentActionClickListener(this, 0));
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) binding.takePhotoCard).setOnClickListener(new PaymentActionClickListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding.payButton).setOnClickListener(new PaymentActionClickListener(this, 2));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayoutCompat) binding.photoLayout).setOnClickListener(new PaymentActionClickListener(this, 3));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View backView = (ImageView) binding.backButton;
        if (backView != null) {
            backView.setOnClickListener(new PaymentActionClickListener(this, 4));
        }
        // Without active acquirers the method list keeps no adapter and stays empty.
        if (this.hasAcquirers) {
            boolean isTablet = ServerUrls.isTablet(this);
            ArrayList adapters = new ArrayList<>();
            RealmResults acquirers = this.acquirers;
            if (acquirers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("acquirers");
                throw null;
            }
            // A frozen snapshot cannot change while the card lists below are built; later acquirer
            // changes are not reflected in the grid.
            RealmResults activeAcquirers = acquirers.freeze();
            PaymentResultListener cashListener;
            // cashListener is assigned inline here and reused as the callback for the credit card
            // and debit card groups.
            PaymentMethodGroup cashAndWalletGroup = new PaymentMethodGroup("Cash & Wallet", cashAndWallet, false,
                    cashListener = this.cashAndWalletListener);
            PaymentMethodGroup qrisGroup = new PaymentMethodGroup("QRIS", this.qrisPaymentMethods, false, this.qrisListener);
            ArrayList creditCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeAcquirers, 10));
            Iterator creditIterator = activeAcquirers.iterator();
            while (creditIterator.hasNext()) {
                // Each active acquirer is resolved once as a credit card entry and, below, once as
                // a debit card entry.
                creditCards.add(((PaymentOption) creditIterator.next()).resolve(PaymentMethod.CREDIT_CARD));
            }
            PaymentMethodGroup creditCardGroup = new PaymentMethodGroup("Credit Card", creditCards, true, cashListener);
            ArrayList debitCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeAcquirers, 10));
            Iterator debitIterator = activeAcquirers.iterator();
            while (debitIterator.hasNext()) {
                debitCards.add(((PaymentOption) debitIterator.next()).resolve(PaymentMethod.DEBIT_CARD));
            }
            PaymentMethodGroup debitCardGroup = new PaymentMethodGroup("DEBIT CARD", debitCards, true, cashListener);
            RealmResults additional = this.additionalPaymentMethods;
            if (additional == null) {
                Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethods");
                throw null;
            }
            ArrayList others = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additional, 10));
            Iterator othersIterator = additional.iterator();
            while (othersIterator.hasNext()) {
                others.add(((Badge) othersIterator.next()).toSummary());
            }
            // Five groups in fixed order: cash and wallet, QRIS, credit card, debit card, others.
            // Each contributes a header adapter and an item adapter, giving ten adapters joined in
            // one ConcatAdapter.
            for (PaymentMethodGroup group : CollectionsKt.listOf(new PaymentMethodGroup[]{cashAndWalletGroup,
                    qrisGroup, creditCardGroup, debitCardGroup,
                    new PaymentMethodGroup("Others", others, false, this.othersListener)})) {
                LabelAdapter labelAdapter = new LabelAdapter();
                labelAdapter.submitList(CollectionsKt.listOf(group));
                adapters.add(labelAdapter);
                PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(group.callback);
                paymentMethodAdapter.submitList(group.paymentMethods);
                adapters.add(new PaymentGroupItem(this, paymentMethodAdapter, isTablet));
            }
            // Tablets use six columns, other devices four. Per-item span sizes come from
            // OddStepCalculator with the same tablet flag.
            int spanCount = isTablet ? 6 : 4;
            GridLayoutManager manager = new GridLayoutManager(this, spanCount);
            manager.setSpanSizeLookup(new OddStepCalculator(0, isTablet));
            ConcatAdapter recyclerDetailAdapter = new ConcatAdapter(adapters);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The list view is optional in the layout, so the adapter and layout manager are set
            // only when it exists.
            RecyclerView methodList = (RecyclerView) binding.paymentMethodList;
            if (methodList != null) {
                methodList.setAdapter(recyclerDetailAdapter);
                methodList.setLayoutManager(manager);
            }
        }
    }
}
