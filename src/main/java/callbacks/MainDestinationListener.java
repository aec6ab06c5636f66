package callbacks;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import tormevel.id.android.activities.MainActivity;

/** Closes MainActivity's drawer once a destination opens. */
public final class MainDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
    }
}
