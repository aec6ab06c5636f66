/*
 * Shows the stored ResponseRecord deliveries in a searchable list that can be pulled to refresh,
 * and reacts to the callbacks of a delivery sync. onCreateView inflates the layout, checks each
 * required child and builds the AmountBinding. onViewCreated runs next: it creates the loading
 * dialog and presenter, may start a sync, and wires the search field, click, refresh and
 * RecyclerAdapter. onResume and onRetry then rebuild the list through loadDeliveries, which needs
 * the adapter and binding made in those earlier steps. A successful result for request 1 opens
 * AddDeliveryActivity with the returned store code.
 */
package tormevel.id.android.delivery;

import app.dispatch.AmountBinding;

import app.ui.adapters.EditorActionHandler;
import app.ui.adapters.FilterTextWatcher;

import app.listener.RecyclerAdapter;

import app.model.Employee;

import app.model.ResponseRecord;

import app.report2.ErrorDialogs;

import tormevel.id.android.R;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MultiTypeHandler;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;

import tormevel.id.android.core.TormevelSwipeRefreshLayout;
import tormevel.id.android.delivery.add.AddDeliveryActivity;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.delivery.ResultWithFlag;

import app.delivery.DeliveryCallback;

import app.dialogs.LoadingDialog2;

import adapters.ActionClickListener;

import app.database.ActionDispatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The fragment is the DeliveryCallback handed to the MultiTypeHandler in onViewCreated, so sync
 * results arrive through the overrides below; several of them are left empty.
 */
public final class DeliveryFragment extends Fragment implements DeliveryCallback {

    /**
     * Set only in onCreateView; each later read checks it and throws an uninitialized-property
     * error if the view was never created.
     */
    public AmountBinding binding;
    /**
     * Created in onViewCreated and shown only when a sync is due; in this class only
     * onDeliveryError and onRetry dismiss it.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Created in onViewCreated with this fragment as its callback, then used once there to start a
     * sync.
     */
    public MultiTypeHandler presenter;
    /**
     * Created in onViewCreated with an empty list; loadDeliveries replaces its items each time it
     * runs.
     */
    public RecyclerAdapter deliveryAdapter;

