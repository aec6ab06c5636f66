package app.menu2;

import android.app.Activity;
import android.view.View;

import app.printer2.RoomLayout;
import roomlist.RoomTablesAdapter;

/**
 * The table plan of one room on the rooms screen: the room, the activity its markers are made in, the
 * database its tables are read from and the view they are laid out in (RoomTablesLoader); a tapped
 * table goes to the screen, its listener (adapters.ActionClickListener 24).
 */
public final class MenuTarget extends RoomTablesAdapter {
    public final Activity activity;
    public final Object database;
    public final Object roomLayout;
    public final View container;

    public MenuTarget(Object listener, Activity activity, Object database, RoomLayout roomLayout, View container) {
        this.listener = listener;
        this.activity = activity;
        this.database = database;
        this.roomLayout = roomLayout;
        this.container = container;
    }

    /** Pixels a unit of the room's grid takes: the room's width fills the plan's width (the screen's before layout). */
    public int scale() {
        int width = container.getWidth() > 0 ? container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, width / Math.max(1, ((RoomLayout) roomLayout).width));
    }
}
