/*
 * Shows the payment choices for one order and hands a chosen method on to the dialogs and
 * presenters that record the payment. onCreate checks the inflated layout for its required views
 * and loads the order named by the "orderNumber" intent extra. It filters the default methods by
 * the saved "settings_paymentMethods" preference and the order's customer phone, then fills three
 * adapters, or a grouped grid when active acquirer rows exist. onResume and onPause attach and
 * detach Realm change listeners, and onDestroy closes the Realm opened in onCreate. Presenter
 * callbacks dismiss the shared loading dialog before they show a status screen or an error, or
 * close the screen.
 */
package tormevel.id.android.order.payment_selection;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.recyclerview.widget.ConcatAdapter;
import app.callbacks.SupplierLambda;
import kotlin.LazyKt;
import app.callbacks2.OrderHandler;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import errors.ErrorHandler;
import app.files.FileUtils;
import kotlin.Lazy;
import app.model.Badge;
import app.model.Order;
import app.model.OrderType;
import app.model.PaymentMethodGroup;
import app.model.PaymentOption;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.payment.AdditionalMethodsListener;
import app.payment.LabelAdapter;
import app.payment.OddStepCalculator;
import app.payment.PaymentMethodAdapter;
import app.payment.PaymentRetryListener;
import app.payment.PaymentSelectionHandler;
import app.payment.PaymentEventListener;
import app.pos.ServiceFactory;
import app.report2.ErrorDialogs;
import app.report2.OrderSettingsStore;
import app.report2.PaymentMethod;
import app.report2.PaymentSubmissionMode;
import app.report2.ServerUrls;
import app.dialogs.LoadingDialog2;
import app.dialogs.OrderAmountDialogFragment;
import app.dialogs.PaymentAmountFragment;
import app.dialogs.PaymentStatusFragment;
import tormevel.id.android.R;
import views.ViewFinder;
import adapters.NetworkCallback;
import adapters.PaymentGroupItem;

import queries.PaymentMethodQueries;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.models.room.POSDatabase;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.RealmCollectionIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

/**
 * Acts as the listener for both presenters and for payment retries, so the network, payment and
 * order callbacks below all come back to this one instance on the screen's state.
 */
