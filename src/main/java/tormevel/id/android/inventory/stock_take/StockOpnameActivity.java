/*
 * Shows stock-take entries, stored as Receipt2 objects in the default Realm, with add, submit,
 * back and menu controls. onCreate inflates the landscape layout only on a tablet in landscape
 * orientation, checks every required view, and gathers the ones it uses into bindingCombined. It
 * then opens a Realm whose live Receipt2 results are handed straight to the adapter. onResume
 * refreshes the empty-state views and registers a change listener on those results, onPause
 * removes it, and onDestroy closes the Realm. refreshItems copies no data; it notifies the adapter
 * and tests emptiness through a separately opened and closed Realm instance.
 */
package tormevel.id.android.inventory.stock_take;

import app.listener.RecyclerAdapter;

import app.model.OrderAction;
import app.model.Receipt2;

import app.install.InstallHelpers;

import app.navigation.ActionDispatcher;

import app.order.modification.RealmCallbackRouter;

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

import stocktake.StockTakeBindingCombined;
import stocktake.StockTakeClickListener;


public final class StockOpnameActivity extends AutoLockActivity {
    /**
     * Assigned in both layout branches, so the code after the bind block can use it whichever
     * layout was inflated.
     */
    public StockTakeBindingCombined bindingCombined;
    /**
     * Matched in onActivityResult; a RESULT_OK reply that carries this code finishes the activity.
     */
    public final int requestCode = 30;

    /**
     * Live Receipt2 results; the same object is the adapter's data and the target of the change
     * listener.
     */
    public RealmResults stockTakeItems;

    public RecyclerAdapter stockTakeAdapter;

    /**
     * Opened in onCreate and closed in onDestroy; the live results in stockTakeItems are read
     * through it, so it has to stay open while the screen shows them.
     */
    private Realm realm;

