/*
 * Shows the details of one inventory request, found by the code passed in the launching intent,
 * and lets the user act on it. onCreate builds the view binding and loads the request and the
 * current employee from local Realm data. It then fills the item and approval lists, the store
 * names, the delivery section and the status, and wires the action, back and cancel buttons. Later
 * reads of the request go through getRequest, which needs onCreate to have set the field first.
 * The InventoryRequestView callbacks onSuccess and onError both dismiss the loading dialog that
 * onCreate creates.
 */
package tormevel.id.android.inventory.request;

import app.listener.StatusListAdapter;

import app.model.DeliveryStatus;
import app.model.Employee;
import app.model.Order2;
import app.model.Product2;
import app.model.ResponseRecord;
import app.model.Status2;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;
import app.callbacks2.MultiRoleHandler;

import androidx.viewbinding.ViewBindings;

import app.pos.ServiceFactory;

import app.database.ViewHelpers;

import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.OrderSettingsStore;

import app.ui.binding.FormBinding2;

import io.realm.Realm;
import io.realm.RealmResults;

import app.dialogs.ActionInvoker;
import app.dialogs.LoadingDialog2;

import app.adapter.ClickHandler;
import app.adapter.InventoryDetailAdapter;

import app.inventory.edit.ApprovalItem;
import app.inventory.edit.DetailActivityClickListener;
import app.inventory.edit.InventoryRequestView;

import app.promo.PromoRepository;


import tormevel.id.android.R;
import util.Utils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements InventoryRequestView so the activity itself can be passed to MultiRoleHandler in
 * onCreate.
 */
public final class InventoryRequestDetailActivity extends AutoLockActivity implements InventoryRequestView {
    public static final int defaultValue;
    /**
     * Assigned once in onCreate, only after every required child view was found; all later view
     * access reads through it.
     */
    public FormBinding2 binding;
    /**
     * Created in onCreate; onError and onSuccess throw UninitializedPropertyAccessException if
     * either runs before that.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Starts with an empty list in onCreate and is refilled with one ApprovalItem per configured
     * approval level.
     */
    public StatusListAdapter approvalAdapter;
    /**
     * Read only through getRequest, which throws if onCreate has not yet set it.
     */
    public Order2 request;
    public MultiRoleHandler presenter;
    public final Lazy lazyPreferences;

    static {
        defaultValue = 0;
    }

