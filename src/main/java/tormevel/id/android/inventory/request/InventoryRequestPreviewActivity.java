/*
 * Shows a preview screen for one store, named by the "storeCode" extra, listing every Reminder
 * stored in Realm. The MultiRoleHandler presenter reports through InventoryRequestView.
 * showMessage runs a Realm transaction, shows a success toast with the message appended, and
 * returns RESULT_OK to the caller. onError shows the error and leaves the screen open. onCreate
 * binds the views, titles the screen with the store's name and code, and copies all Reminder rows
 * into items and then into the adapter.
 */
package tormevel.id.android.inventory.request;

import app.adapter.ClickHandler;
import app.callbacks2.MultiRoleHandler;
import app.delivery.ui.MultiHandler;
import app.dialogs.DispatchClickListener;
import app.dialogs.LoadingDialog2;
import app.inventory.edit.InventoryRequestView;
import app.model.Product2;
import app.model.Reminder;
import app.pos.ServiceFactory;
import tormevel.id.android.R;
import util.Utils;
import app.report2.ErrorDialogs;
import app.support.AppUtils;
import app.ui.adapters.ItemAdapter;
import app.ui.binding.ListBinding;

import views.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.ArrayList;

public final class InventoryRequestPreviewActivity extends AutoLockActivity
        implements InventoryRequestView {
    public MultiRoleHandler inventoryRequestPresenter;
    public LoadingDialog2 loadingDialog;
    public ItemAdapter adapter;
    /**
     * Working copy of the Reminder rows. onCreate clears and refills it before its contents are
     * copied into the adapter's list.
     */
    public final ArrayList items = new ArrayList();
    public ListBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Opens its own default Realm for the MultiHandler(7) transaction and closes it right after.
     * It then toasts with the message appended, dismisses the dialog, and finishes with RESULT_OK
     * and an empty Intent.
     */
    @Override
    public final void showMessage(
            String message
    ) {
        Realm localRealm = Realm.getDefaultInstance();
        // executeTransaction runs the handler inside a write transaction and commits before it
        // returns, so the close on the next line comes after the write.
        localRealm.executeTransaction(new MultiHandler(7));
        localRealm.close();
        Toast.makeText(this, "Successfully created Request ".concat(message), Toast.LENGTH_SHORT).show();
        this.loadingDialog.dismissIfShowing();
        Intent resultIntent = new Intent();
        this.setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void onError(
            ANError anError
    ) {
        // Only the dialog is dismissed and the screen stays open; no result is set.
        ErrorDialogs.showError(this, anError, new ServiceFactory(6));
        this.loadingDialog.dismissIfShowing();
    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view once all the checks below
        // pass.
        View view = getLayoutInflater().inflate(R.layout.activity_inventory_request_preview, null, false);
        // Every required view has to be present in the inflated layout
        int i = 2131361963;
        // The variable i tracks the ID being checked, so that a failed lookup can be reported by
        // name at the end of the method.
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, i);
        if (iconView != null) {
            i = 2131361985;
            RelativeLayout layoutTop = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (layoutTop != null) {
                i = 2131362096;
                RelativeLayout listLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                if (listLayout != null) {
                    i = 2131362183;
                    TextView listLeftView = (TextView) ViewFinder.findChildViewById(view, i);
                    if (listLeftView != null) {
                        i = 2131362210;
                        LinearLayout listRightLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
                        if (listRightLayout != null) {
                            i = 2131362647;
                            RelativeLayout listRightView = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                            if (listRightView != null) {
                                i = 2131362990;
                                RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                if (listView != null) {
                                    // The root is cast rather than looked up, so a layout whose
                                    // root is not a ConstraintLayout fails here with a
                                    // ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    i = 2131363092;
                                    View titleLayout = ViewFinder.findChildViewById(view, i);
                                    if (titleLayout != null) {
                                        i = 2131363096;
                                        View titleView = ViewFinder.findChildViewById(view, i);
                                        if (titleView != null) {
                                            i = 2131363229;
                                            TextView storeView = (TextView) ViewFinder.findChildViewById(view, i);
                                            if (storeView != null) {
                                                // The binding takes five of the found views; the
                                                // rest are checked for presence only.
                                                this.binding = new ListBinding(root, iconView, storeView, listLayout, listView);
                                                this.setContentView(root);
                                                this.loadingDialog = new LoadingDialog2(this);
                                                this.inventoryRequestPresenter = new MultiRoleHandler(this, this);
                                                // A missing extra becomes the empty string, which is
                                                // then matched against Product2.code. The same value
                                                // is later passed to the contentLayout click
                                                // handler.
                                                String storeCode = this.getIntent().getStringExtra("storeCode");
                                                if (storeCode == null) {
                                                    storeCode = "";
                                                }
                                                // The found Product2 is used on the next line
                                                // without a null check, so storeCode must name an
                                                // existing row.
                                                Product2 store = (Product2) Utils.findFirst("getDefaultInstance(...)", Product2.class, "code", storeCode, 1);
                                                // The title is built from four parts: the name, "
                                                // (", the code, and ")". For example, name "Main"
                                                // and code "S01" give "Main (S01)".
                                                binding.titleView.setText(AppUtils.concatFour(store.getRequiredName(), " (", store.getRequiredCode(), ")"));
                                                ArrayList items = this.items;
                                                // The adapter starts empty and is filled at the end
                                                // of onCreate from items.
                                                adapter = new ItemAdapter(new ArrayList<Reminder>(), this, 12);
                                                binding.listView.setAdapter(adapter);
                                                RecyclerView listView1 = binding.listView;
                                                LinearLayoutManager listView2 = new LinearLayoutManager(this);
                                                listView1.setLayoutManager(listView2);
                                                binding.listView.setFocusable(false);
                                                binding.contentLayout.setOnClickListener(new ClickHandler(5, this, storeCode));
                                                binding.iconView.setOnClickListener(new DispatchClickListener(this, 7));
                                                // Every Reminder row is loaded with no filter, so
                                                // the list is not narrowed to the store named in the
                                                // title.
                                                items.clear();
                                                Realm localRealm = Realm.getDefaultInstance();
                                                Realm realm = localRealm;
                                                RealmResults reminders = realm.where(Reminder.class).findAll();
                                                Iterator iterator = reminders.iterator();
                                                while (iterator.hasNext()) {
                                                    items.add((Reminder) iterator.next());
                                                }
                                                // The rows are copied into the adapter's own list in
                                                // place, and notifyDataChanged then redraws it.
                                                ArrayList adapterItems = adapter.items;
                                                adapterItems.clear();
                                                adapterItems.addAll(items);
                                                adapter.notifyDataChanged();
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
        // Reached only when some lookup returned null. The variable i still holds that view's ID,
        // so the message names the resource the layout lacks.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
