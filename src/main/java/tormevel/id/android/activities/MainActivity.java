package tormevel.id.android.activities;

import C7.l_2;

import F9.h_2;
import F9.m_2;

import I3.z_2;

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

import callbacks.MainActivityLazyInitializer;
import callbacks.MainDestinationListener;

import tormevel.id.android.kds.KDSActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import databinding.ActivityMainBinding;

import helpers.AppMode;
import helpers.BusinessType;
import helpers.DeviceUtils;
import helpers.FirestoreSnapshotListener;
import helpers.FirestoreSync;
import helpers.SessionUtils;
import helpers.StoreSettings;

import i7.a_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import app.navigation2.A_2;
import app.navigation2.C_2;
import app.navigation2.F_2;

import listeners.BottomNavigationListener;

import models.Employee;
import models.Order;

import t7.b_2;
import t7.t_2;
import t7.u_2;

import w.j;

/**
 * Main screen. It binds the drawer layout, sends the user to login, lock screen or KDS when
 * needed, and otherwise watches the synced collection until destroyed.
 */
public final class MainActivity extends AutoLockActivity {
    /**
     * Created lazily. It is read in onResume to decide whether the business-type menu item is
     * shown.
     */
    public final m_2 storeSettings = z_2.n(new MainActivityLazyInitializer(this, 0));
    public ActivityMainBinding binding;
    public F_2 navController;
    public t_2 listenerRegistration;

