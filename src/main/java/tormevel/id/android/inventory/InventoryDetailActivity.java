/*
 * Shows one Product, found in the default Realm by the code passed in the launching intent, as a
 * detail screen: name, SKU and code, price, stock state, next scheduled price, child variants,
 * label printing and tax flags. onCreate binds the layout, opens the Realm, loads the product and
 * the stored employee, attaches two InventoryClickListener instances and the variants adapter,
 * then calls refreshDisplay. The binding, variant and realm fields are shared by every later
 * method, so onCreate must finish before refreshDisplay or any load callback runs. onLoadStarted
 * and onNetworkError dismiss the loading dialog, the first also resyncing the switch and
 * redrawing; onDestroy closes the Realm.
 */
package tormevel.id.android.inventory;

import app.adapter.InventoryClickListener;
import app.adapter.InventoryDetailAdapter;
import app.adapter.InventoryLoadCallback;
import app.database.ViewHelpers;
import app.dialogs.LoadingDialog2;
import app.listener.KeyboardHideClickListener;
import app.model.Employee;
import app.model.Product;
import app.presenter.Handler2;
import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.support.AppUtils;
import app.ui.binding.MainContentBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for a single product record; it extends AutoLockActivity, so that base class's behaviour
 * wraps these lifecycle overrides, and it hands itself to Handler2 for both constructor arguments
 * in onCreate.
 */