    /**
     * Buffer of ResultWithFlag wrappers that is cleared and rebuilt by every loadDeliveries call.
     */
    public final ArrayList deliveryItems = new ArrayList<>();
    /**
     * Latest query result, kept so the count, the iteration and the empty check in loadDeliveries
     * all read the same RealmResults.
     */
    public RealmResults deliveries;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result is ignored; a null data gives a null extra,
        // which AddDeliveryActivity turns into an empty store code.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Intent intent = new Intent(this.requireContext(), AddDeliveryActivity.class);
            intent.putExtra("storeCode", data != null ? data.getStringExtra("storeCode") : null);
            this.startActivity(intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns this view itself as its root.
        View root = inflater.inflate(R.layout.fragment_delivery, container, false);
        // missingId is moved forward before each lookup, so when a nested check fails the thrown
        // message names the first view that is absent. Views whose lookup is only tested for null
        // are required by the layout but are not kept in the binding.
        int missingId = 2131362250;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131362250);
        if (backButton != null) {
            missingId = 2131362307;
            RelativeLayout emptyLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131362307);
            if (emptyLayout != null) {
                missingId = 2131362406;
                if ((TextView) ViewFinder.findChildViewById(root, 2131362406) != null) {
                    missingId = 2131362463;
                    if ((LinearLayout) ViewFinder.findChildViewById(root, 2131362463) != null) {
                        missingId = 2131362577;
                        if ((ImageView) ViewFinder.findChildViewById(root, 2131362577) != null) {
                            missingId = 2131362647;
                            if ((RelativeLayout) ViewFinder.findChildViewById(root, 2131362647) != null) {
                                missingId = 2131362719;
                                if ((ImageView) ViewFinder.findChildViewById(root, 2131362719) != null) {
                                    missingId = 2131362990;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131362990);
                                    if (recyclerView != null) {
                                        missingId = 2131363042;
                                        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131363042) != null) {
                                            missingId = 2131363068;
                                            EditText editText = (EditText) ViewFinder.findChildViewById(root, 2131363068);
                                            if (editText != null) {
                                                missingId = 2131363093;
                                                if (ViewFinder.findChildViewById(root, 2131363093) != null) {
                                                    // The inflated root must itself be a
                                                    // TormevelSwipeRefreshLayout or this cast throws
                                                    // ClassCastException; it goes into the binding
                                                    // twice, as root and as refresh layout.
                                                    TormevelSwipeRefreshLayout refreshLayout = (TormevelSwipeRefreshLayout) root;
                                                    TextView emptyDeliveryText = (TextView) ViewFinder.findChildViewById(root, 2131363448);
                                                    if (emptyDeliveryText != null) {
                                                        this.binding = new AmountBinding(refreshLayout, backButton, emptyLayout, recyclerView, editText, refreshLayout, emptyDeliveryText);
                                                        return refreshLayout;
                                                    }
                                                    missingId = 2131363448;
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

        // Reached only when a required view was not found; getResourceName turns the recorded id
        // into a readable name for the NullPointerException.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An empty code loads every delivery, so each return to this screen shows the full list
        // rather than a filtered one.
        this.loadDeliveries("");
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onServerError(ANError anError) {
        // Server errors only have their argument checked; unlike delivery and network errors,
        // nothing is shown.
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onDeliveryError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // The callback can arrive after the fragment is detached, where requireContext would
        // throw, so it returns first.
        if (!this.isAdded()) {
            return;
        }
        ErrorDialogs.showError(this.requireContext(), anError);
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // Both progress indicators are cleared after the error dialog, since the failure can
        // follow either the sync started on view creation or a pull to refresh.
        dialog.dismissIfShowing();
        AmountBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TormevelSwipeRefreshLayout) currentBinding.refreshLayout).setRefreshing(false);
    }

    @Override
    public final void onNetworkError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // Network failures get exactly the same handling as delivery errors.
        this.onDeliveryError(anError);
    }

    @Override
    public final void onUploadError(ANError anError) {
        // Upload errors are checked for null and then ignored.
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onRetry() {
        // Skipped once detached, because the binding and context may no longer be usable.
        if (!this.isAdded()) {
            return;
        }
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismissIfShowing();
        AmountBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TormevelSwipeRefreshLayout) currentBinding.refreshLayout).setRefreshing(false);
        // After the indicators are cleared, the list is rebuilt from the local database with no
        // filter.
        this.loadDeliveries("");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The dialog and presenter must exist before the sync check below, which uses both.
        this.loadingDialog = new LoadingDialog2(this.requireContext());
        // Passing this fragment as the callback routes the outcome of syncDeliveries back to the
        // methods above.
        this.presenter = new MultiTypeHandler(13, this.requireContext(), this);
        Context context = this.requireContext();
        Calendar dueCalendar = Calendar.getInstance();
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        preferences.edit();
        // The due time is the last sync time plus five minutes: a stored 10:00 gives 10:05, so a
        // visit at 10:04 skips the sync and one at 10:06 runs it. A missing value defaults to 0,
        // which makes the due time long past and a sync always runs.
        dueCalendar.setTimeInMillis(preferences.getLong("syncDelivery", 0L));
        dueCalendar.add(Calendar.MINUTE, 5);
        // Sync again only when the last delivery sync is more than five minutes old
        if (new Date().after(dueCalendar.getTime())) {
            // The dialog stays up until an error or a retry callback dismisses it.
            Dialog dialog = this.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            dialog.show();
            MultiTypeHandler handler = this.presenter;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            handler.syncDeliveries();
        }

        SharedPreferences employeePreferences = this.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        employeePreferences.edit();
        // A missing employee code falls back to the default given here, and checkNotNull then
        // passes.
        String employeeCode = employeePreferences.getString("employeeCode", "");
        Intrinsics.checkNotNull(employeeCode);
        // findFirst returns null when no Employee matches, and that null reaches the click
        // listener unchanged.
        Employee employee = Realm.getDefaultInstance().where(Employee.class).equalTo("code", employeeCode).findFirst();
        AmountBinding searchBinding = this.binding;
        if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The editor-action handler and the FilterTextWatcher are both attached to the same search
        // field; the watcher is given this fragment.
        EditorActionHandler actionHandler = new EditorActionHandler(10);
        ((EditText) searchBinding.searchInput).setOnEditorActionListener(actionHandler);
        AmountBinding watcherBinding = this.binding;
        if (watcherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FilterTextWatcher textWatcher = new FilterTextWatcher(this, 9);
        ((EditText) watcherBinding.searchInput).addTextChangedListener(textWatcher);
        AmountBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The employee found above is captured by the listener when it is built, not looked up
        // again on each click.
        ActionClickListener clickListener = new ActionClickListener(26, this, employee);
        ((ImageView) clickBinding.backButton).setOnClickListener(clickListener);
        AmountBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull to refresh goes through an ActionDispatcher that holds this fragment.
        ActionDispatcher refreshListener = new ActionDispatcher(this, 11);
        ((TormevelSwipeRefreshLayout) refreshBinding.refreshLayout).setOnRefreshListener(refreshListener);
        // Assigned here, before onResume first calls loadDeliveries, which throws an
        // uninitialized-property error if the adapter is still unset.
        RecyclerAdapter adapter = this.deliveryAdapter = new RecyclerAdapter(new ArrayList(), this.requireContext(), 11);
        AmountBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) listBinding.recyclerView).setAdapter(adapter);
    }

    /**
     * Queries ResponseRecord rows sorted newest first by created: all rows for an empty code,
     * otherwise those whose code contains the text ignoring case, so "ab" matches both "XAB1" and
     * "ab9". Each row is wrapped in a ResultWithFlag, the wrappers are copied into the adapter,
     * and the empty-state layout is toggled.
     */
    public final void loadDeliveries(String code) {
        RealmResults results;
        if (code.equals("")) {
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            results = realm.where(ResponseRecord.class).findAll().sort("created", Sort.DESCENDING);
        } else {
            Intrinsics.checkNotNull(code);
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            RealmQuery query = realm.where(ResponseRecord.class);
            // The group holds a single condition, so it gives the same rows as the bare contains.
            query.beginGroup();
            query.contains("code", code, Case.INSENSITIVE);
            query.endGroup();
            results = query.findAll().sort("created", Sort.DESCENDING);
        }
        this.deliveries = results;

        ArrayList items = this.deliveryItems;
        items.clear();
        RealmResults counted = this.deliveries;
        if (counted == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveries");
            throw null;
        }
        // count is the index of the last row: with 3 results it is 2, so only the third wrapper
        // gets true; with no rows it is -1 and the loop adds nothing.
        int count = counted.size() - 1;
        RealmResults iterated = this.deliveries;
        if (iterated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveries");
            throw null;
        }
        java.util.Iterator values = iterated.iterator();
        int pos = 0;
        while (values.hasNext()) {
            int next = pos + 1;
            ResponseRecord record = (ResponseRecord) values.next();
            // The flag marks the last delivery in the list
            items.add(new ResultWithFlag(record, Boolean.valueOf(pos == count)));
            pos = next;
        }

        RecyclerAdapter adapter = this.deliveryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryAdapter");
            throw null;
        }
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list object; refresh then redraws it.
        ArrayList adapterItems = (ArrayList) adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        adapter.refresh();
        // Views are only touched while the fragment is added; otherwise the adapter data still
        // changes but the empty layout is left as it was.
        if (this.isAdded()) {
            RealmResults shown = this.deliveries;
            if (shown == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deliveries");
                throw null;
            }
            // An empty result, including a search with no matches, shows the empty layout with the
            // No Deliveries text; any result hides that layout.
            if (shown.size() == 0) {
                AmountBinding emptyBinding = this.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) emptyBinding.emptyLayout).setVisibility(View.VISIBLE);
                AmountBinding textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) textBinding.emptyDeliveryText).setText("No Deliveries");
            } else {
                AmountBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) listBinding.emptyLayout).setVisibility(View.GONE);
            }
        }
    }
}
