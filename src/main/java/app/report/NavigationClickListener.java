/*
 * Dialog button handler that sends OrderIndexFragment to the open-shift destination. Both selector
 * values run the same navigation: 0 comes from the add-order button and 1 from OrderIndexCallback.
 */
package app.report;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;

public final class NavigationClickListener implements DialogInterface.OnClickListener {
    public final int switching_field;
    public final OrderIndexFragment fragment;

    public NavigationClickListener(OrderIndexFragment orderIndexFragment, int i) {
        this.switching_field = i;
        this.fragment = orderIndexFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                // findNavController throws IllegalStateException if the fragment has no
                // NavController. No arguments are passed to the destination.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_open_shift, null);
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_open_shift, null);
                return;
        }
    }
}
