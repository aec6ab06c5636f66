package app.dialogs;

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
        // occupancy is non-null here, because TableFragment binds these listeners only after it
        // has loaded a non-null occupancy.
        switch (this.actionId) {
            case 0:
                da.F_2.y(androidx.lifecycle.X_2.i(this.fragment), null, null, new DineInCoroutine(this.fragment, null), 3);
                return;
            case 1:
                TableFragment tableFragment = this.fragment;
                // Pax never drops below minimumPax. Increase has no upper bound and ignores
                // maximumPax.
                if (tableFragment.paxCount > tableFragment.occupancy.minimumPax) {
                    tableFragment.paxCount--;
                    tableFragment.updateCounter();
                    return;
                }
                return;
            case 2:
                TableFragment tableFragment2 = this.fragment;
                tableFragment2.paxCount++;
                tableFragment2.updateCounter();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
