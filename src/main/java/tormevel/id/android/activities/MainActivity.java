/*
 * Hosts the main navigation screen. onCreate inflates the drawer layout and checks that every
 * required child view exists. It then routes on saved preferences: it clears the session, opens
 * the lock screen, hands off to the KDS activity, or registers a Firestore snapshot listener when
 * order sync is on. onResume rebuilds the navigation graph on navController, shows the employee
 * name, and shows or hides layouts and menu items from preferences, screen type and Firebase
 * Remote Config flags. The navigating click handlers use the navController that onResume assigns,
 * and lockScreenButtonOnClick pairs with onActivityResult, which passes the result on to the
 * hosted fragment.
 */
package tormevel.id.android.activities;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import app.model.Employee;
import app.model.Order;
import app.report2.OrderSettingsStore;
import app.report2.OrderSyncManager;
import app.report2.PosSettingsMode;
import app.report2.ServerUrls;
import app.report2.SnapshotListenerImpl;
import app.report2.StoreSessionHelper;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import app.database.MainActivityProvider;
import app.database.MainNavigationListener;

import tormevel.id.android.R;
import tormevel.id.android.kds.KDSActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ui.binding.DrawerBinding;

import helpers.AppMode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import listeners.BottomNavigationListener;


public final class MainActivity extends AutoLockActivity {
    public static final int NONE = 0;
    /**
     * Created on first getValue(); onResume casts the value to OrderSettingsStore to read the POS
     * settings mode.
     */
    public final Lazy storeSettings = LazyKt.lazy(new MainActivityProvider(this, 0));
    public DrawerBinding binding;
    public NavController navController;
    /**
     * Set only when order sync is enabled in onCreate, so it stays null on every early return;
     * onDestroy checks for null before removing it.
     */
    public ListenerRegistration listenerRegistration;
    /**
     * Kept between resumes so the next onResume can remove the old listener before adding a new
     * one.
     */
    private MainNavigationListener destinationListener;