    public static final int RESULT_NONE = 0;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any other result, such as a cancel, or any other request code leaves the screen open.
        if (i2 == RESULT_OK && i == requestCode) {
            finish();
        }
    }

    public StockOpnameActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        bind:
        {
            // The two-pane layout is chosen only for a tablet that is currently in landscape;
            // every other case uses the single-pane layout below.
            if (isTablet && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape layout also hosts the item fragment beside the list
                View root = getLayoutInflater().inflate(2131558448, null, false);
                // Assigned before each break lookup, so it always names the first view that was
                // not found when the exception is built.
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
                    RelativeLayout emptyStockLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131362319);
                    if (emptyStockLayout == null) {
                        missingId = 2131362319;
                        break lookup;
                    }
                    // The detail container is only tested for presence here; its id is passed
                    // directly to the fragment transaction below.
                    if ((RelativeLayout) ViewFinder.findChildViewById(root, 2131362405) == null) {
                        missingId = 2131362405;
                        break lookup;
                    }
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131362990);
                    if (recyclerView == null) {
                        missingId = 2131362990;
                        break lookup;
                    }
                    // The landscape layout's root must be a LinearLayout for this cast, while the
                    // portrait root is cast to ConstraintLayout.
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
                    this.bindingCombined = new StockTakeBindingCombined(
                            backButton,
                            dotMenu,
                            submitButton,
                            emptyStockLayout,
                            recyclerView,
                            addItemButton
                    );

                    setContentView(rootLayout);
                    StockTakeBindingCombined landscapeBinding2 = this.bindingCombined;
                    // In the two-pane layout the menu icon is hidden, although its click listener
                    // is still attached later in onCreate.
                    landscapeBinding2.dotMenu.setVisibility(View.GONE);

                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction fr = fm.beginTransaction();

                    // Places a fragment built for OrderAction.MODIFY_STOCK_TAKE_ITEM, with both
                    // remaining arguments null, into the container checked above. Reordering lets
                    // the FragmentManager optimise this transaction.
                    fr.replace(2131362405, InstallHelpers.buildItemArgs(OrderAction.MODIFY_STOCK_TAKE_ITEM, null, null), null);
                    fr.setReorderingAllowed(true);
                    fr.commit();
                    break bind;
                }
                // The missing id is turned into its resource name, so the exception identifies the
                // view instead of a bare number.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Phone or portrait path: the same checks without the detail container, no fragment,
            // and a ConstraintLayout root.
            View root = getLayoutInflater().inflate(R.layout.activity_stock_opname, null, false);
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
                RelativeLayout emptyStockLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131362319);
                if (emptyStockLayout == null) {
                    missingId = 2131362319;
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
                new InstallHelpers(rootLayout, addItemButton, backButton, dotMenu, emptyStockLayout, recyclerView, submitButton);
                this.bindingCombined = new StockTakeBindingCombined(
                        backButton,
                        dotMenu,
                        submitButton,
                        emptyStockLayout,
                        recyclerView,
                        addItemButton
                );
                setContentView(rootLayout);
                break bind;
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Reached only once a layout has bound, because a missing view throws first.
        this.realm = Realm.getDefaultInstance();
        RealmResults findAll = this.realm.where(Receipt2.class).findAll();
        this.stockTakeItems = findAll;
        // The adapter gets the live results themselves, so its rows read the same collection that
        // the change listener watches. The dispatcher is built with this activity and 4.
        this.stockTakeAdapter = new RecyclerAdapter(findAll, this, new ActionDispatcher(this, 4));
        LinearLayoutManager stockTakeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        StockTakeBindingCombined stockTakeBindingCombined = this.bindingCombined;
        stockTakeBindingCombined.recyclerView.setLayoutManager(stockTakeLayoutManager);
        StockTakeBindingCombined stockTakeBindingCombined2 = this.bindingCombined;
        RecyclerAdapter stockTakeAdapter = this.stockTakeAdapter;
        stockTakeBindingCombined2.recyclerView.setAdapter(stockTakeAdapter);
        StockTakeBindingCombined stockTakeBindingCombined3 = this.bindingCombined;
        stockTakeBindingCombined3.recyclerView.setFocusable(false);
        StockTakeBindingCombined stockTakeBindingCombined4 = this.bindingCombined;
        // Each control gets the same listener class with this activity and a distinct integer: 0
        // for add, 1 for submit, 2 for back and 3 for menu.
        stockTakeBindingCombined4.addItemButton.setOnClickListener(new StockTakeClickListener(this, 0));
        StockTakeBindingCombined stockTakeBindingCombined5 = this.bindingCombined;
        stockTakeBindingCombined5.submitButton.setOnClickListener(new StockTakeClickListener(this, 1));
        StockTakeBindingCombined stockTakeBindingCombined6 = this.bindingCombined;
        stockTakeBindingCombined6.backButton.setOnClickListener(new StockTakeClickListener(this, 2));
        StockTakeBindingCombined stockTakeBindingCombined7 = this.bindingCombined;
        stockTakeBindingCombined7.dotMenu.setOnClickListener(new StockTakeClickListener(this, 3));
    }

    @Override
    public final void onPause() {
        // Removing every listener pairs with the single one added in onResume, so repeated resumes
        // never stack listeners.
        super.onPause();
        RealmResults realmResults = this.stockTakeItems;
        realmResults.removeAllChangeListeners();
    }

    @Override
    public final void onDestroy() {
        // Closes the Realm that backs stockTakeItems, so the adapter's live results cannot be read
        // after this point.
        super.onDestroy();
        this.realm.close();
    }

    @Override
    public final void onResume() {
        // The empty-state views are updated before the listener is registered, so the screen is
        // correct even if no change arrives; the listener is built with this activity and 7.
        super.onResume();
        refreshItems();

        RealmResults realmResults = this.stockTakeItems;
        realmResults.addChangeListener(new RealmCallbackRouter(this, 7));
    }

    /**
     * Needs onCreate to have set the adapter and binding. notifyDataSetChanged redraws rows from
     * the live results, then emptiness is tested on a short-lived default Realm that is closed
     * straight away. With zero Receipt2 rows, emptyStockLayout is shown and submit hidden; with
     * one or more, both are reversed.
     */
    public final void refreshItems() {
        RecyclerAdapter stockTakeAdapterBase = this.stockTakeAdapter;
        stockTakeAdapterBase.notifyDataSetChanged();
        Realm defaultInstance = Realm.getDefaultInstance();
        boolean isEmpty = defaultInstance.where(Receipt2.class).findAll().isEmpty();
        defaultInstance.close();
        if (isEmpty) {
            StockTakeBindingCombined stockTakeBindingCombined = this.bindingCombined;
            stockTakeBindingCombined.emptyStockLayout.setVisibility(View.VISIBLE);
            StockTakeBindingCombined stockTakeBindingCombined2 = this.bindingCombined;
            stockTakeBindingCombined2.submitButton.setVisibility(View.GONE);
            return;
        }
        StockTakeBindingCombined stockTakeBindingCombined3 = this.bindingCombined;
        stockTakeBindingCombined3.emptyStockLayout.setVisibility(View.GONE);
        StockTakeBindingCombined stockTakeBindingCombined4 = this.bindingCombined;
        stockTakeBindingCombined4.submitButton.setVisibility(View.VISIBLE);
    }
}
