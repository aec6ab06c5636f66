/*
 * Shows the pending inventory request items, stored as Reminder objects in the default Realm, and
 * gives the user submit, menu, back and add controls. onCreate picks one of two layouts: the
 * landscape one is used only on a tablet in landscape orientation. It checks that every required
 * view is present and gathers the views used later into bindingCombined. onResume reloads the list
 * through refreshItems and registers a change listener on requestStockItems, and onPause removes
 * that listener, so it is attached only while the screen is in the foreground. The Realm opened in
 * onCreate is shared with refreshItems and closed in onDestroy.
 */
package tormevel.id.android.inventory.request;

import app.listener.RecyclerAdapter;

import app.model.OrderAction;
import app.model.Reminder;

import app.receiver.RequestActivityBinding;

import app.install.InstallHelpers;

import app.report2.DelegateHolder;

import app.navigation.ActionDispatcher;

import app.order.modification.RealmCallbackRouter;

import app.inventory.edit.NewInventoryRequestBinding;
import app.inventory.edit.NewInventoryRequestClickListener;

import tormevel.id.android.R;
import views.ViewFinder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public final class NewInventoryRequestActivity extends AutoLockActivity {

    public static final int RESULT_NONE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code matched in onActivityResult; a RESULT_OK reply that carries this code closes
     * the activity.
     */
    public final int requestCode = 40;

    /**
     * Assigned only in the landscape branch of onCreate, so it stays null when the portrait layout
     * is used.
     */
    public DelegateHolder bindingLandscape;
    /**
     * Assigned in both layout branches before onCreate continues, so every later method can rely
     * on it once onCreate has returned normally.
     */
    public NewInventoryRequestBinding bindingCombined;

    /**
     * Read from the launching Intent's "storeCode" extra; a missing extra is replaced by the empty
     * string, so the field is non-null after onCreate.
     */
    public String storeCode;

    /**
     * Live results over all Reminder objects; this field only carries the change listener, while
     * the list content comes from a fresh query in refreshItems.
     */
    public RealmResults requestStockItems;

    /**
     * Snapshot copy of the Reminder query, rebuilt on each refreshItems call and then copied into
     * the adapter's own list.
     */
    public final ArrayList items = new ArrayList();

    public RecyclerAdapter adapter;

    /**
     * Opened in onCreate after a layout binds, used by refreshItems, and closed in onDestroy,
     * where a null check covers the case of the field never having been assigned.
     */
    private Realm realm;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == this.requestCode) {
            finish();
        }
    }

    public NewInventoryRequestActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resource flag for tablet layouts; the two-pane layout is chosen only when it is true and
        // the device is also in landscape orientation.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // The labelled blocks replace nested ifs: a successful binding leaves with break bind,
        // while a missing view leaves the inner lookup block with its id in missingId and falls
        // through to the throw.
        bind:
        {
            if (isTablet && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape layout also hosts the item fragment beside the list
                View root = getLayoutInflater().inflate(2131558447, null, false);
                // Always assigned before any break lookup, so it holds the id of the first view
                // that was not found when the exception is built.
                int missingId;
                lookup:
                {
                    // Views are checked in a fixed order and the first null stops the check; some
                    // views are only tested for presence and never stored, yet their absence fails
                    // the screen in the same way.
                    FloatingActionButton addItemButton = (FloatingActionButton) ViewFinder.findChildViewById(root, 2131361893);
                    if (addItemButton == null) {
                        missingId = 2131361893;
                        break lookup;
                    }
                    if ((ImageView) ViewFinder.findChildViewById(root, 2131361894) == null) {
                        missingId = 2131361894;
                        break lookup;
                    }
                    ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131361963);
                    if (backButton == null) {
                        missingId = 2131361963;
                        break lookup;
                    }
                    if ((TextView) ViewFinder.findChildViewById(root, 2131362211) == null) {
                        missingId = 2131362211;
                        break lookup;
                    }
                    ImageView dotMenu = (ImageView) ViewFinder.findChildViewById(root, 2131362250);
                    if (dotMenu == null) {
                        missingId = 2131362250;
                        break lookup;
                    }
                    RelativeLayout emptyRequestStockLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131362318);
                    if (emptyRequestStockLayout == null) {
                        missingId = 2131362318;
                        break lookup;
                    }
                    RelativeLayout rlDetailStock = (RelativeLayout) ViewFinder.findChildViewById(root, 2131362405);
                    if (rlDetailStock == null) {
                        missingId = 2131362405;
                        break lookup;
                    }
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131362990);
                    if (recyclerView == null) {
                        missingId = 2131362990;
                        break lookup;
                    }
                    // The landscape layout's root must be a LinearLayout for this cast; the
                    // portrait branch casts its root to ConstraintLayout instead.
                    LinearLayout rootLayout = (LinearLayout) root;
                    if (ViewFinder.findChildViewById(root, 2131363092) == null) {
                        missingId = 2131363092;
                        break lookup;
                    }
                    RelativeLayout submitButton = (RelativeLayout) ViewFinder.findChildViewById(root, 2131363239);
                    if (submitButton == null) {
                        missingId = 2131363239;
                        break lookup;
                    }
                    if ((TextView) ViewFinder.findChildViewById(root, 2131363351) == null) {
                        missingId = 2131363351;
                        break lookup;
                    }
                    if ((RelativeLayout) ViewFinder.findChildViewById(root, 2131363360) == null) {
                        missingId = 2131363360;
                        break lookup;
                    }
                    // The fragment container id is later read back from this holder's target
                    // field, so the holder must exist before the transaction is built.
                    this.bindingLandscape = new DelegateHolder(rootLayout,
                            addItemButton,
                            backButton,
                            dotMenu,
                            emptyRequestStockLayout,
                            rlDetailStock,
                            recyclerView,
                            submitButton
                            );
                    // Both branches fill the same NewInventoryRequestBinding, so the code after
                    // the bind block works without knowing which layout is in use.
                    this.bindingCombined = new NewInventoryRequestBinding(backButton,
                            dotMenu,
                            submitButton,
                            emptyRequestStockLayout,
                            recyclerView,
                            addItemButton);
                    // The content view is attached before the transaction is committed, so the
                    // container that the fragment targets is part of the activity's view
                    // hierarchy.
                    setContentView(rootLayout);
                    NewInventoryRequestBinding landscapeBinding2 = this.bindingCombined;
                    // In the two-pane layout the add-item button is hidden while the item fragment
                    // is shown beside the list; its click listener is still attached further down.
                    landscapeBinding2.addItemButton.setVisibility(View.GONE);

                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction fr = fm.beginTransaction();
                    DelegateHolder delegateHolder = this.bindingLandscape;
                    // Replaces any fragment already in the container with one built for
                    // OrderAction.MODIFY_REQUEST_ITEM, with both remaining arguments null;
                    // reordering is allowed so the FragmentManager may optimise the operations of
                    // this transaction.
                    fr.replace(((RelativeLayout) delegateHolder.target).getId(), InstallHelpers.buildItemArgs(OrderAction.MODIFY_REQUEST_ITEM, null, null), null);
                    fr.setReorderingAllowed(true);
                    fr.commit();
                    break bind;
                }
                // The missing id is turned into its resource name, so the exception message names
                // the view instead of a bare number.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Phone or portrait path: the same presence checks except the detail container, with
            // no fragment and a ConstraintLayout root.
            View root = getLayoutInflater().inflate(R.layout.activity_new_inventory_request, null, false);
            int missingId;
            lookup:
            {
                FloatingActionButton addItemButton = (FloatingActionButton) ViewFinder.findChildViewById(root, 2131361893);
                if (addItemButton == null) {
                    missingId = 2131361893;
                    break lookup;
                }
                if ((ImageView) ViewFinder.findChildViewById(root, 2131361894) == null) {
                    missingId = 2131361894;
                    break lookup;
                }
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131361963);
                if (backButton == null) {
                    missingId = 2131361963;
                    break lookup;
                }
                if ((TextView) ViewFinder.findChildViewById(root, 2131362211) == null) {
                    missingId = 2131362211;
                    break lookup;
                }
                ImageView dotMenu = (ImageView) ViewFinder.findChildViewById(root, 2131362250);
                if (dotMenu == null) {
                    missingId = 2131362250;
                    break lookup;
                }
                RelativeLayout emptyRequestStockLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131362318);
                if (emptyRequestStockLayout == null) {
                    missingId = 2131362318;
                    break lookup;
                }
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131362990);
                if (recyclerView == null) {
                    missingId = 2131362990;
                    break lookup;
                }
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                if (ViewFinder.findChildViewById(root, 2131363092) == null) {
                    missingId = 2131363092;
                    break lookup;
                }
                RelativeLayout submitButton = (RelativeLayout) ViewFinder.findChildViewById(root, 2131363239);
                if (submitButton == null) {
                    missingId = 2131363239;
                    break lookup;
                }
                if ((TextView) ViewFinder.findChildViewById(root, 2131363351) == null) {
                    missingId = 2131363351;
                    break lookup;
                }
                if ((RelativeLayout) ViewFinder.findChildViewById(root, 2131363360) == null) {
                    missingId = 2131363360;
                    break lookup;
                }
                // The portrait binding is built but not kept
                new RequestActivityBinding(rootLayout, addItemButton, backButton, dotMenu, emptyRequestStockLayout, recyclerView, submitButton);
                this.bindingCombined = new NewInventoryRequestBinding(backButton, dotMenu, submitButton, emptyRequestStockLayout, recyclerView, addItemButton);
                setContentView(rootLayout);
                break bind;
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only after a layout has bound; a missing view throws before the Realm is opened.
        this.realm = Realm.getDefaultInstance();
        // findAll returns live results, and keeping them in a field keeps the query available for
        // the listener that onResume registers.
        RealmResults findAll = this.realm.where(Reminder.class).findAll();
        this.requestStockItems = findAll;
        // The adapter starts with an empty list, so rows appear only once onResume calls
        // refreshItems.
        this.adapter = new RecyclerAdapter(new ArrayList(), this, new ActionDispatcher(this, 3), 13);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        NewInventoryRequestBinding newInventoryRequestBinding = this.bindingCombined;
        newInventoryRequestBinding.recyclerView.setLayoutManager(layoutManager);
        NewInventoryRequestBinding newInventoryRequestBinding2 = this.bindingCombined;
        RecyclerAdapter stockTakeAdapter = this.adapter;
        newInventoryRequestBinding2.recyclerView.setAdapter(stockTakeAdapter);
        NewInventoryRequestBinding newInventoryRequestBinding3 = this.bindingCombined;
        newInventoryRequestBinding3.recyclerView.setFocusable(false);
        // A missing extra yields null here, which is replaced by "" before it is stored.
        String stringExtra = getIntent().getStringExtra("storeCode");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.storeCode = stringExtra;
        NewInventoryRequestBinding newInventoryRequestBinding4 = this.bindingCombined;
        // Each control gets the same listener class with this activity and a distinct integer: 0
        // for submit, 1 for menu, 2 for back and 3 for add.
        newInventoryRequestBinding4.submitButton.setOnClickListener(new NewInventoryRequestClickListener(this, 0));
        NewInventoryRequestBinding newInventoryRequestBinding5 = this.bindingCombined;
        newInventoryRequestBinding5.dotMenu.setOnClickListener(new NewInventoryRequestClickListener(this, 1));
        NewInventoryRequestBinding newInventoryRequestBinding6 = this.bindingCombined;
        newInventoryRequestBinding6.backButton.setOnClickListener(new NewInventoryRequestClickListener(this, 2));
        NewInventoryRequestBinding newInventoryRequestBinding7 = this.bindingCombined;
        newInventoryRequestBinding7.addItemButton.setOnClickListener(new NewInventoryRequestClickListener(this, 3));
    }

    @Override
    public final void onPause() {
        super.onPause();
        RealmResults realmResults = this.requestStockItems;
        realmResults.removeAllChangeListeners();
    }

    @Override
    public final void onResume() {
        // The list is rebuilt first so it is current before any change notification arrives; the
        // listener is then built with this activity and 6.
        super.onResume();
        refreshItems();

        RealmResults realmResults = this.requestStockItems;
        realmResults.addChangeListener(new RealmCallbackRouter(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.realm != null) {
            this.realm.close();
        }
    }

    /**
     * Needs onCreate to have set realm, adapter and bindingCombined. It queries the shared Realm
     * again instead of reading requestStockItems, and copies the results into items and then into
     * the adapter's list, so the adapter holds a copy, never the live results. With three Reminder
     * rows, the empty layout is hidden and submit is shown; with zero, the empty layout is shown
     * and submit is hidden.
     */
    public final void refreshItems() {
        this.items.clear();
        Realm defaultInstance = this.realm;
        this.items.addAll(defaultInstance.where(Reminder.class).findAll());
        RecyclerAdapter recyclerAdapter = this.adapter;
        // The adapter's items field is cast to ArrayList, so the adapter must have been built with
        // one, as onCreate does.
        ArrayList adapterItems = (ArrayList) recyclerAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(this.items);
        recyclerAdapter.notifyDataSetChanged();
        if (this.items.isEmpty()) {
            NewInventoryRequestBinding newInventoryRequestBinding = this.bindingCombined;
            newInventoryRequestBinding.emptyRequestStockLayout.setVisibility(View.VISIBLE);
            NewInventoryRequestBinding newInventoryRequestBinding2 = this.bindingCombined;
            newInventoryRequestBinding2.submitButton.setVisibility(View.GONE);
            return;
        }
        NewInventoryRequestBinding newInventoryRequestBinding3 = this.bindingCombined;
        newInventoryRequestBinding3.emptyRequestStockLayout.setVisibility(View.GONE);
        NewInventoryRequestBinding newInventoryRequestBinding4 = this.bindingCombined;
        newInventoryRequestBinding4.submitButton.setVisibility(View.VISIBLE);
    }
}
