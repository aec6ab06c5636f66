/*
 * Lists Product2 records from the default Realm sorted by name and filters them by a search
 * keyword matched against code or name. onCreate binds the views, attaches the search watcher,
 * back button and recycler adapter, then loads the full list through filterStores. filterStores
 * rebuilds items from a query and copies them into the adapter. The "disableConfirmLogout" intent
 * extra decides two things: whether back leaves directly, and whether the record matching the
 * "storeCode" preference is hidden. Without that extra, back opens a non-cancelable logout dialog
 * whose answer goes to onResponseListener. One Realm instance is opened on demand and closed in
 * onDestroy.
 */
package tormevel.id.android.activities;

import app.callbacks.ActionDispatcher;
import app.callbacks.SupplierLambda;
import app.callbacks3.UnifiedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.dialogs.CancelDeliveryDialog;
import app.handlers.RequestHandler;
import app.listener.ActionClickListener;
import app.listener.KeyboardHideClickListener;
import app.listener.RecyclerAdapter;
import app.model.Product2;
import app.ui.adapters.EditorActionHandler;
import app.ui.adapters.FilterTextWatcher;

import app.views.MenuTarget;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;
import io.realm.RealmResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import tormevel.id.android.R;

public final class StoreIndexActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Filled by filterStores and then copied into the adapter's own list, so the two lists are
     * never the same object.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Built only on first access to the lazy value.
     */
    public final Lazy logoutDialog = LazyKt.lazy(new SupplierLambda(this, 17));
    /**
     * Receives the answer of every logout dialog that showLogoutDialog creates.
     */
    public final UnifiedCallback onResponseListener = new UnifiedCallback(this, 23);
    public MenuTarget binding;
    /**
     * Read from the intent in onCreate. When true, back skips the logout confirmation and
     * filterStores drops the record whose code matches the stored "storeCode".
     */
    public boolean disableConfirmLogout;
    /**
     * Latest query result, replaced on each filterStores call.
     */
    public RealmResults stores;
    public RecyclerAdapter storeAdapter;
    private Realm realm;

    /**
     * Static counterpart of onBackPressed. Static code cannot call super, so the default path goes
     * through callSuperOnBackPressed.
     */
    public static void handleBackPress(StoreIndexActivity activity) {
        if (activity.disableConfirmLogout) {
            activity.callSuperOnBackPressed();
        } else {
            activity.showLogoutDialog();
        }
    }

    /**
     * The keyword must be non-null: null is not equal to "", so it takes the second branch and
     * fails checkNotNull. An empty keyword returns every record; any other keyword keeps records
     * whose code or name contains it, ignoring case. For example, "ab" matches the code "XAB1" and
     * the name "Cabin".
     */
    public final void filterStores(String keyword) {
        RealmResults arrayRealm;
        if (StringsKt.equals(keyword, "", false)) {
            Realm realm = getRealm();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            arrayRealm = realm.where(Product2.class).findAll().sort("name");
        } else {
            Intrinsics.checkNotNull(keyword);
            Realm realm2 = getRealm();
            Intrinsics.checkNotNullExpressionValue(realm2, "getDefaultInstance(...)");
            RealmQuery results = realm2.where(Product2.class);
            // The group keeps the OR as a single clause, so later conditions or sorting apply to
            // the whole match.
            results.beginGroup();
            results.contains("code", keyword, Case.INSENSITIVE);
            results.or();
            results.contains("name", keyword, Case.INSENSITIVE);
            results.endGroup();
            arrayRealm = results.findAll().sort("name");
        }
        this.stores = arrayRealm;
        this.items.clear();
        SharedPreferences pref = getSharedPreferences("preferences", MODE_PRIVATE);
        pref.edit();
        String string = pref.getString("storeCode", "");
        Intrinsics.checkNotNull(string);
        AbstractList visibleStores;
        // Example: with "S02" stored and results S01, S02, S03, only S01 and S03 are listed. The
        // name sort is kept because the results are walked in order.
        if (this.disableConfirmLogout) {
            RealmResults currentStores = this.stores;
            if (currentStores == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stores");
                throw null;
            }
            ArrayList otherStores = new ArrayList<>();
            visibleStores = otherStores;
            // when switching stores, leave out the store currently in use
            Iterator storeIterator = currentStores.iterator();
            while (storeIterator.hasNext()) {
                Object store = storeIterator.next();
                if (!((Product2) store).getCode().equals(string)) {
                    otherStores.add(store);
                }
            }
        } else {
            RealmResults currentStores = this.stores;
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
        // The adapter was created around a new ArrayList in onCreate, which is what makes this
        // cast hold. Clearing and refilling the list, then calling notifyDataSetChanged, redraws
        // the whole list.
        ArrayList adapterItems = (ArrayList) adapter.items;
        adapterItems.clear();
        adapterItems.addAll(this.items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The dialog gets the fixed question text, no highlight, and onResponseListener as its
     * presenter. show only commits a fragment transaction and the dialog itself is built later, so
     * setCancelable and setStyle still take effect after the show call. Not being cancelable
     * forces the user to pick an answer.
     */
    public final void showLogoutDialog() {
        RequestHandler requestHandler = new RequestHandler("Sure you want to logout ?", "");
        UnifiedCallback onResponseListener = this.onResponseListener;
        Intrinsics.checkNotNullParameter(onResponseListener, "onResponseListener");
        CancelDeliveryDialog alertDialog = new CancelDeliveryDialog();
        alertDialog.highlighted = false;
        alertDialog.content = requestHandler;
        alertDialog.presenter = onResponseListener;
        alertDialog.show(getSupportFragmentManager(), alertDialog.getTag());
        alertDialog.setCancelable(false);
        alertDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    /**
     * Same choice as handleBackPress: leave directly when switching stores, otherwise ask to
     * confirm logout.
     */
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
        View view = getLayoutInflater().inflate(R.layout.activity_store_index, null, false);
        // As in the other screens, missingId follows each lookup so the final throw names the view
        // that was absent.
        int missingId = 2131361963;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
        if (backButton != null) {
            missingId = 2131362647;
            // The views checked here only have to exist; none of them is kept in the binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                missingId = 2131362650;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                    missingId = 2131362710;
                    if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362710) != null) {
                        missingId = 2131362989;
                        RecyclerView storeList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362989);
                        if (storeList != null) {
                            // The root layout is passed twice, as the layout itself and as the
                            // third field, which later takes background taps.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            missingId = 2131363068;
                            EditText searchField = (EditText) ViewBindings.findChildViewById(view, 2131363068);
                            if (searchField != null) {
                                missingId = 2131363092;
                                if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                                    // From the uses below: first is the back button, second the
                                    // list, third the root layout and fourth the search field.
                                    this.binding = new MenuTarget(layout, backButton, storeList, layout, searchField);
                                    setContentView(layout);
                                    // Keeps the soft keyboard hidden when the screen opens, even
                                    // though the search field is present.
                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    // Defaults to false, which means back asks to confirm logout.
                                    this.disableConfirmLogout = getIntent().getBooleanExtra("disableConfirmLogout", false);
                                    MenuTarget menuTarget = this.binding;
                                    if (menuTarget == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((EditText) menuTarget.fourth).addTextChangedListener(new FilterTextWatcher(this, 6));
                                    MenuTarget menuTarget2 = this.binding;
                                    if (menuTarget2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((EditText) menuTarget2.fourth).setOnEditorActionListener(new EditorActionHandler(7));
                                    MenuTarget menuTarget3 = this.binding;
                                    if (menuTarget3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ConstraintLayout) menuTarget3.third).setOnClickListener(new KeyboardHideClickListener(7));
                                    MenuTarget menuTarget4 = this.binding;
                                    if (menuTarget4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ImageView) menuTarget4.first).setOnClickListener(new ActionClickListener(this, 17));
                                    // The adapter starts empty. filterStores fills its list and
                                    // must not run before this assignment, or the storeAdapter
                                    // check throws.
                                    RecyclerAdapter adapter = new RecyclerAdapter(new ArrayList(), this, new ActionDispatcher(this, 16), 9);
                                    this.storeAdapter = adapter;
                                    MenuTarget menuTarget5 = this.binding;
                                    if (menuTarget5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) menuTarget5.second).setAdapter(adapter);
                                    MenuTarget menuTarget6 = this.binding;
                                    if (menuTarget6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) menuTarget6.second).setLayoutManager(new LinearLayoutManager(this));
                                    // The initial empty keyword lists every record sorted by name,
                                    // without the current store when disableConfirmLogout is set.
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

    // one database instance serves every filter call while the activity lives
    private Realm getRealm() {
        // A closed instance is replaced, so a call made after onDestroy gets a fresh one rather
        // than a closed one.
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        return this.realm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing ends this activity's hold on the instance, and clearing the field lets getRealm
        // open a new one if it is needed later.
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
        this.realm = null;
    }
}
