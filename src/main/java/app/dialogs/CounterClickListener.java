/*
 * Handles the four controls of TableFragment, with actionId picking the branch: open a dine-in
 * order, step the pax count down, step it up, or close. The counter branches change the fragment's
 * paxCount and then call updateCounter to refresh the text and button colours.
 */
package app.dialogs;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

public final class CounterClickListener implements View.OnClickListener {
    public final int actionId;
    public final TableFragment fragment;

    public CounterClickListener(TableFragment tableFragment, int i) {
        this.actionId = i;
        this.fragment = tableFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Runs DineInCoroutine in the fragment's lifecycle scope, so it is cancelled if
                // the fragment is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DineInCoroutine(this.fragment, null));
                return;
            case 1:
                TableFragment tableFragment = this.fragment;
                // Stops at the table type's minimumPax: with minimum 2, a count of 4 goes to 3,
                // then 2, and no lower. occupancy must be non-null here, which TableFragment
                // ensures before attaching this listener.
                if (tableFragment.paxCount > tableFragment.occupancy.minimumPax) {
                    tableFragment.paxCount--;
                    tableFragment.updateCounter();
                    return;
                }
                return;
            case 2:
                TableFragment tableFragment2 = this.fragment;
                // No maximum is checked; each click adds one guest.
                tableFragment2.paxCount++;
                tableFragment2.updateCounter();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
