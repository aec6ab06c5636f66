/*
 * Lists stored Order2 requests, newest first, with a search box and pull-to-refresh. onCreate
 * binds the views, reads the employee code from shared preferences, and finds that Employee in
 * Realm. It then shows the loading dialog and asks the MultiRoleHandler presenter to fetch
 * requests; the presenter reports back through the InventoryRequestView methods. filterRequests is
 * the method that reloads data: it queries Realm, copies the results into requests and then into
 * the adapter's list, and toggles the empty state. The Realm instance used for these queries is
 * opened lazily and closed in onDestroy.
 */
package tormevel.id.android.inventory.request;

import app.adapter.ClickHandler;
import app.callbacks2.MultiRoleHandler;
import app.database.ViewHelpers;
import app.dialogs.DispatchClickListener;
import app.dialogs.LoadingDialog2;
import app.inventory.edit.InventoryRequestIndexCallback;
import app.inventory.edit.InventoryRequestView;
import app.listener.RecyclerAdapter;
import app.model.Employee;
import app.model.Order2;
import app.pos.ServiceFactory;
import app.report2.ErrorDialogs;
import app.ui.adapters.FilterTextWatcher;

import tormevel.id.android.R;
import views.ViewFinder;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.core.TormevelSwipeRefreshLayout;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.RealmQuery;
import io.realm.Case;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.List;

import ui.RefreshListBinding;

import io.realm.Sort;

