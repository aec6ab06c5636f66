package tormevel.id.android.activities;

import app.callbacks.ActionDispatcher;
import app.callbacks.SupplierLambda;
import app.callbacks3.UnifiedCallback;
import app.database.BaseActivity;
import app.dialogs.CancelDeliveryDialog;
import app.handlers.RequestHandler;
import app.listener.ActionClickListener;
import app.listener.KeyboardHideClickListener;
import app.listener.RecyclerAdapter;
import app.model.Product2;
import app.ui.adapters.EditorActionHandler;
import app.ui.adapters.FilterTextWatcher;

import bindings.MenuTarget;

import F9.m_2;

import I3.z_2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.split.o_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.X_2;
import io.realm.u_2;
import io.realm.internal.t_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Store list with search. Back either logs out after confirmation or, when disableConfirmLogout is
 * set, simply returns.
 */
public final class StoreIndexActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Rebuilt from scratch on each filter, then copied into the adapter's own list.
     */
    public final ArrayList items = new ArrayList();
    public final m_2 logoutDialog = z_2.n(new SupplierLambda(this, 17));
    /**
     * One listener instance receives the answer of every logout dialog this activity shows.
     */
    public final UnifiedCallback onResponseListener = new UnifiedCallback(this, 23);
    public MenuTarget binding;
    /**
     * Read once in onCreate. It decides both the back behaviour and whether the current store is
     * hidden.
     */
    public boolean disableConfirmLogout;
    public X_2 stores;
    public RecyclerAdapter storeAdapter;

    /**
     * Same rule as onBackPressed, callable from outside the instance.
     */
    public static void handleBackPressed(StoreIndexActivity activity) {
        if (activity.disableConfirmLogout) {
            activity.callSuperOnBackPressed();
        } else {
            activity.showLogoutDialog();
        }
    }

    /**
     * Requires storeAdapter to be set, because it ends by refreshing the adapter.
     */
    public final void filterStores(String keyword) {
        X_2 arrayRealm;
        // An empty keyword lists every store.
        if (o_2.X(keyword, "", false)) {
            Realm realm = Realm.R();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            arrayRealm = realm.T(Product2.class).h().z("name");
        } else {
            // A non-empty keyword builds a query on both the code and the name fields.
            Intrinsics.checkNotNull(keyword);
            Realm realm2 = Realm.R();
            Intrinsics.checkNotNullExpressionValue(realm2, "getDefaultInstance(...)");
            RealmQuery results = realm2.T(Product2.class);
            results.a();
            results.b(2, "code", keyword);
            results.v();
            results.b(2, "name", keyword);
            results.d();
            arrayRealm = results.h().z("name");
        }
        // Both branches end with the same call on "name", so filtered and unfiltered lists follow
        // one order.
        this.stores = arrayRealm;
        // Clearing first keeps repeated searches from accumulating duplicates.
        this.items.clear();
        SharedPreferences pref = getSharedPreferences("preferences", 0);
        pref.edit();
        // With no storeCode saved, the comparison uses "", so every store stays in the list.
        String string = pref.getString("storeCode", "");
        Intrinsics.checkNotNull(string);
        AbstractList visibleStores;
        if (this.disableConfirmLogout) {
            X_2 currentStores = this.stores;
            if (currentStores == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stores");
                throw null;
            }
            ArrayList otherStores = new ArrayList<>();
            visibleStores = otherStores;
            // when switching stores, leave out the store currently in use
            t_2 storeIterator = new u_2(currentStores);
            while (storeIterator.hasNext()) {
                Object store = storeIterator.next();
                if (!((Product2) store).getCode().equals(string)) {
                    otherStores.add(store);
                }
            }
        } else {
            // Without the switch flag, the query results are shown as they are.
            X_2 currentStores = this.stores;
            if (currentStores == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stores");
                throw null;
            }
            visibleStores = currentStores;
        }
        Iterator it = visibleStores.iterator();
        while (it.hasNext()) {
            this.items.add((Product2) it.next());
        }
        RecyclerAdapter adapter = this.storeAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeAdapter");
            throw null;
        }
        // The adapter's list is emptied and refilled in place rather than replaced with a new
        // list.
        ArrayList adapterItems = (ArrayList) adapter.items;
        adapterItems.clear();
        adapterItems.addAll(this.items);
        adapter.f();
    }

    /**
     * Asks for logout confirmation. The answer goes to onResponseListener.
     */
    public final void showLogoutDialog() {
        RequestHandler requestHandler = new RequestHandler("Sure you want to logout ?", "");
        UnifiedCallback onResponseListener = this.onResponseListener;
        Intrinsics.checkNotNullParameter(onResponseListener, "onResponseListener");
        CancelDeliveryDialog alertDialog = new CancelDeliveryDialog();
        alertDialog.highlighted = false;
        alertDialog.content = requestHandler;
        alertDialog.presenter = onResponseListener;
        alertDialog.s1(q0(), alertDialog.L);
        alertDialog.p1(false);
        alertDialog.q1(android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final void onBackPressed() {
        if (this.disableConfirmLogout) {
            super.onBackPressed();
        } else {
            showLogoutDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558485, null, false);
        // missingId is updated before each lookup, so the exception names the first absent view.
        int missingId = 2131361963;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
        if (backButton != null) {
            missingId = 2131362647;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                missingId = 2131362650;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                    missingId = 2131362710;
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362710) != null) {
                        missingId = 2131362989;
                        RecyclerView storeList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362989);
                        if (storeList != null) {
                            // The root doubles as the rootLayout passed to the binding, which is
                            // why layout appears twice.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            missingId = 2131363068;
                            EditText searchField = (EditText) ViewBindings.findChildViewById(view, 2131363068);
                            if (searchField != null) {
                                missingId = 2131363092;
                                if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                                    this.binding = new MenuTarget(layout, backButton, storeList, layout, searchField);
                                    setContentView(layout);
                                    getWindow().setSoftInputMode(3);
                                    // Must be read before filterStores, which checks it.
                                    this.disableConfirmLogout = getIntent().getBooleanExtra("disableConfirmLogout", false);
                                    MenuTarget menuTarget = this.binding;
                                    if (menuTarget == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((EditText) menuTarget.searchField).addTextChangedListener(new FilterTextWatcher(this, 6));
                                    MenuTarget menuTarget2 = this.binding;
                                    if (menuTarget2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((EditText) menuTarget2.searchField).setOnEditorActionListener(new EditorActionHandler(7));
                                    MenuTarget menuTarget3 = this.binding;
                                    if (menuTarget3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ConstraintLayout) menuTarget3.rootLayout).setOnClickListener(new KeyboardHideClickListener(7));
                                    MenuTarget menuTarget4 = this.binding;
                                    if (menuTarget4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ImageView) menuTarget4.backButton).setOnClickListener(new ActionClickListener(this, 17));
                                    // The adapter starts empty. The first filterStores call fills
                                    // it.
                                    RecyclerAdapter adapter = new RecyclerAdapter(new ArrayList(), this, new ActionDispatcher(this, 16), 9);
                                    this.storeAdapter = adapter;
                                    MenuTarget menuTarget5 = this.binding;
                                    if (menuTarget5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) menuTarget5.storeList).setAdapter(adapter);
                                    MenuTarget menuTarget6 = this.binding;
                                    if (menuTarget6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) menuTarget6.storeList).setLayoutManager(new LinearLayoutManager(1));
                                    // Runs last, after storeAdapter and the list are set up, to
                                    // show the full store list.
                                    filterStores("");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // gives the static back handler access to the default back behaviour
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