    public MainActivity() {
        LazyKt.lazy(new MainActivityProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Set to each view's ID just before its lookup, so when a break leaves the block the
        // exception below names the view that was missing.
        int missingId;
        // Look up every required child view; the first missing one is reported below
        bind:
        {
            missingId = 2131361986;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131361986);
            if (bottomNavigation == null) {
                break bind;
            }
            // Only checked for presence; this view is not kept or passed to the binding.
            missingId = 2131362028;
            if (ViewBindings.findChildViewById(view, 2131362028) == null) {
                break bind;
            }
            missingId = 2131362029;
            TextView cashFlowText = (TextView) ViewBindings.findChildViewById(view, 2131362029);
            if (cashFlowText == null) {
                break bind;
            }
            missingId = 2131362193;
            RelativeLayout deliveryLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362193);
            if (deliveryLayout == null) {
                break bind;
            }
            missingId = 2131362200;
            TextView deliveryText = (TextView) ViewBindings.findChildViewById(view, 2131362200);
            if (deliveryText == null) {
                break bind;
            }
            // The inflated root is itself the drawer, so the same object is passed to the binding
            // both as root and as drawer layout.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            missingId = 2131362272;
            if (ViewBindings.findChildViewById(view, 2131362272) == null) {
                break bind;
            }
            missingId = 2131362273;
            TextView easyAccessText = (TextView) ViewBindings.findChildViewById(view, 2131362273);
            if (easyAccessText == null) {
                break bind;
            }
            missingId = 2131362519;
            if (ViewBindings.findChildViewById(view, 2131362519) == null) {
                break bind;
            }
            missingId = 2131362520;
            TextView inventoryText = (TextView) ViewBindings.findChildViewById(view, 2131362520);
            if (inventoryText == null) {
                break bind;
            }
            missingId = 2131362595;
            if (ViewBindings.findChildViewById(view, 2131362595) == null) {
                break bind;
            }
            missingId = 2131362596;
            TextView materialText = (TextView) ViewBindings.findChildViewById(view, 2131362596);
            if (materialText == null) {
                break bind;
            }
            missingId = 2131362699;
            FragmentContainerView navHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131362699);
            if (navHostContainer == null) {
                break bind;
            }
            missingId = 2131362702;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, 2131362702);
            if (navigationView == null) {
                break bind;
            }
            missingId = 2131362732;
            RelativeLayout nfcLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362732);
            if (nfcLayout == null) {
                break bind;
            }
            missingId = 2131362733;
            TextView nfcText = (TextView) ViewBindings.findChildViewById(view, 2131362733);
            if (nfcText == null) {
                break bind;
            }
            missingId = 2131362799;
            if (ViewBindings.findChildViewById(view, 2131362799) == null) {
                break bind;
            }
            missingId = 2131362800;
            TextView orderIndexText = (TextView) ViewBindings.findChildViewById(view, 2131362800);
            if (orderIndexText == null) {
                break bind;
            }
            missingId = 2131363016;
            if (ViewBindings.findChildViewById(view, 2131363016) == null) {
                break bind;
            }
            missingId = 2131363017;
            TextView reportText = (TextView) ViewBindings.findChildViewById(view, 2131363017);
            if (reportText == null) {
                break bind;
            }
            missingId = 2131363123;
            RelativeLayout settingLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363123);
            if (settingLayout == null) {
                break bind;
            }
            missingId = 2131363124;
            TextView settingText = (TextView) ViewBindings.findChildViewById(view, 2131363124);
            if (settingText == null) {
                break bind;
            }
            missingId = 2131363138;
            RelativeLayout shiftLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363138);
            if (shiftLayout == null) {
                break bind;
            }
            missingId = 2131363140;
            TextView shiftText = (TextView) ViewBindings.findChildViewById(view, 2131363140);
            if (shiftText == null) {
                break bind;
            }
            missingId = 2131363228;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363228);
            if (titleText == null) {
                break bind;
            }
            binding = new DrawerBinding(drawerLayout, bottomNavigation, cashFlowText, deliveryLayout,
                    deliveryText, drawerLayout, easyAccessText, inventoryText, materialText, navHostContainer,
                    navigationView, nfcLayout, nfcText, orderIndexText, reportText, settingLayout, settingText,
                    shiftLayout, shiftText, titleText);
            // Content is set before any of the session checks, so the early returns below still
            // leave this layout on screen.
            setContentView(drawerLayout);

            // An absent or empty sessionKey clears the session and ends setup, with no sync
            // listener registered.
            String string = getSharedPreferences("preferences", MODE_PRIVATE).getString("sessionKey", "");
            if (string.length() == 0) {
                StoreSessionHelper.clearSession(this);
                return;
            }
            // A session without an employee code sends the user to the lock screen before any mode
            // or sync handling.
            String token = StoreSessionHelper.getEmployeeCode(this);
            if (token.length() == 0) {
                startActivity(new Intent(this, LockScreenActivity.class));
                return;
            }

            SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            String savedMode = sharedPreferences.getString("appMode", "");
            AppMode appMode = null;
            // Picks the first AppMode entry whose code equals the saved "appMode" string.
            Iterator iterator = AppMode.ENTRIES.iterator();
            while (iterator.hasNext()) {
                AppMode candidate = (AppMode) iterator.next();
                if (candidate.code.equals(savedMode)) {
                    appMode = candidate;
                    break;
                }
            }
            // When no entry's code matches the saved value, the activity runs in POS mode.
            if (appMode == null) {
                appMode = AppMode.POS;
            }
            if (appMode == AppMode.KDS) {
                Intent intent = new Intent(this, KDSActivity.class);
                // NEW_TASK with CLEAR_TASK starts KDSActivity in a fresh task, removing this
                // activity from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }

            var hijriCalendar = new OrderSyncManager(this);
            if (hijriCalendar.isSyncEnabled()) {
                OrderSyncManager sync = new OrderSyncManager(this);
                // The lazily created Firestore value is used as a collection, and the snapshot
                // listener is given the sync manager that owns it.
                CollectionReference query = (CollectionReference) sync.firestore.getValue();
                listenerRegistration = query.addSnapshotListener(new SnapshotListenerImpl(sync));
            }
            // Successful setup returns here, so the throw below is reached only through a break
            // out of the lookup block.
            return;
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Called after super, the removal stops Firestore updates for this activity once it is
        // destroyed.
        super.onDestroy();
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // With no employee, the footer receives null, which a TextView shows as empty text.
        Employee employee = StoreSessionHelper.getEmployee(this);
        String string = employee != null ? employee.getName() : null;
        ((TextView) binding.footerView).setText(string);

        // The controller comes from the NavHostFragment inside the fragment container of the
        // binding.
        navController = ((NavHostFragment) ((FragmentContainerView) binding.fragmentContainer).getFragment()).getNavController();
        NavController controller = navController;
        // The graph is set again each time. The destination listener of the last resume is then
        // replaced in the controller's list.
        controller.setGraph(controller.getNavInflater().inflate(R.navigation.mobile_navigation), null);
        if (destinationListener != null) {
            controller.removeOnDestinationChangedListener(destinationListener);
        }
        // Reports the current destination at once instead of waiting for the next navigation.
        destinationListener = new MainNavigationListener(this);
        controller.addOnDestinationChangedListener(destinationListener);
        NavGraph graph = controller.getGraph();
        Set<Integer> set = new HashSet<>();
        set.add(NavGraph.findStartDestination(graph).getId());

        ((View) binding.nameText).setVisibility(getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("inventoryIsEnabled", false) ? View.VISIBLE : View.GONE);

        // On tablets the bottom navigation and tablet layout are shown and the phone layout is
        // hidden; on other devices it is the reverse.
        boolean isTablet = ServerUrls.isTablet(this);
        ((BottomNavigationView) binding.bottomNav).setVisibility(isTablet ? View.VISIBLE : View.GONE);
        ((RelativeLayout) findViewById(R.id.phoneLayout)).setVisibility(isTablet ? View.GONE : View.VISIBLE);
        ((RelativeLayout) findViewById(R.id.tabletLayout)).setVisibility(isTablet ? View.VISIBLE : View.GONE);

        // This Remote Config flag is not applied to views here; it is passed to the bottom
        // navigation listener below.
        boolean isFB = FirebaseRemoteConfig.getInstance().getBoolean("showRoomsFeatures");
        Menu menu = ((BottomNavigationView) binding.bottomNav).getMenu();
        // This bottom menu item is visible only when the POS settings mode is FNB.
        menu.findItem(2131363039).setVisible(((OrderSettingsStore) storeSettings.getValue()).getPosSettingsMode() == PosSettingsMode.FNB);

        // The item listener is attached only on tablets, where the bottom navigation is visible;
        // on other devices this method sets none.
        if (isTablet) {
            BottomNavigationListener navigationItemSelectedListener = new BottomNavigationListener(this, isFB);
            ((BottomNavigationView) binding.bottomNav).setOnItemSelectedListener(navigationItemSelectedListener);
        }
        ((View) binding.headerLayout).setVisibility(FirebaseRemoteConfig.getInstance().getBoolean("showNFC") ? View.VISIBLE : View.GONE);
    }

    /**
     * Like the other navigating click handlers, this one uses navController, so it throws
     * NullPointerException if called before onResume has assigned it.
     */
    public final void deliveryLayoutOnClick(View view) {
        navController.navigate(2131362191, null);
    }

    public final void inventoryLayoutOnClick(View view) {
        navController.navigate(2131362517, null);
    }

    public final void easyAccessLayoutOnClick(View view) {
        navController.navigate(2131362271, null);
    }

    public final void settingLayoutOnClick(View view) {
        navController.navigate(2131363127, null);
    }

    public final void cashFlowLayoutOnClick(View view) {
        navController.navigate(2131362027, null);
    }

    public final void materialLayoutOnClick(View view) {
        navController.navigate(2131362594, null);
    }

    public final void orderIndexLayoutOnClick(View view) {
        navController.navigate(2131362797, null);
    }

    public final void nfcLayoutOnClick(View view) {
        navController.navigate(2131362731, null);
    }

    public final void roomsButtonOnClick(View view) {
        navController.navigate(2131363037, null);
    }

    /**
     * Selecting the bottom item behaves like a tap and runs its item listener if one is set; the
     * navigation that follows then opens the order destination with the order number under
     * "order_number".
     */
    public final void openOrder(Order order) {
        ((BottomNavigationView) binding.bottomNav).setSelectedItemId(2131362819);
        navController.navigate(2131362718, BundleKt.bundleOf(new Pair("order_number", order.getOrderNumber())));
    }

    public final void reportLayoutOnClick(View view) {
        navController.navigate(2131363015, null);
    }

    /**
     * Opens the drawer on the navigation view held in the binding; it does not use navController.
     */
    public final void contentButtonOnClick(View view) {
        NavigationView navigationView = (NavigationView) binding.navigationView;
        ((DrawerLayout) binding.drawerLayout).openDrawer(navigationView);
    }

    public final void shiftLayoutOnClick(View view) {
        navController.navigate(2131363136, null);
    }

    public final void lockScreenButtonOnClick(View view) {
        // Uses the base context's "preferences" file, the same file name that onCreate reads.
        Context baseContext = getBaseContext();
        SharedPreferences sharedPreferences = baseContext.getSharedPreferences("preferences", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply() writes the removal asynchronously; the lock screen is then started for a result
        // with LockScreenActivity.REQUEST_CODE.
        edit.remove("employeeCode").apply();
        startActivityForResult(new Intent(this, LockScreenActivity.class), LockScreenActivity.REQUEST_CODE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Uses the same ID as the fragment container checked in onCreate, so the result is
        // forwarded to the fragment held there, if any.
        Fragment fragment = getSupportFragmentManager().findFragmentById(2131362699);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