public final class InventoryRequestIndexActivity extends AutoLockActivity
implements InventoryRequestView{
    public MultiRoleHandler inventoryRequestPresenter;
    /**
     * A snapshot of the latest query results, rebuilt on each filterRequests call before its
     * contents are copied into the adapter.
     */
    public final ArrayList<Order2> requests = new ArrayList<>();
    public RecyclerAdapter inventoryRequestAdapter;
    /**
     * Live, sorted results of the last query. Its size decides whether the empty layout is shown,
     * and it belongs to the realm field's instance.
     */
    public RealmResults inventoryRequests;
    public LoadingDialog2 loadingDialog;
    public RefreshListBinding binding;
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InventoryRequestIndexCallback(this));

    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared by every filterRequests call. The results held in inventoryRequests depend on it, so
     * it is closed only in onDestroy.
     */
    private Realm realm;

    /**
     * Returns the cached instance and opens a new default one only when none exists or the
     * previous one was closed. This way, repeated filtering reuses a single instance.
     */
    private Realm openRealm() {
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        return this.realm;
    }
    @Override
    public final void showMessage(
        String message
    ) {

    }

    /**
     * A failed network call ends both the dialog and the pull-to-refresh spinner before the error
     * is shown, so neither indicator stays running behind the error dialog.
     */
    @Override
    public final void onError(
        ANError anError
    ) {
        loadingDialog.dismissIfShowing();
        ((TormevelSwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ErrorDialogs.showError(this, anError, new ServiceFactory(6));
    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void hideLoading() {

    }

    /**
     * Ends both progress indicators and then reloads the unfiltered list from Realm.
     */
    @Override
    public final void showLoading() {
        loadingDialog.dismissIfShowing();
        ((TormevelSwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        this.filterRequests("");
    }

    @Override
    public final void onCreate(
        Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view once all the checks below
        // pass.
        View view = getLayoutInflater().inflate(R.layout.activity_inventory_request_index, null, false);
        // Every required view has to be present in the inflated layout
        int i = 2131361963;
        // The variable i tracks the ID being checked, so that a failed lookup can be reported by
        // name at the end of the method.
        ImageView clearButton = (ImageView) ViewFinder.findChildViewById(view, i);
        if (clearButton != null) {
            i = 2131362250;
            ImageView actionButton = (ImageView) ViewFinder.findChildViewById(view, i);
            if (actionButton != null) {
                i = 2131362317;
                RelativeLayout emptyLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                if (emptyLayout != null) {
                    i = 2131362484;
                    ImageView emptyView = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (emptyView != null) {
                        i = 2131362647;
                        RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                        if (layout != null) {
                            i = 2131362650;
                            TextView messageTextView = (TextView) ViewFinder.findChildViewById(view, i);
                            if (messageTextView != null) {
                                i = 2131362990;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    i = 2131363068;
                                    EditText searchInput = (EditText) ViewFinder.findChildViewById(view, i);
                                    if (searchInput != null) {
                                        i = 2131363070;
                                        RelativeLayout searchLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                                        if (searchLayout != null) {
                                            i = 2131363092;
                                            View subtitleView = ViewFinder.findChildViewById(view, i);
                                            if (subtitleView != null) {
                                                i = 2131363093;
                                                View titleView = ViewFinder.findChildViewById(view, i);
                                                if (titleView != null) {
                                                    // The root view is cast to the swipe-refresh layout
                                                    // rather than looked up, and it is passed to the
                                                    // binding twice.
                                                    TormevelSwipeRefreshLayout refreshLayout = (TormevelSwipeRefreshLayout) view;
                                                    i = 2131363448;
                                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        binding = new RefreshListBinding(refreshLayout, clearButton, actionButton, emptyLayout, recyclerView, searchInput, refreshLayout, textView);
                                                        this.setContentView(refreshLayout);
                                                        SharedPreferences sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE);
                                                        sharedPreferences.edit();
                                                        // An absent employeeCode yields the empty string,
                                                        // and that value is matched against Employee.code.
                                                        // Realm's findFirst returns null when nothing
                                                        // matches, and the result goes to the ClickHandler
                                                        // on actionButton as it stands.
                                                        String employeeCode = sharedPreferences.getString("employeeCode", "");
                                                        RealmQuery query = ViewHelpers.queryAll(Employee.class, employeeCode, "getDefaultInstance(...)");
                                                        query.equalTo("code", employeeCode);
                                                        Employee employee = (Employee) query.findFirst();
                                                        // The dialog must exist before requestInventory
                                                        // runs, because onError and showLoading dismiss it.
                                                        loadingDialog = new LoadingDialog2(this);
                                                        inventoryRequestPresenter = new MultiRoleHandler(this, this);
                                                        loadingDialog.show();
                                                        inventoryRequestPresenter.requestInventory();
                                                        // The adapter starts with an empty list.
                                                        // filterRequests replaces its contents on every
                                                        // reload, first in onResume, which the lifecycle
                                                        // calls after onCreate.
                                                        inventoryRequestAdapter = new RecyclerAdapter(new ArrayList(), this, 14);
                                                        RecyclerAdapter inventoryRequestAdapter = this.inventoryRequestAdapter;
                                                        ((RecyclerView) binding.recyclerView).setAdapter(inventoryRequestAdapter);
                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                                        ((EditText) binding.searchInput).addTextChangedListener(new FilterTextWatcher(this, 13));
                                                        ((ImageView) binding.actionButton).setOnClickListener(new ClickHandler(4, this, employee));
                                                        ((ImageView) binding.clearButton).setOnClickListener(new DispatchClickListener(this, 6));
                                                        ((TormevelSwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new InventoryRequestIndexCallback(this));
                                                        return;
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
        // Reached only when some lookup returned null. The variable i still names that view's ID,
        // so the message reports which resource is missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the unfiltered list each time the screen comes to the front, including right
        // after creation.
        this.filterRequests("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the instance here invalidates the results in inventoryRequests. Setting the
        // field to null lets a later openRealm call open a fresh instance.
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
        this.realm = null;
    }

    /**
     * The empty string means no filter. Any other text is matched case-insensitively as a
     * substring of code, requestingStoreCode or destinationStoreCode; for example, "ab" matches a
     * code of "REQ-AB1". A null filter throws a NullPointerException at equals.
     */
    public final void filterRequests(
        String filter
    ) {
        if (filter.equals("")) {
            List ACTIVE_STATUSES = Order2.ACTIVE_STATUSES;
            Realm realm = openRealm();
            // Both branches sort by created in descending order, so the newest request is listed
            // first.
            this.inventoryRequests = realm.where(Order2.class).findAll().sort("created", Sort.DESCENDING);
        }else {
            List ACTIVE_STATUSES = Order2.ACTIVE_STATUSES;
            Realm realm = openRealm();
            RealmQuery query = realm.where(Order2.class);
            // The group keeps the three OR conditions together as a single clause of the query.
            query.beginGroup();
            query.contains("code", filter, Case.INSENSITIVE);
            query.or();
            query.contains("requestingStoreCode", filter, Case.INSENSITIVE);
            query.or();
            query.contains("destinationStoreCode", filter, Case.INSENSITIVE);
            query.endGroup();
            this.inventoryRequests = query.findAll().sort("created", Sort.DESCENDING);
        }
        // Cleared first so that repeated calls do not append the same requests twice.
        this.requests.clear();
        Iterator iterator = this.inventoryRequests.iterator();
        while (iterator.hasNext()) {
            this.requests.add((Order2) iterator.next());
        }
        RecyclerAdapter inventoryRequestAdapter = this.inventoryRequestAdapter;
        // The adapter's own list is cleared and refilled in place rather than replaced, and
        // notifyDataChanged then redraws it.
        ArrayList items = (ArrayList) inventoryRequestAdapter.items;
        items.clear();
        items.addAll(this.requests);
        inventoryRequestAdapter.notifyDataChanged();
        // Zero results show the empty layout with "No Requests", whether the database is empty or
        // a search matched nothing. Any other count hides that layout.
        if (this.inventoryRequests.size() == 0) {
            ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.emptyText).setText("No Requests");
        }else {
            ((RelativeLayout) this.binding.emptyLayout).setVisibility(View.GONE);
        }
    }
}