public final class PaymentMethodSelectionActivity extends AppCompatActivity implements PaymentEventListener, NetworkCallback, PaymentRetryListener {
    /**
     * The order of this list sets the display order of the main list: onCreate copies it whole, or
     * intersects it with the saved selection, and Kotlin's intersect keeps the order of this
     * receiver list.
     */
    public static final List defaultPaymentMethods = CollectionsKt.listOf(new PaymentMethod[]{PaymentMethod.CASH, PaymentMethod.GO_PAY, PaymentMethod.DANA, PaymentMethod.DEBIT_CARD, PaymentMethod.CREDIT_CARD, PaymentMethod.VOUCHER, PaymentMethod.BALANCE});
    /**
     * Entries built here with negative codes rather than taken from the saved codes. The manual,
     * display and print entries fill qrisMethods, and the stamps entry is appended to the main
     * list only under the voucher and phone rule in onCreate.
     */
    public static final PaymentMethod manualInputType = new PaymentMethod(-2, "Manual Input", null);
    public static final PaymentMethod displayQrisType = new PaymentMethod(-3, "Display QRIS", null);
    public static final PaymentMethod printQrisType = new PaymentMethod(-4, "Print QRIS", null);
    public static final PaymentMethod stampsVoucherType = new PaymentMethod(-5, "Stamps Voucher", null);
    /**
     * Set once in onCreate from OrderUtils.findOrderByNumber. Every read checks for null and
     * throws an uninitialized-property exception before use.
     */
    public Order order;
    /**
     * Holds the root view and the lists, title, divider and simple layout found in onCreate. Other
     * methods reach views only through these fields.
     */
    public FileUtils binding;
    /**
     * Live Realm results: every Badge row when no selection is saved, otherwise
     * PaymentMethodQueries.findAdditional of the saved methods. Listeners are attached in onResume
     * and removed in onPause.
     */
    public RealmResults additionalPaymentMethods;
    /**
     * Opened in onCreate and closed and cleared in onDestroy. The acquirers query runs on this
     * instance, so those results belong to its lifetime.
     */
    private Realm realm;
    /**
     * Backs the flat main list. The additional and QRIS adapters below each get their own
     * selection handler, so a tap can be told apart by the list it came from.
     */
    public PaymentMethodAdapter paymentMethodAdapter;
    public PaymentMethodAdapter additionalPaymentMethodAdapter;
    public PaymentMethodAdapter qrisMethodAdapter;
    /**
     * Both presenters are built with this activity passed twice. Only orderPresenter is called in
     * the code shown, from onRetry.
     */
    public handlers.OrderHandler presenter;
    public OrderHandler orderPresenter;
    /**
     * Shared spinner: shown in onRetry and dismissed by onPaymentError, onUpdateFailed,
     * onPaymentCreated and onDone before each of them moves on.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Active PaymentOption rows. hasAcquirers is fixed once in onCreate from their count, and that
     * flag alone decides between the simple layout and the grouped grid.
     */
    public RealmResults acquirers;
    public boolean hasAcquirers;
    /**
     * Replaced in onCreate by a two- or three-entry list, depending on the "manualQRISEnabled"
     * preference.
     */
    public ArrayList qrisMethods = new ArrayList<>();
    /**
     * Filled once in onCreate. The same instance is submitted to the main adapter and reused as
     * the "Cash & Wallet" group, so both show identical contents.
     */
    public final ArrayList cashWalletMethods = new ArrayList<>();
    /**
     * Lazily builds the OrderSettingsStore that onRetry reads. Nothing is constructed until the
     * first getValue.
     */
    public final Lazy lifecycleState = LazyKt.lazy(new SupplierLambda(this, 8));
    /**
     * The integer tags 0 to 3 tell the four handler instances apart. The instance given to the
     * result launcher receives the result of any activity started through paymentLauncher.
     */
    public final PaymentSelectionHandler mainMethodListener = new PaymentSelectionHandler(this, 0);
    public final PaymentSelectionHandler additionalMethodListener = new PaymentSelectionHandler(this, 1);
    public final PaymentSelectionHandler qrisMethodListener = new PaymentSelectionHandler(this, 2);
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * it runs in a field initializer rather than on demand.
     */
    public final ActivityResultLauncher paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentSelectionHandler(this, 3));

    /**
     * In ON_EVERY_PAYMENT mode each payment is submitted as it happens, so a retry shows the
     * spinner and resends the current order through orderPresenter.updateOrder. In any other mode
     * the screen simply closes.
     */
    @Override
    public final void onRetry() {
        if (((OrderSettingsStore) lifecycleState.getValue()).getPaymentSubmissionMode() == PaymentSubmissionMode.ON_EVERY_PAYMENT) {
            Dialog dialog = loadingDialog;
            if (dialog == null) {
                // throwUninitializedPropertyAccessException always throws. The following throw
                // null only satisfies Java's flow analysis and never runs; the same pair guards
                // every late-set field in this class.
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            dialog.show();
            OrderHandler presenter = orderPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
            Order currentOrder = order;
            if (currentOrder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            presenter.updateOrder(currentOrder);
        } else {
            finish();
        }
    }

    /**
     * Required by the implemented interfaces. This screen takes no action on this event, nor on
     * the other empty callbacks below.
     */
    @Override
    public final void onStarted() {
    }

    /**
     * Delegates to ErrorHandler. Unlike onPaymentError, it does not touch the loading dialog.
     */
    @Override
    public final void onFailure(ANError error) {
        ErrorHandler.handleFailure(error);
    }

    @Override
    public final void onError(ANError error) {
        ErrorHandler.handleError(error);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onSuccess() {
    }

    /**
     * Hands the loaded order to ErrorHandler. It does not replace the order field, which keeps the
     * instance read in onCreate.
     */
    @Override
    public final void onOrderLoaded(Order order) {
        ErrorHandler.handleOrderLoaded(order);
    }

    @Override
    public final void onLoadFailed(ANError error) {
        // Only asserts a non-null argument; Intrinsics throws NullPointerException on null, and
        // nothing else happens.
        Intrinsics.checkNotNullParameter(error, "anError");
    }

    /**
     * The spinner is dismissed first so the error dialog from ErrorDialogs.showError is not left
     * behind it. ServiceFactory(6) is passed as that dialog's callback.
     */
    @Override
    public final void onPaymentError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "anError");
        LoadingDialog2 dialog = loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismissIfShowing();
        ErrorDialogs.showError(this, error, new ServiceFactory(6));
    }

    /**
     * Takes a View to match the click-handler shape. It closes the screen without setting any
     * result.
     */
    public final void backButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
    }

    @Override
    public final void onRequestError(ANError error) {
        ErrorHandler.handleRequestError(error);
    }

    @Override
    public final void onTimeout(ANError error) {
        ErrorHandler.handleTimeout(error);
    }

    @Override
    public final void onOrdersFetched() {
    }

    /**
     * Dismisses the spinner, then opens PaymentStatusFragment with the payment number under the
     * "payment_number" argument key. The label parameter is not used here.
     */
    @Override
    public final void onPaymentCreated(String paymentNumber, String label) {
        LoadingDialog2 dialog = loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismissIfShowing();
        PaymentStatusFragment fragment = new PaymentStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("payment_number", paymentNumber);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onPaymentPending() {
    }

    @Override
    public final void onPaymentStateChanged(app.model.OrderStatus status, long id) {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onConnectionError(ANError error) {
        ErrorHandler.handleConnectionError(error);
    }

    /**
     * Builds the whole screen in one pass. It validates the views, reads preferences, loads the
     * order and Realm data, fills the adapters, and then picks the simple or grouped layout.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, so the root can be cast below and passed
        // to setContentView itself.
        View view = getLayoutInflater().inflate(R.layout.activity_payment_method_selection, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = 2131361963;
        // Each step stores the next ID in missingId before looking it up. When a lookup returns
        // null, control falls to the throw with that ID. For example, if this ImageView exists but
        // the next TextView does not, the exception names that TextView.
        if ((ImageView) ViewFinder.findChildViewById(view, 2131361963) != null) {
            missingId = 2131362511;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362511) != null) {
                missingId = 2131362647;
                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362647) != null) {
                    missingId = 2131362650;
                    if ((TextView) ViewFinder.findChildViewById(view, 2131362650) != null) {
                        missingId = 2131362824;
                        RecyclerView additionalMethodList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362824);
                        if (additionalMethodList != null) {
                            missingId = 2131362825;
                            View additionalMethodDivider = ViewFinder.findChildViewById(view, 2131362825);
                            if (additionalMethodDivider != null) {
                                missingId = 2131362826;
                                TextView additionalMethodTitle = (TextView) ViewFinder.findChildViewById(view, 2131362826);
                                if (additionalMethodTitle != null) {
                                    missingId = 2131362854;
                                    RecyclerView paymentGroupList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362854);
                                    if (paymentGroupList != null) {
                                        missingId = 2131362962;
                                        if ((ImageView) ViewFinder.findChildViewById(view, 2131362962) != null) {
                                            missingId = 2131362963;
                                            RecyclerView qrisMethodList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362963);
                                            if (qrisMethodList != null) {
                                                missingId = 2131362964;
                                                if (ViewFinder.findChildViewById(view, 2131362964) != null) {
                                                    missingId = 2131362990;
                                                    RecyclerView paymentMethodList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362990);
                                                    if (paymentMethodList != null) {
                                                        missingId = 2131363003;
                                                        LinearLayout simpleLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363003);
                                                        if (simpleLayout != null) {
                                                            // The layout root must be a ConstraintLayout or this
                                                            // cast throws ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // This last lookup is the one case where missingId
                                                            // is assigned only after the check fails, in the
                                                            // branch below the return.
                                                            if (ViewFinder.findChildViewById(view, 2131363092) != null) {
                                                                // Only eight references are kept. The other views
                                                                // are checked for presence and then dropped.
                                                                this.binding = new FileUtils(root, additionalMethodList, additionalMethodDivider, additionalMethodTitle,
                                                                        paymentGroupList, qrisMethodList, paymentMethodList, simpleLayout);
                                                                setContentView(root);
                                                                this.presenter = new handlers.OrderHandler(this, this);
                                                                this.orderPresenter = new OrderHandler(this, this);
                                                                this.loadingDialog = new LoadingDialog2(this);
                                                                // Private preference file read for the saved method
                                                                // selection and the manual QRIS switch.
                                                                SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
                                                                sharedPreferences.edit();
                                                                POSDatabase.pool.getInstance(this).getBannerDao();
                                                                // A null set means no selection was saved. Then
                                                                // every default method and every Badge row is
                                                                // offered, and the stamps voucher rule below never
                                                                // fires.
                                                                Set<String> stringSet = sharedPreferences.getStringSet("settings_paymentMethods", null);
                                                                ArrayList background;
                                                                if (stringSet != null) {
                                                                    background = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
                                                                    // Each stored string must parse as an integer, or
                                                                    // Integer.parseInt throws NumberFormatException and
                                                                    // onCreate fails. The result follows the set's
                                                                    // iteration order, which the intersect below
                                                                    // reorders.
                                                                    for (String methodId : stringSet) {
                                                                        background.add(PaymentMethod.fromCode(Integer.parseInt(methodId)));
                                                                    }
                                                                } else {
                                                                    background = null;
                                                                }
                                                                List activeStatuses = Order.activeStatuses;
                                                                // A missing intent extra, or an order number with no
                                                                // match in OrderUtils, throws here, so the screen
                                                                // never opens without an order.
                                                                String stringExtra = getIntent().getStringExtra("orderNumber");
                                                                Intrinsics.checkNotNull(stringExtra);
                                                                Order orderByNumber = OrderUtils.findOrderByNumber(stringExtra);
                                                                Intrinsics.checkNotNull(orderByNumber);
                                                                this.order = orderByNumber;
                                                                // The default Realm is confined to this thread and
                                                                // must be closed, which onDestroy does.
                                                                this.realm = Realm.getDefaultInstance();
                                                                this.additionalPaymentMethods = background == null ? this.realm.where(Badge.class).findAll() : PaymentMethodQueries.findAdditional(background);
                                                                RealmQuery query = this.realm.where(PaymentOption.class);
                                                                query.equalTo("isActive", Boolean.TRUE);
                                                                RealmResults activeAcquirers = query.findAll();
                                                                this.acquirers = activeAcquirers;
                                                                // Decided once. Later acquirer changes reach the
                                                                // listener from onResume but do not change this flag
                                                                // in the code shown.
                                                                boolean z = activeAcquirers.size() > 0;
                                                                this.hasAcquirers = z;
                                                                this.paymentMethodAdapter = new PaymentMethodAdapter(this.mainMethodListener);
                                                                ArrayList arrayList = this.cashWalletMethods;
                                                                List list = defaultPaymentMethods;
                                                                // Example: if the saved codes resolve to VOUCHER
                                                                // then CASH, intersect yields CASH then VOUCHER, in
                                                                // default order. Saved methods outside the default
                                                                // list are not added here.
                                                                arrayList.addAll(background == null ? list : CollectionsKt.intersect(list, background));
                                                                PaymentMethod voucherMethod = null;
                                                                // The search only serves as a flag. If VOUCHER was
                                                                // saved and the order has a non-empty customer
                                                                // phone, the stamps voucher entry is appended after
                                                                // the defaults.
                                                                if (background != null) {
                                                                    Iterator iterator = background.iterator();
                                                                    while (iterator.hasNext()) {
                                                                        PaymentMethod method = (PaymentMethod) iterator.next();
                                                                        if (Intrinsics.areEqual(method, PaymentMethod.VOUCHER)) {
                                                                            voucherMethod = method;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                if (voucherMethod != null) {
                                                                    Order order = this.order;
                                                                    if (order == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                        throw null;
                                                                    }
                                                                    String customerPhone = order.getCustomerPhone();
                                                                    if (customerPhone != null && customerPhone.length() != 0) {
                                                                        arrayList.add(stampsVoucherType);
                                                                    }
                                                                }
                                                                Order order2 = this.order;
                                                                if (order2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                    throw null;
                                                                }
                                                                // BALANCE survives only when the customer phone is
                                                                // non-empty and the order is not a CREDIT_TOP_UP. An
                                                                // empty phone, or a top-up order, removes it;
                                                                // remove(Object) is a no-op when BALANCE was
                                                                // filtered out earlier.
                                                                String customerPhone2 = order2.getCustomerPhone();
                                                                if (customerPhone2 != null && customerPhone2.length() != 0) {
                                                                    Order order3 = this.order;
                                                                    if (order3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                        throw null;
                                                                    }
                                                                    if (order3.getOrderTypeEnum() == OrderType.CREDIT_TOP_UP) {
                                                                        arrayList.remove(PaymentMethod.BALANCE);
                                                                    }
                                                                } else {
                                                                    arrayList.remove(PaymentMethod.BALANCE);
                                                                }
                                                                PaymentMethodAdapter paymentMethodAdapter = this.paymentMethodAdapter;
                                                                if (paymentMethodAdapter == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentMethodAdapter");
                                                                    throw null;
                                                                }
                                                                // The adapter receives the same ArrayList that
                                                                // setupPaymentGroups later uses for the "Cash &
                                                                // Wallet" group.
                                                                paymentMethodAdapter.submitList(arrayList);
                                                                this.additionalPaymentMethodAdapter = new PaymentMethodAdapter(this.additionalMethodListener);
                                                                this.qrisMethodAdapter = new PaymentMethodAdapter(this.qrisMethodListener);
                                                                // The preference defaults to true, so manual input
                                                                // is offered unless it was explicitly turned off.
                                                                if (sharedPreferences.getBoolean("manualQRISEnabled", true)) {
                                                                    this.qrisMethods = CollectionsKt.arrayListOf(new PaymentMethod[]{manualInputType, displayQrisType, printQrisType});
                                                                } else {
                                                                    this.qrisMethods = CollectionsKt.arrayListOf(new PaymentMethod[]{displayQrisType, printQrisType});
                                                                }
                                                                PaymentMethodAdapter paymentMethodAdapter2 = this.qrisMethodAdapter;
                                                                if (paymentMethodAdapter2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("qrisMethodAdapter");
                                                                    throw null;
                                                                }
                                                                paymentMethodAdapter2.submitList(this.qrisMethods);
                                                                FileUtils fileUtils = this.binding;
                                                                if (fileUtils == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                PaymentMethodAdapter paymentMethodAdapter3 = this.paymentMethodAdapter;
                                                                if (paymentMethodAdapter3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("paymentMethodAdapter");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) fileUtils.paymentMethodList).setAdapter(paymentMethodAdapter3);
                                                                FileUtils fileUtils2 = this.binding;
                                                                if (fileUtils2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                PaymentMethodAdapter paymentMethodAdapter4 = this.additionalPaymentMethodAdapter;
                                                                if (paymentMethodAdapter4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethodAdapter");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) fileUtils2.additionalMethodList).setAdapter(paymentMethodAdapter4);
                                                                FileUtils fileUtils3 = this.binding;
                                                                if (fileUtils3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                PaymentMethodAdapter paymentMethodAdapter5 = this.qrisMethodAdapter;
                                                                if (paymentMethodAdapter5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("qrisMethodAdapter");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) fileUtils3.qrisMethodList).setAdapter(paymentMethodAdapter5);
                                                                FileUtils fileUtils4 = this.binding;
                                                                if (fileUtils4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayout) fileUtils4.simpleLayout).setVisibility(!z ? View.VISIBLE : View.GONE);
                                                                FileUtils fileUtils5 = this.binding;
                                                                if (fileUtils5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) fileUtils5.paymentGroupList).setVisibility(!z ? View.GONE : View.VISIBLE);
                                                                // Returns at once when hasAcquirers is false, so the
                                                                // hidden grid is never populated in that case.
                                                                setupPaymentGroups();
                                                                return;
                                                            }
                                                            missingId = 2131363092;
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
        // Reached only when a required view is missing. The error names the resource of the last
        // ID assigned.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Mirrors onResume. Without removing the listeners, each resume would add another pair and
     * updates would be handled more than once.
     */
    @Override
    public final void onPause() {
        super.onPause();
        RealmResults realmHandle = this.additionalPaymentMethods;
        if (realmHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethods");
            throw null;
        }
        realmHandle.removeAllChangeListeners();
        RealmResults realmHandle2 = this.acquirers;
        if (realmHandle2 != null) {
            realmHandle2.removeAllChangeListeners();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("acquirers");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RealmResults realmHandle = this.additionalPaymentMethods;
        if (realmHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethods");
            throw null;
        }
        // The frozen snapshot renders the current rows immediately. The listener added next
        // handles any later change.
        showAdditionalPaymentMethods(realmHandle.freeze());
        RealmResults realmHandle2 = this.additionalPaymentMethods;
        if (realmHandle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethods");
            throw null;
        }
        // Tags 0 and 1 distinguish the listener for additional methods from the listener for
        // acquirers.
        realmHandle2.addChangeListener(new AdditionalMethodsListener(this, 0));
        RealmResults realmHandle3 = this.acquirers;
        if (realmHandle3 != null) {
            realmHandle3.addChangeListener(new AdditionalMethodsListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("acquirers");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // realm is still null if onCreate threw before opening it, so the check avoids a crash
        // during teardown. Clearing the field prevents a second close.
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
    }

    @Override
    public final void onParseError(ANError error) {
        ErrorHandler.handleParseError(error);
    }

    @Override
    public final void onUpdateFailed(ANError error) {
        // Same handling as onPaymentError: dismiss the spinner, then show the error dialog.
        Intrinsics.checkNotNullParameter(error, "anError");
        LoadingDialog2 dialog = loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismissIfShowing();
        ErrorDialogs.showError(this, error, new ServiceFactory(6));
    }

    /**
     * Expects every element to be a Badge, otherwise the cast throws. Each row is mapped with
     * toSummary. An empty input submits an empty list and hides the list, its title and its
     * divider; any row shows all three.
     */
    public final void showAdditionalPaymentMethods(List methods) {
        PaymentMethodAdapter paymentMethodAdapter = this.additionalPaymentMethodAdapter;
        if (paymentMethodAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethodAdapter");
            throw null;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(methods, 10));
        Iterator it = methods.iterator();
        while (it.hasNext()) {
            arrayList.add(((Badge) it.next()).toSummary());
        }
        paymentMethodAdapter.submitList(arrayList);
        boolean isEmpty = methods.isEmpty();
        FileUtils fileUtils = this.binding;
        if (fileUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fileUtils.additionalMethodList).setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        FileUtils fileUtils2 = this.binding;
        if (fileUtils2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) fileUtils2.additionalMethodTitle).setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        FileUtils fileUtils3 = this.binding;
        if (fileUtils3 != null) {
            fileUtils3.additionalMethodDivider.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds five groups in fixed order: cash and wallet, QRIS, credit card, debit card and
     * others. Each becomes a header LabelAdapter plus a PaymentGroupItem wrapping its own
     * PaymentMethodAdapter, so the ConcatAdapter holds ten adapters. Each active acquirer appears
     * twice, once resolved as CREDIT_CARD and once as DEBIT_CARD: three acquirers give three
     * credit and three debit entries.
     */
    public final void setupPaymentGroups() {
        if (!this.hasAcquirers) {
            return;
        }
        boolean isTablet = ServerUrls.isTablet(this);
        ArrayList arrayList = new ArrayList();
        RealmResults realmHandle = this.acquirers;
        if (realmHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("acquirers");
            throw null;
        }
        // The frozen snapshot makes both card loops see the same rows even if the live results
        // change between them.
        RealmResults acquirerList = realmHandle.freeze();
        PaymentSelectionHandler mainMethodListener = this.mainMethodListener;
        // Card groups pass true as the third argument and the others pass false. Each group keeps
        // the listener of the list it mirrors, so a tap in the grid takes the same path as in the
        // simple layout.
        PaymentMethodGroup cashWalletGroup = new PaymentMethodGroup("Cash & Wallet", this.cashWalletMethods, false, mainMethodListener);
        PaymentMethodGroup qrisGroup = new PaymentMethodGroup("QRIS", this.qrisMethods, false, this.qrisMethodListener);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(acquirerList, 10));
        OsResults.Iterator it = new RealmCollectionIterator(acquirerList);
        while (it.hasNext()) {
            arrayList2.add(((PaymentOption) it.next()).resolve(PaymentMethod.CREDIT_CARD));
        }
        PaymentMethodGroup creditCardGroup = new PaymentMethodGroup("Credit Card", arrayList2, true, mainMethodListener);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(acquirerList, 10));
        OsResults.Iterator it2 = new RealmCollectionIterator(acquirerList);
        while (it2.hasNext()) {
            arrayList3.add(((PaymentOption) it2.next()).resolve(PaymentMethod.DEBIT_CARD));
        }
        PaymentMethodGroup debitCardGroup = new PaymentMethodGroup("DEBIT CARD", arrayList3, true, mainMethodListener);
        RealmResults realmHandle2 = this.additionalPaymentMethods;
        if (realmHandle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethods");
            throw null;
        }
        // Unlike the acquirers, the additional methods are iterated live rather than frozen.
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(realmHandle2, 10));
        OsResults.Iterator it3 = new RealmCollectionIterator(realmHandle2);
        while (it3.hasNext()) {
            arrayList4.add(((Badge) it3.next()).toSummary());
        }
        PaymentMethodGroup otherPaymentGroup = new PaymentMethodGroup("Others", arrayList4, false, this.additionalMethodListener);
        for (PaymentMethodGroup paymentMethodGroup : CollectionsKt.listOf(new PaymentMethodGroup[]{cashWalletGroup, qrisGroup, creditCardGroup, debitCardGroup, otherPaymentGroup})) {
            LabelAdapter labelAdapter = new LabelAdapter();
            labelAdapter.submitList(CollectionsKt.listOf(paymentMethodGroup));
            arrayList.add(labelAdapter);
            PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(paymentMethodGroup.callback);
            paymentMethodAdapter.submitList(paymentMethodGroup.paymentMethods);
            arrayList.add(new PaymentGroupItem(this, paymentMethodAdapter, isTablet));
        }
        // The grid has 6 columns on a tablet and 4 otherwise. OddStepCalculator, given the same
        // tablet flag, sets how many columns each item spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, isTablet ? 6 : 4);
        gridLayoutManager.setSpanSizeLookup(new OddStepCalculator(1, isTablet));
        ConcatAdapter inventoryDetailAdapter = new ConcatAdapter(arrayList);
        FileUtils fileUtils = this.binding;
        if (fileUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) fileUtils.paymentGroupList;
        recyclerView.setAdapter(inventoryDetailAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Method and order are handed over through static fields on OrderAmountDialogFragment, not
     * arguments. They are shared by every instance and hold the values from the latest call. The
     * fragment cannot be dismissed by tapping outside or pressing back.
     */
    public final void showPaymentTypeDialog(PaymentMethod method) {
        Order currentOrder = order;
        if (currentOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        OrderAmountDialogFragment fragment = new OrderAmountDialogFragment();
        OrderAmountDialogFragment.orderUpdater = method;
        OrderAmountDialogFragment.order = currentOrder;
        fragment.show(getSupportFragmentManager(), fragment.getTag());
        fragment.setCancelable(false);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    /**
     * Dismisses any showing spinner and then closes the screen.
     */
    @Override
    public final void onDone() {
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismissIfShowing();
        finish();
    }

    /**
     * The order check runs before the null check on method. The fragment receives the method
     * through a field and the order only as its number under the "order_number" argument, and it
     * cannot be cancelled.
     */
    public final void showPaymentDetailDialog(PaymentMethod method) {
        Order order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        Intrinsics.checkNotNullParameter(method, "paymentType");
        PaymentAmountFragment fragment = new PaymentAmountFragment();
        fragment.paymentType = method;
        Bundle bundle = new Bundle();
        bundle.putString("order_number", order.getOrderNumber());
        fragment.setArguments(bundle);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
        fragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }
}
