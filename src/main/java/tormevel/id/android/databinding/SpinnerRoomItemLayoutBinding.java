/*
 * Holds one rooms-spinner row's icon and title views, built from views already found elsewhere.
 */
package tormevel.id.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The view binding of a row of the rooms spinner (spinner_room_item_layout). */
public final class SpinnerRoomItemLayoutBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type narrows View to
     * LinearLayout so callers need no cast.
     */
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;

    public SpinnerRoomItemLayoutBinding(LinearLayout rootView, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