    public InventoryRequestDetailActivity() {
        // Deferred until first getValue; onCreate casts the value to OrderSettingsStore to read
        // the approval level count.
        this.lazyPreferences = LazyKt.lazy(new ActionInvoker(this, 2));
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void onError(ANError anError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anError, "anError");
        // The error dialog is shown before the loading dialog is closed; the loading dialog must
        // already exist, so this cannot run before onCreate.
        ErrorDialogs.showError(this, anError, new ServiceFactory(6));
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public final void onSuccess() {
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else {
            dialog.dismiss();
            // The toast names the request by its code, and the screen then closes.
            Toast.makeText(this, "Successfully cancelled request " + this.getRequest().getCode2() + '.', Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started from here that returns RESULT_OK closes this screen too, whatever
        // its request code; other results, including RESULT_CANCELED, leave it open.
        if (resultCode == RESULT_OK) {
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only by setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_inventory_request_detail, null, false);
        FormBinding2 inflated = null;
        ConstraintLayout root = null;
        // Holds the ID being looked up at each step, so that when a lookup fails and control
        // leaves the block, the exception below can name the exact view that was missing.
        int missingId = 2131361938;
        // Lookups run in a fixed order and the first null breaks out with inflated still null.
        // Some views are checked only for presence and are not kept in the binding.
        findViews: {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361938);
            if (linearLayout == null) {
                break findViews;
            }
            missingId = 2131361939;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361939);
            if (recyclerView == null) {
                break findViews;
            }
            missingId = 2131361963;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
            if (imageView == null) {
                break findViews;
            }
            missingId = 2131361985;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131361985) == null) {
                break findViews;
            }
            missingId = 2131362161;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362161) == null) {
                break findViews;
            }
            missingId = 2131362166;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362166);
            if (textView == null) {
                break findViews;
            }
            missingId = 2131362184;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362184) == null) {
                break findViews;
            }
            missingId = 2131362185;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362185);
            if (textView2 == null) {
                break findViews;
            }
            missingId = 2131362186;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362186) == null) {
                break findViews;
            }
            missingId = 2131362187;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362187);
            if (textView3 == null) {
                break findViews;
            }
            missingId = 2131362193;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362193);
            if (linearLayout2 == null) {
                break findViews;
            }
            missingId = 2131362195;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362195) == null) {
                break findViews;
            }
            missingId = 2131362196;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362196);
            if (textView4 == null) {
                break findViews;
            }
            missingId = 2131362210;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362210) == null) {
                break findViews;
            }
            missingId = 2131362250;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362250);
            if (imageView2 == null) {
                break findViews;
            }
            missingId = 2131362647;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) == null) {
                break findViews;
            }
            missingId = 2131362728;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362728);
            if (relativeLayout == null) {
                break findViews;
            }
            missingId = 2131362990;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
            if (recyclerView2 == null) {
                break findViews;
            }
            // The root is cast before the last lookups; if one of those then fails, root is set
            // but inflated stays null, so the exception below still fires.
            root = (ConstraintLayout) view;
            missingId = 2131363092;
            if (ViewBindings.findChildViewById(view, 2131363092) == null) {
                break findViews;
            }
            missingId = 2131363096;
            if (ViewBindings.findChildViewById(view, 2131363096) == null) {
                break findViews;
            }
            missingId = 2131363213;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363213);
            if (textView5 == null) {
                break findViews;
            }
            missingId = 2131363230;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363230);
            if (textView6 == null) {
                break findViews;
            }
            missingId = 2131363231;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363231);
            if (textView7 == null) {
                break findViews;
            }
            missingId = 2131363351;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363351);
            if (textView8 == null) {
                break findViews;
            }
            inflated = new FormBinding2(root, linearLayout, recyclerView, imageView, textView, textView2, textView3,
                    linearLayout2, textView4, imageView2, relativeLayout, recyclerView2, textView5, textView6,
                    textView7, textView8);
        }

        // A missing child view is reported as a NullPointerException carrying the resource name
        // rather than the raw numeric ID.
        if (inflated == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        this.binding = inflated;
        this.setContentView(root);
        // The employee code, and further down the store code, come from the private preferences
        // file named preferences; an absent key yields an empty string.
        SharedPreferences preferences = this.getSharedPreferences("preferences", MODE_PRIVATE);
        preferences.edit();
        Class<Employee> employeeClass = Employee.class;
        String employeeCode = preferences.getString("employeeCode", "");
        // findFirst returns null when no Employee has this code, and that null is later handed to
        // the cancel button's handler.
        RealmQuery employeeQuery = ViewHelpers.where(employeeClass, employeeCode, "getDefaultInstance(...)");
        employeeQuery.equalTo("code", employeeCode);
        Employee employee = (Employee) employeeQuery.findFirst();
        this.presenter = new MultiRoleHandler(this, this);
        this.loadingDialog = new LoadingDialog2(this);
        List activeStatuses = Order2.ACTIVE_STATUSES;
        String code = this.getIntent().getStringExtra("code");
        // A missing code extra is searched as an empty string; if nothing is found, checkNotNull
        // throws, so this screen cannot open without a matching request.
        Order2 found = PromoRepository.findByCode(code == null ? "" : code);
        kotlin.jvm.internal.Intrinsics.checkNotNull(found);
        this.request = found;

        RealmResults items = this.getRequest().getItems();
        // The item adapter needs a non-null list; a request without items throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);
        ((RecyclerView) this.binding.rvItems).setAdapter(new InventoryDetailAdapter(items, this));
        ((RecyclerView) this.binding.rvItems).setFocusable(false);
        // Created with an empty list so the approvals RecyclerView has an adapter even when the
        // approval section stays hidden.
        StatusListAdapter statusAdapter = new StatusListAdapter(1);
        statusAdapter.items = CollectionsKt.emptyList();
        this.approvalAdapter = statusAdapter;
        ((RecyclerView) this.binding.rvApprovals).setAdapter(statusAdapter);

        // The action button stays visible only for requests with items, a status outside
        // ACTIVE_STATUSES and a source store other than the current one.
        AbstractCollection requestItems = this.getRequest().getItems();
        // Only the break keeps the button visible; every other path, including null or empty
        // items, falls through to the hide call. Example: items present, status not active, source
        // store A, stored store code B gives a break and a visible button; with both codes A the
        // button is hidden.
        actionVisibility: {
            if (requestItems != null && !requestItems.isEmpty()
                    && !CollectionsKt.contains((Iterable) Order2.ACTIVE_STATUSES, this.getRequest().getStatus())) {
                String sourceStoreCode = this.getRequest().getSourceStoreCode();
                SharedPreferences storePreferences = this.getSharedPreferences("preferences", MODE_PRIVATE);
                storePreferences.edit();
                // The store code is read fresh from preferences and compared with equals, so codes
                // must match exactly, case included.
                String storeCode = storePreferences.getString("storeCode", "");
                kotlin.jvm.internal.Intrinsics.checkNotNull(storeCode);
                if (!sourceStoreCode.equals(storeCode)) {
                    break actionVisibility;
                }
            }

            ((RelativeLayout) this.binding.btnAction).setVisibility(View.GONE);
        }

        // The delivery section is shown only when a response record exists; otherwise it keeps the
        // visibility set by the layout.
        if (this.getRequest().getResponseRecord() != null) {
            AppUtils2.show((LinearLayout) this.binding.deliverySection);
            ResponseRecord record = this.getRequest().getResponseRecord();
            kotlin.jvm.internal.Intrinsics.checkNotNull(record);
            // An in-transit delivery wins over the request status; any status other than
            // ACKNOWLEDGED or ACCEPTED, null included, shows Canceled.
            if (record.findStatus() == DeliveryStatus.IN_TRANSIT) {
                ((TextView) this.binding.tvDeliveryStatus).setText("In Transit");
            } else if (this.getRequest().getStatus() == Status2.ACKNOWLEDGED) {
                ((TextView) this.binding.tvDeliveryStatus).setText("Acknowledged");
            } else if (this.getRequest().getStatus() == Status2.ACCEPTED) {
                ((TextView) this.binding.tvDeliveryStatus).setText("Accepted");
            } else {
                ((TextView) this.binding.tvDeliveryStatus).setText("Canceled");
            }

            ResponseRecord currentRecord = this.getRequest().getResponseRecord();
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentRecord);
            this.binding.tvDeliveryCode.setText(currentRecord.getCode());
            // The delivery date shown is the request's own date, not one taken from the response
            // record; a null date leaves the text empty.
            Date deliveryDate = this.getRequest().getDate();
            String deliveryDateText;
            if (deliveryDate == null) {
                deliveryDateText = null;
            } else {
                // The pattern gives a two-digit day, abbreviated month, four-digit year and
                // 24-hour time; Locale.US keeps English month names whatever the device locale.
                deliveryDateText = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(deliveryDate);
            }

            ((TextView) this.binding.tvDeliveryDate).setText(deliveryDateText);
        }

        // If a Product2 has this code, the text is its name, its code in parentheses and a
        // trailing space, e.g. name Central and code C01 give "Central (C01) ". Otherwise the raw
        // code is shown.
        Product2 sourceStore = (Product2) Utils.findFirst("getDefaultInstance(...)", Product2.class, "code", this.getRequest().getSourceStoreCode(), 1);
        if (sourceStore != null) {
            String sourceName = sourceStore.getName() + " (" + sourceStore.getCode() + ") ";
            this.binding.tvSourceName.setText(sourceName);
        } else {
            this.binding.tvSourceName.setText(this.getRequest().getSourceStoreCode());
        }

        // A null destination code throws UninitializedPropertyAccessException here, so the lookup
        // below never runs with null.
        String destinationStoreCode = this.getRequest().getDestinationStoreCode();
        if (destinationStoreCode == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("destinationStoreCode");
            throw null;
        }

        Product2 destinationStore = (Product2) Utils.findFirst("getDefaultInstance(...)", Product2.class, "code", destinationStoreCode, 1);
        if (destinationStore != null) {
            String destinationName = destinationStore.getName() + " (" + destinationStore.getCode() + ") ";
            ((TextView) this.binding.tvDestinationName).setText(destinationName);
        } else {
            // Read again and checked again for the fallback text, which shows the raw code when no
            // store matches.
            String destinationCode = this.getRequest().getDestinationStoreCode();
            if (destinationCode == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("destinationStoreCode");
                throw null;
            }

            ((TextView) this.binding.tvDestinationName).setText(destinationCode);
        }

        Status2 status = this.getRequest().getStatus();
        // A null status leaves the status text empty instead of failing.
        String statusLabel = status != null ? status.label : null;
        this.binding.tvStatus.setText(statusLabel);
        // The request code follows a fixed prefix, e.g. code R1 shows REQUEST R1.
        String transactionId = "REQUEST ".concat(this.getRequest().getCode2());
        ((TextView) this.binding.tvTransactionId).setText(transactionId);
        // Formatted with the same pattern and null handling as the delivery date above.
        Date requestDate = this.getRequest().getDate();
        String requestDateText;
        if (requestDate == null) {
            requestDateText = null;
        } else {
            requestDateText = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(requestDate);
        }

        this.binding.tvDate.setText(requestDateText);

        // The level count comes from the setting inventoryApprovalLevels, defaulting to 0; zero or
        // a negative value hides the whole approval section.
        int approvalLevels = ((OrderSettingsStore) this.lazyPreferences.getValue()).preferences.prefs
                .getInt("inventoryApprovalLevels", 0);
        if (approvalLevels <= 0) {
            AppUtils2.hide((LinearLayout) this.binding.approvalSection);
        } else {
            AppUtils2.show((LinearLayout) this.binding.approvalSection);
            ArrayList approvals = new ArrayList<>();
            List approverIds = this.getRequest().getApproverIds();
            // Resolves each approver ID to an Employee in list order; an ID with no match adds
            // null, which keeps positions lined up with levels. The capacity hint falls back to 10
            // when the IDs are not a collection.
            ArrayList approverEmployees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(approverIds, 10));
            for (Integer approverId : (Iterable<Integer>) approverIds) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(approverId);
                Realm realm = Realm.getDefaultInstance();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                RealmQuery approverQuery = realm.where(Employee.class);
                approverQuery.equalTo("id", approverId);
                approverEmployees.add((Employee) approverQuery.findFirst());
            }

            // One row per configured level, not per approver: level i uses the i-th resolved
            // approver if present. Example: 3 levels and 1 known approver give that approver's
            // name as Approved, then two Pending rows labelled from level + 1. Approvers beyond
            // the level count are not shown, and a null in the list gives a Pending row.
            for (int level = 0; level < approvalLevels; level++) {
                Employee approver = (Employee) CollectionsKt.getOrNull(approverEmployees, level);
                ApprovalItem item;
                if (approver == null) {
                    item = new ApprovalItem(ErrorDialogs.joinNumber(level + 1, "Approver ", ""), "Pending");
                } else {
                    item = new ApprovalItem(approver.getName(), "Approved");
                }

                approvals.add(item);
            }

            StatusListAdapter adapter = this.approvalAdapter;
            // The adapter was assigned earlier in this method, so this check passes here.
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("approvalAdapter");
                throw null;
            }

            // refresh runs after the list is replaced so the RecyclerView redraws with the new
            // rows.
            adapter.items = approvals;
            adapter.refresh();
        }

        ((RelativeLayout) this.binding.btnAction).setOnClickListener(new DetailActivityClickListener(this, 0));
        ((ImageView) this.binding.btnBack).setOnClickListener(new DetailActivityClickListener(this, 1));
        // A canceled request hides the cancel button, but the listener below is still attached.
        if (this.getRequest().getStatus() == Status2.CANCELED) {
            AppUtils2.hide((ImageView) this.binding.btnCancel);
        }

        ((ImageView) this.binding.btnCancel).setOnClickListener(new ClickHandler(3, this, employee));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the
     * request.
     */
    public final Order2 getRequest() {
        Order2 current = this.request;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("request");
            throw null;
        } else {
            return current;
        }
    }
}