public final class InventoryDetailActivity extends AutoLockActivity implements InventoryLoadCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreate assigns it; onLoadStarted and onNetworkError call dismissIfShowing on it
     * and throw UninitializedPropertyAccessException when it is still null.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Built in onCreate with this activity passed for both constructor arguments.
     */
    public Handler2 presenter;
    /**
     * View holder for activity_inventory_detail, assigned only once every required view was found.
     * onCreate rechecks it for null before each use and throws
     * UninitializedPropertyAccessException naming "binding" otherwise; refreshDisplay and
     * onLoadStarted read it with no check, so they need onCreate to have completed.
     */
    public MainContentBinding binding;
    /**
     * Product whose code equals the intent's variantCode, read from this activity's Realm; other
     * code reads it through getVariant, which throws instead of returning null.
     */
    public Product variant;
    /**
     * Default Realm instance opened in onCreate and owned by this activity; variant is a managed
     * object from it, and onDestroy closes it and clears the field.
     */
    private Realm realm;

    /**
     * Callback from InventoryLoadCallback. It dismisses the loading dialog, copies the product's
     * current isOutOfStockNow into the switch, and calls refreshDisplay. The switch must be set
     * first because refreshDisplay picks the "Out of Stock" or "In Stock" text from the switch's
     * checked state, not from the product.
     */
    @Override
    public void onLoadStarted() {
        // The field is copied to a local so the null check and the dismiss call see the same
        // reference.
        LoadingDialog2 loadingDialog = this.loadingDialog;
        // A null dialog means onCreate has not assigned it yet; the callback then throws instead
        // of quietly skipping the dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
            SwitchCompat switchCompat = (SwitchCompat) binding.outOfStockSwitch;
            switchCompat.setChecked(getVariant().isOutOfStockNow());
            refreshDisplay();
        } else {
            // Kotlin runtime helper that throws UninitializedPropertyAccessException naming the
            // field; the throw null after it only marks the branch as ending, since the helper
            // never returns.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    /**
     * Callback for a load that produced nothing; it does nothing, so the loading dialog and the
     * current display stay as they are.
     */
    @Override
    public void onEmpty() {
    }

    /**
     * Only rejects a null argument through the Kotlin parameter check; unlike onNetworkError it
     * neither dismisses the loading dialog nor changes the display.
     */
    @Override
    public void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    /**
     * Rejects a null argument, then dismisses the loading dialog; the switch and the shown values
     * are left unchanged, so the screen keeps its last state.
     */
    @Override
    public void onNetworkError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    /**
     * Click handler taking the clicked View; the view is only null-checked, and finish() ends the
     * activity, whose onDestroy then closes the Realm.
     */
    public final void backButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
    }

    /**
     * Same as onError: a non-null check on the argument and nothing else.
     */
    @Override
    public void onServerError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    /**
     * Builds the screen in a fixed order: check and bind views, set content, create the dialog and
     * Handler2, resolve the product from the intent, fill the fixed header fields, load the
     * employee, attach listeners and the variants list, then refreshDisplay. A required view
     * missing from the inflated layout ends in a NullPointerException naming it, before any Realm
     * is opened; a product code with no match ends in a NullPointerException from checkNotNull
     * after the Realm is open.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires this super call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the root is not attached anywhere
        // until setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_inventory_detail, (ViewGroup) null, false);
        // Look up the layout's views; the first missing required view ends in the exception below.
        int i = 2131361793;
        // Each step writes the view's ID into i before its lookup, so when a lookup returns null
        // the nesting falls straight through to the throw at the end with i naming exactly that
        // view.
        if (((TextView) ViewBindings.findChildViewById(inflate, 2131361793)) != null) {
            i = 2131361794;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131361794);
            if (relativeLayout != null) {
                i = 2131361963;
                // Lookups whose result is not stored, like this one, only enforce that the view
                // exists; such views are not passed to MainContentBinding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131361963)) != null) {
                    i = 2131362548;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362548)) != null) {
                        i = 2131362549;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362549);
                        if (textView != null) {
                            i = 2131362561;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362561)) != null) {
                                i = 2131362647;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362647)) != null) {
                                    i = 2131362650;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362650)) != null) {
                                        i = 2131362697;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362697);
                                        if (textView2 != null) {
                                            i = 2131362723;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362723)) != null) {
                                                i = 2131362724;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362724)) != null) {
                                                    i = 2131362725;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362725);
                                                    if (relativeLayout2 != null) {
                                                        i = 2131362726;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362726);
                                                        if (textView3 != null) {
                                                            i = 2131362729;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362729)) != null) {
                                                                i = 2131362730;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362730);
                                                                if (textView4 != null) {
                                                                    i = 2131362771;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362771);
                                                                    if (textView5 != null) {
                                                                        i = 2131362908;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362908);
                                                                        if (textView6 != null) {
                                                                            i = 2131362918;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362918)) != null) {
                                                                                i = 2131362940;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362940)) != null) {
                                                                                    i = 2131362969;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362969)) != null) {
                                                                                        i = 2131362970;
                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362970);
                                                                                        if (relativeLayout3 != null) {
                                                                                            i = 2131362971;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362971);
                                                                                            if (textView7 != null) {
                                                                                                i = 2131362990;
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362990);
                                                                                                if (recyclerView != null) {
                                                                                                    // The root is cast to ConstraintLayout without a
                                                                                                    // check, so the layout's root must be that type or a
                                                                                                    // ClassCastException follows; the same object is
                                                                                                    // passed twice to MainContentBinding and later to
                                                                                                    // setContentView.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                    i = 2131363092;
                                                                                                    // Plain View lookups from here on: only the ID's
                                                                                                    // presence matters, not the view's type; four of
                                                                                                    // them, findViewById to findViewById4, are kept for
                                                                                                    // the binding and the other four are presence checks
                                                                                                    // only.
                                                                                                    if (ViewBindings.findChildViewById(inflate, 2131363092) != null) {
                                                                                                        i = 2131363093;
                                                                                                        if (ViewBindings.findChildViewById(inflate, 2131363093) != null) {
                                                                                                            i = 2131363095;
                                                                                                            View findViewById = ViewBindings.findChildViewById(inflate, 2131363095);
                                                                                                            if (findViewById != null) {
                                                                                                                i = 2131363096;
                                                                                                                View findViewById2 = ViewBindings.findChildViewById(inflate, 2131363096);
                                                                                                                if (findViewById2 != null) {
                                                                                                                    i = 2131363097;
                                                                                                                    View findViewById3 = ViewBindings.findChildViewById(inflate, 2131363097);
                                                                                                                    if (findViewById3 != null) {
                                                                                                                        i = 2131363098;
                                                                                                                        View findViewById4 = ViewBindings.findChildViewById(inflate, 2131363098);
                                                                                                                        if (findViewById4 != null) {
                                                                                                                            i = 2131363099;
                                                                                                                            if (ViewBindings.findChildViewById(inflate, 2131363099) != null) {
                                                                                                                                i = 2131363107;
                                                                                                                                if (ViewBindings.findChildViewById(inflate, 2131363107) != null) {
                                                                                                                                    i = 2131363122;
                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363122);
                                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                                        i = 2131363152;
                                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131363152);
                                                                                                                                        if (textView8 != null) {
                                                                                                                                            i = 2131363216;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363216)) != null) {
                                                                                                                                                i = 2131363217;
                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363217);
                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                    i = 2131363218;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131363218);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = 2131363219;
                                                                                                                                                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131363219);
                                                                                                                                                        if (switchCompat != null) {
                                                                                                                                                            i = 2131363253;
                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363253);
                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                i = 2131363307;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363307)) != null) {
                                                                                                                                                                    i = 2131363308;
                                                                                                                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363308)) != null) {
                                                                                                                                                                        i = 2131363309;
                                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131363309);
                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                            i = 2131363432;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363432)) != null) {
                                                                                                                                                                                // Reached only when every lookup above succeeded.
                                                                                                                                                                                // The argument order must match MainContentBinding's
                                                                                                                                                                                // constructor: many arguments share the types
                                                                                                                                                                                // TextView or RelativeLayout, so a swap would still
                                                                                                                                                                                // compile yet bind the wrong view to a field.
                                                                                                                                                                                this.binding = new MainContentBinding(constraintLayout, relativeLayout, textView, textView2, relativeLayout2, textView3, textView4, textView5, textView6, relativeLayout3, textView7, recyclerView, constraintLayout, findViewById, findViewById2, findViewById3, findViewById4, constraintLayout2, textView8, relativeLayout4, textView9, switchCompat, relativeLayout5, textView10);
                                                                                                                                                                                // The inflated root becomes the window content, so
                                                                                                                                                                                // the binding's views are the same objects shown on
                                                                                                                                                                                // screen.
                                                                                                                                                                                setContentView(constraintLayout);
                                                                                                                                                                                // loadingDialog must be set before onLoadStarted or
                                                                                                                                                                                // onNetworkError can run, since both throw when it
                                                                                                                                                                                // is null.
                                                                                                                                                                                this.loadingDialog = new LoadingDialog2(this);
                                                                                                                                                                                this.presenter = new Handler2(this, this);
                                                                                                                                                                                // A missing extra is replaced so equalTo below
                                                                                                                                                                                // receives a non-null String; if no Product has the
                                                                                                                                                                                // resulting code, findFirst returns null and
                                                                                                                                                                                // checkNotNull throws.
                                                                                                                                                                                String stringExtra = getIntent().getStringExtra("variantCode");
                                                                                                                                                                                if (stringExtra == null) {
                                                                                                                                                                                    stringExtra = "";
                                                                                                                                                                                }
                                                                                                                                                                                // Opened here and closed only in onDestroy, so the
                                                                                                                                                                                // managed Product stays readable for the screen's
                                                                                                                                                                                // whole lifetime; Realm managed objects cannot be
                                                                                                                                                                                // read once their instance is closed.
                                                                                                                                                                                this.realm = Realm.getDefaultInstance();
                                                                                                                                                                                // findFirst returns the first Product whose code
                                                                                                                                                                                // field equals the extra, or null when none does; if
                                                                                                                                                                                // several share a code, only that first one is
                                                                                                                                                                                // shown.
                                                                                                                                                                                Product variant2 = this.realm.where(Product.class).equalTo("code", stringExtra).findFirst();
                                                                                                                                                                                // Throws NullPointerException when the code matched
                                                                                                                                                                                // nothing, so variant is never left null once
                                                                                                                                                                                // onCreate returns normally.
                                                                                                                                                                                Intrinsics.checkNotNull(variant2);
                                                                                                                                                                                this.variant = variant2;
                                                                                                                                                                                MainContentBinding mainContentBinding = this.binding;
                                                                                                                                                                                if (mainContentBinding != null) {
                                                                                                                                                                                    // The name is the product's label for
                                                                                                                                                                                    // AttributeType.VARIANT and is set only here;
                                                                                                                                                                                    // refreshDisplay does not touch it, nor the SKU line
                                                                                                                                                                                    // and price below.
                                                                                                                                                                                    mainContentBinding.variantNameText.setText(getVariant().getDisplayLabel(AttributeType.VARIANT));
                                                                                                                                                                                    MainContentBinding mainContentBinding2 = this.binding;
                                                                                                                                                                                    // The SKU line is built by AppUtils.concatThree from
                                                                                                                                                                                    // the non-null SKU, a " | " separator and the
                                                                                                                                                                                    // non-null code.
                                                                                                                                                                                    if (mainContentBinding2 != null) {
                                                                                                                                                                                        ((TextView) mainContentBinding2.skuCodeText).setText(AppUtils.concatThree(getVariant().getNonNullSku(), " | ", getVariant().getNonNullCode()));
                                                                                                                                                                                        MainContentBinding mainContentBinding3 = this.binding;
                                                                                                                                                                                        if (mainContentBinding3 != null) {
                                                                                                                                                                                            // Pattern #,###.## with US symbols groups thousands
                                                                                                                                                                                            // with a comma, uses a dot for decimals and shows at
                                                                                                                                                                                            // most two decimals with no trailing zeros: 12500.5
                                                                                                                                                                                            // shows as 12,500.5, 12500.0 as 12,500, and 1234.567
                                                                                                                                                                                            // as 1,234.57 under DecimalFormat's default
                                                                                                                                                                                            // HALF_EVEN rounding.
                                                                                                                                                                                            mainContentBinding3.priceText.setText(new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(getVariant().getEffectivePrice()));
                                                                                                                                                                                            MainContentBinding mainContentBinding4 = this.binding;
                                                                                                                                                                                            // The switch starts from the product's out-of-stock
                                                                                                                                                                                            // state, so the first refreshDisplay shows the
                                                                                                                                                                                            // matching status text.
                                                                                                                                                                                            if (mainContentBinding4 != null) {
                                                                                                                                                                                                ((SwitchCompat) mainContentBinding4.outOfStockSwitch).setChecked(getVariant().isOutOfStockNow());
                                                                                                                                                                                                MainContentBinding mainContentBinding5 = this.binding;
                                                                                                                                                                                                // Tapping the badge view runs a
                                                                                                                                                                                                // KeyboardHideClickListener constructed with the
                                                                                                                                                                                                // argument 10.
                                                                                                                                                                                                if (mainContentBinding5 != null) {
                                                                                                                                                                                                    ((ConstraintLayout) mainContentBinding5.badgeImage).setOnClickListener(new KeyboardHideClickListener(10));
                                                                                                                                                                                                    // An employeeCode
                                                                                                                                                                                                    // that was never stored reads as "".
                                                                                                                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
                                                                                                                                                                                                    sharedPreferences.edit();
                                                                                                                                                                                                    // The employeeCode in the private "preferences" file
                                                                                                                                                                                                    // selects which Employee row is given to the two row
                                                                                                                                                                                                    // listeners below.
                                                                                                                                                                                                    String string = sharedPreferences.getString("employeeCode", "");
                                                                                                                                                                                                    // Logged-in employee, matched by the code stored in preferences
                                                                                                                                                                                                    RealmQuery query = ViewHelpers.query(Employee.class, string, "getDefaultInstance(...)");
                                                                                                                                                                                                    query.equalTo("code", string);
                                                                                                                                                                                                    // findFirst yields null when no employee has the
                                                                                                                                                                                                    // stored code, and that null is passed as-is to both
                                                                                                                                                                                                    // InventoryClickListener instances.
                                                                                                                                                                                                    Employee employee = (Employee) query.findFirst();
                                                                                                                                                                                                    MainContentBinding mainContentBinding6 = this.binding;
                                                                                                                                                                                                    // The out-of-stock row and the stock action row
                                                                                                                                                                                                    // share one listener class; the trailing 0 or 1 is
                                                                                                                                                                                                    // the only thing that tells the two instances apart,
                                                                                                                                                                                                    // and both get this activity and the same employee.
                                                                                                                                                                                                    if (mainContentBinding6 != null) {
                                                                                                                                                                                                        ((RelativeLayout) mainContentBinding6.outOfStockLayout).setOnClickListener(new InventoryClickListener(employee, this, 0));
                                                                                                                                                                                                        MainContentBinding mainContentBinding7 = this.binding;
                                                                                                                                                                                                        if (mainContentBinding7 != null) {
                                                                                                                                                                                                            ((RelativeLayout) mainContentBinding7.stockActionLayout).setOnClickListener(new InventoryClickListener(employee, this, 1));
                                                                                                                                                                                                            MainContentBinding mainContentBinding8 = this.binding;
                                                                                                                                                                                                            if (mainContentBinding8 != null) {
                                                                                                                                                                                                                // The adapter receives the product's child variants
                                                                                                                                                                                                                // list once; refreshDisplay later shows or hides the
                                                                                                                                                                                                                // title and divider from that list's emptiness but
                                                                                                                                                                                                                // does not rebind the adapter.
                                                                                                                                                                                                                RecyclerView recyclerView2 = (RecyclerView) mainContentBinding8.variantsRecyclerView;
                                                                                                                                                                                                                InventoryDetailAdapter inventoryDetailAdapter = new InventoryDetailAdapter(this, getVariant().getVariants());
                                                                                                                                                                                                                recyclerView2.setAdapter(inventoryDetailAdapter);
                                                                                                                                                                                                                MainContentBinding mainContentBinding9 = this.binding;
                                                                                                                                                                                                                if (mainContentBinding9 != null) {
                                                                                                                                                                                                                    RecyclerView recyclerView3 = (RecyclerView) mainContentBinding9.variantsRecyclerView;
                                                                                                                                                                                                                    // LinearLayoutManager built from a context alone
                                                                                                                                                                                                                    // lays items out vertically, one variant per row.
                                                                                                                                                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                                                                                                                                                                                                    recyclerView3.setLayoutManager(linearLayoutManager);
                                                                                                                                                                                                                    MainContentBinding mainContentBinding10 = this.binding;
                                                                                                                                                                                                                    // refreshDisplay runs last because it reads binding,
                                                                                                                                                                                                                    // the switch state set above and variant, all of
                                                                                                                                                                                                                    // which are assigned only by this point.
                                                                                                                                                                                                                    if (mainContentBinding10 != null) {
                                                                                                                                                                                                                        ((RecyclerView) mainContentBinding10.variantsRecyclerView).setFocusable(false);
                                                                                                                                                                                                                        refreshDisplay();
                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // These throws are the else branches of the repeated
                                                                                                                                                                                                                    // binding checks; binding was assigned at the top of
                                                                                                                                                                                                                    // this block, so they fire only if it were null at
                                                                                                                                                                                                                    // that check.
                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i holds the ID of the first missing view,
        // and getResources().getResourceName turns it into its package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Closes the Realm opened in onCreate before the superclass tears down. The null check covers
     * onCreate having thrown before the Realm was opened, such as on a missing view.
     */
    @Override
    public void onDestroy() {
        if (this.realm != null) {
            this.realm.close();
            // Clearing the field keeps a later call from closing the same instance a second time.
            this.realm = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the product set in onCreate; before that it throws
     * UninitializedPropertyAccessException naming "variant" instead of returning null, so callers
     * need no null check of their own.
     */
    public final Product getVariant() {
        Product product = this.variant;
        if (product != null) {
            return product;
        }
        Intrinsics.throwUninitializedPropertyAccessException("variant");
        throw null;
    }

    /**
     * Recomputes the parts that depend on the product's changeable fields and on the switch:
     * status text, the out-of-stock-until line, the next-price block, the variants header,
     * quantity versus stock status, and the label printing and tax flags. It reads binding with no
     * null check, so it may only run after onCreate has assigned it; onCreate and onLoadStarted
     * both call it last.
     */
    public final void refreshDisplay() {
        String str;
        String str2;
        // Status text follows the switch's checked state rather than the product; onCreate and
        // onLoadStarted copy isOutOfStockNow into the switch before calling this.
        if (((SwitchCompat) binding.outOfStockSwitch).isChecked()) {
            ((TextView) binding.stockStatusText).setText("Out of Stock");
        } else {
            ((TextView) binding.stockStatusText).setText("In Stock");
        }
        TextView textView = (TextView) binding.outOfStockUntilText;
        // The until line is visible only when the product is out of stock now and also has an end
        // time; a missing end time, or an end time while in stock, hides it.
        textView.setVisibility((getVariant().isOutOfStockNow() && getVariant().getOutOfStockUntil() != null) ? View.VISIBLE : View.GONE);
        TextView textView2 = (TextView) binding.outOfStockUntilText;
        // The text is set whether or not the line is visible; its pattern uses the device locale
        // for month names, unlike the next-price date below, which is fixed to US.
        Date outOfStockUntil = getVariant().getOutOfStockUntil();
        if (outOfStockUntil != null) {
            str = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(outOfStockUntil);
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        } else {
            str = null;
        }
        textView2.setText(("Until " + str));
        // The next-price layout and its divider appear only when an adjustment date exists; a next
        // price without a date stays hidden.
        if (getVariant().getPriceAdjustmentDate() == null) {
            AppUtils2.hide(binding.nextPriceLayout);
            AppUtils2.hide(binding.nextPriceDivider);
        } else {
            AppUtils2.show(binding.nextPriceLayout);
            AppUtils2.show(binding.nextPriceDivider);
            TextView textView3 = (TextView) binding.nextPriceDateText;
            Date priceAdjustmentDate = getVariant().getPriceAdjustmentDate();
            String str3 = null;
            if (priceAdjustmentDate == null) {
                str2 = null;
            } else {
                // Day, short US month name and year, with no time part, unlike the until line's
                // pattern.
                str2 = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(priceAdjustmentDate);
            }
            textView3.setText(str2);
            TextView textView5 = (TextView) binding.nextPriceText;
            Float nextPrice = getVariant().getNextPrice();
            if (nextPrice != null) {
                // The next price is widened from float to double and formatted with the same
                // #,###.## US pattern as the current price, so 9999.5f shows as 9,999.5 and 10000f
                // as 10,000.
                str3 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format((double) nextPrice.floatValue());
            }
            // Shown with an "Rp. " prefix, which the current price set in onCreate does not carry.
            textView5.setText(("Rp. " + str3));
        }
        // Only the title and divider follow the list's emptiness; the RecyclerView itself keeps
        // the adapter set in onCreate.
        if (getVariant().getVariants().isEmpty()) {
            AppUtils2.hide(binding.variantsTitle);
            AppUtils2.hide(binding.variantsDivider);
        } else {
            AppUtils2.show(binding.variantsTitle);
            AppUtils2.show(binding.variantsDivider);
        }
        // The two sections swap on isHiddenByCategory: when true, the quantity row shows the
        // product's quantity as String.valueOf renders it and the stock status row with its
        // divider is hidden; when false, the quantity row is hidden and the switch-driven stock
        // status row is shown.
        if (getVariant().isHiddenByCategory()) {
            ((TextView) binding.quantityText).setText(String.valueOf(getVariant().getQuantity()));
            AppUtils2.show((RelativeLayout) binding.quantityLayout);
            AppUtils2.show(binding.quantityDivider);
            AppUtils2.hide((ConstraintLayout) binding.stockStatusLayout);
            AppUtils2.hide(binding.stockStatusDivider);
        } else {
            AppUtils2.hide((RelativeLayout) binding.quantityLayout);
            AppUtils2.hide(binding.quantityDivider);
            AppUtils2.show((ConstraintLayout) binding.stockStatusLayout);
            AppUtils2.show(binding.stockStatusDivider);
        }
        // Both flags are shown as "Yes" or "No" from boolean getters on the product.
        binding.labelPrintingText.setText(getVariant().isLabelPrintingEnabled() ? "Yes" : "No");
        ((TextView) binding.taxableText).setText(getVariant().isTaxable() ? "Yes" : "No");
    }

    /**
     * Part of InventoryLoadCallback; it receives a raw ArrayList and ignores it, since this
     * screen's list is filled from the product's variants in onCreate.
     */
    @Override
    public void onItemsLoaded(ArrayList arrayList) {
    }
}