    public MainActivity() {
        z_2.n(new MainActivityLazyInitializer(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The parent is null and attach is false because the inflated root becomes the content
        // view itself at 205.
        View view = layoutInflater.inflate(2131558453, null, false);
        // Updated before each lookup, so when a lookup breaks out, the id it was looking for is
        // the one named in the exception at 275.
        int missingId;
        // Look up every required child view; the first missing one is reported below
        bind:
        {
            missingId = 2131361986;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131361986);
            if (bottomNavigation == null) {
                break bind;
            }
            // Some ids are only checked for presence and never kept, but the layout still has to
            // contain them.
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
            // The root is the drawer itself, so it needs no lookup. It is passed to the binding
            // twice, as root and as drawer.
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
            binding = new ActivityMainBinding(drawerLayout, bottomNavigation, cashFlowText, deliveryLayout,
                    deliveryText, drawerLayout, easyAccessText, inventoryText, materialText, navHostContainer,
                    navigationView, nfcLayout, nfcText, orderIndexText, reportText, settingLayout, settingText,
                    shiftLayout, shiftText, titleText);
            // The content view is set before the session checks, so a redirect below still leaves
            // a bound layout behind it.
            setContentView(drawerLayout);

            String string = SessionUtils.getApiToken(this);
            // An empty API token means no login session. Returning here skips the listener
            // registration, so listenerRegistration stays null.
            if (string.length() == 0) {
                SessionUtils.openLogin(this);
                return;
            }
            String token = SessionUtils.getEmployeeCode(this);
            // An empty employee code means nobody is unlocked. The lock screen is opened on top
            // and this activity is not finished.
            if (token.length() == 0) {
                startActivity(new Intent(this, LockScreenActivity.class));
                return;
            }

            SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // A missing or unrecognised saved mode falls back to POS.
            String savedMode = sharedPreferences.getString("appMode", "");
            AppMode appMode = null;
            Iterator iterator = AppMode.ENTRIES.iterator();
            while (iterator.hasNext()) {
                AppMode candidate = (AppMode) iterator.next();
                if (candidate.code.equals(savedMode)) {
                    appMode = candidate;
                    break;
                }
            }
            if (appMode == null) {
                appMode = AppMode.POS;
            }
            if (appMode == AppMode.KDS) {
                Intent intent = new Intent(this, KDSActivity.class);
                // A new, cleared task removes this activity, so the KDS screen does not return
                // here on back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }

            var hijriCalendar = new FirestoreSync(this);
            // This instance is only used for the enabled check; a separate instance backs the
            // listener.
            if (hijriCalendar.isEnabled()) {
                FirestoreSync sync = new FirestoreSync(this);
                u_2 query = (b_2) sync.collection.getValue();
                FirestoreSnapshotListener snapshotListener = new FirestoreSnapshotListener(sync);
                // Registers the snapshot listener on the collection query
                Executor executor = l_2.a;
                // Fails fast if the listener executor is null.
                Y1.G_2.l(executor, "Provided executor must not be null.");
                a_2 options = new a_2();
                // All three listener options stay off.
                options.a = false;
                options.b = false;
                options.c = false;
                v7.s_2 coreQuery = query.a;
                // Rejects a limit-to-last query that has no ordering, as the message states.
                if (j.b(1, 2) && coreQuery.a.isEmpty()) {
                    throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                }
                t7.s_2 listener = new t7.s_2(0, query, snapshotListener);
                v7.b_2 asyncListener = new v7.b_2(executor, listener);
                l6.f_2 clientProvider = query.b.i;
                t_2 registration;
                // The listener is built and queued while the client provider is locked, and the
                // registration records both ends so it can be removed later.
                synchronized (clientProvider) {
                    clientProvider.e();
                    v7.m_2 client = (v7.m_2) clientProvider.b;
                    synchronized (client.d.a) {
                    }
                    v7.t_2 queryListener = new v7.t_2(query.a, options, asyncListener);
                    v7.l_2 addListener = new v7.l_2(client, queryListener, 1);
                    client.d.b(addListener);
                    registration = new t_2(asyncListener, client, queryListener);
                }
                // Kept so onDestroy can detach the listener.
                listenerRegistration = registration;
            }
            // Without this return, a fully bound layout would fall through to the missing-view
            // exception.
            return;
        }
        // Converts the numeric id to its resource name so the message points at a layout entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when sync is disabled or onCreate left early.
        if (listenerRegistration != null) {
            listenerRegistration.a();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // With no current employee the name text is cleared.
        Employee employee = SessionUtils.getCurrentEmployee(this, false);
        String string = employee != null ? employee.getName() : null;
        ((TextView) binding.employeeNameText).setText(string);

        // The controller is fetched again on every resume, and the click handlers below depend on
        // it, so they work only after the first onResume.
        navController = ((NavHostFragment) ((FragmentContainerView) binding.navHostContainer).getFragment()).k1();
        F_2 controller = navController;
        // The graph is set again each time. A new destination listener is then added to the
        // controller's list.
        controller.y(((app.navigation2.G_2) controller.C.getValue()).b(2131820544), null);
        MainDestinationListener destinationListener = new MainDestinationListener(this);
        controller.q.add(destinationListener);
        G9.k backStack = controller.g;
        // Reports the current destination at once instead of waiting for the next navigation. An
        // empty back stack skips this.
        if (!backStack.isEmpty()) {
            k2.m_2 lastEntry = (k2.m_2) backStack.last();
            A_2 destination = lastEntry.b;
            lastEntry.a();
            destinationListener.a(controller, destination);
        }
        C_2 graph = controller.h();
        Set<Integer> set = new HashSet<>();
        set.add(E5.c_2.i(graph).t);

        ((View) binding.inventoryView).setVisibility(getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("inventoryIsEnabled", false) ? View.VISIBLE : View.GONE);

        // A tablet shows the bottom bar and the tablet layout; a phone shows only the phone
        // layout.
        boolean isTablet = DeviceUtils.isTablet(this);
        ((BottomNavigationView) binding.bottomNavigation).setVisibility(isTablet ? View.VISIBLE : View.GONE);
        ((RelativeLayout) binding.phoneLayout).setVisibility(isTablet ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.tabletLayout).setVisibility(isTablet ? View.VISIBLE : View.GONE);

        boolean isFB = t5.a_2.l().a("showRoomsFeatures");
        Menu menu = ((BottomNavigationView) binding.bottomNavigation).getMenu();
        // This item is visible only for the FNB business type.
        menu.findItem(2131363039).setVisible(((StoreSettings) storeSettings.getValue()).getBusinessType() == BusinessType.FNB);

        // The item listener is attached only on tablets, since the bottom bar is hidden on phones.
        if (isTablet) {
            BottomNavigationListener navigationItemSelectedListener = new BottomNavigationListener(this, isFB);
            ((BottomNavigationView) binding.bottomNavigation).setOnItemSelectedListener(navigationItemSelectedListener);
        }
        ((View) binding.nfcView).setVisibility(t5.a_2.l().a("showNFC") ? View.VISIBLE : View.GONE);
    }

    public final void deliveryLayoutOnClick(View view) {
        navController.l(2131362191, null);
    }

    public final void inventoryLayoutOnClick(View view) {
        navController.l(2131362517, null);
    }

    public final void easyAccessLayoutOnClick(View view) {
        navController.l(2131362271, null);
    }

    public final void settingLayoutOnClick(View view) {
        navController.l(2131363127, null);
    }

    public final void cashFlowLayoutOnClick(View view) {
        navController.l(2131362027, null);
    }

    public final void materialLayoutOnClick(View view) {
        navController.l(2131362594, null);
    }

    public final void orderIndexLayoutOnClick(View view) {
        navController.l(2131362797, null);
    }

    public final void nfcLayoutOnClick(View view) {
        navController.l(2131362731, null);
    }

    public final void roomsButtonOnClick(View view) {
        navController.l(2131363037, null);
    }

    public final void openOrder(Order order) {
        ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(2131362819);
        // The bottom item is selected first, then navigation passes the order number under the
        // "order_number" key.
        navController.l(2131362718, Y1.G_2.j(new h_2[]{new h_2("order_number", order.getOrderNumber())}));
    }

    public final void reportLayoutOnClick(View view) {
        navController.l(2131363015, null);
    }

    public final void contentButtonOnClick(View view) {
        // Opens the drawer that holds the navigation view.
        NavigationView navigationView = (NavigationView) binding.navigationView;
        ((DrawerLayout) binding.drawerLayout).m(navigationView);
    }

    public final void shiftLayoutOnClick(View view) {
        navController.l(2131363136, null);
    }

    public final void lockScreenButtonOnClick(View view) {
        Context baseContext = getBaseContext();
        SharedPreferences sharedPreferences = baseContext.getSharedPreferences("preferences", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Removing the employee code locks the session. Any later onCreate check at 213 will also
        // route to the lock screen.
        edit.remove("employeeCode").apply();
        startActivityForResult(new Intent(this, LockScreenActivity.class), 100);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to the fragment in the nav host container (the same id 2131362699
        // bound as navHostContainer), so fragments started for a result still receive it.
        Y1.t_2 fragment = q0().C(2131362699);
        if (fragment != null) {
            fragment.H0(requestCode, resultCode, intent);
        }
    }
}
