/*
 * Turns a bottom-bar item id into navigation on the activity's nav controller. Returning true
 * tells the bar the selection is handled and the item shows as selected; returning false leaves it
 * unselected.
 */
package listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import tormevel.id.android.R;
import tormevel.id.android.activities.MainActivity;

/** The tablet's bottom bar: each item opens its destination; Rooms only where the rooms feature is on. */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final boolean showRooms;

    /**
     * showRooms is fixed for the life of this listener, so a change to the rooms feature takes a
     * new listener.
     */
    public BottomNavigationListener(MainActivity activity, boolean showRooms) {
        this.activity = activity;
        this.showRooms = showRooms;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.home) {
            activity.navController.navigate(R.id.nav_home);
        } else if (id == R.id.rooms && showRooms) {
            activity.navController.navigate(R.id.nav_room);
        } else if (id == R.id.menu) {
            activity.navController.navigate(R.id.nav_menu);
        } else if (id == R.id.tools) {
            activity.navController.navigate(R.id.nav_tool);
        } else {
            return false;
        }
        // Reached only after one of the four navigate calls.
        return true;
    }
}
