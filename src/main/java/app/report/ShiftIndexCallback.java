package app.report;

import app.dialogs.CashPositionCallback;

import tormevel.id.android.activities.baseFragment.ShiftIndexFragment;

/** Reloads the shift index once a shift has been started from it. */
public final class ShiftIndexCallback implements CashPositionCallback {
    public final ShiftIndexFragment fragment;
    public final int kind;

    public ShiftIndexCallback(ShiftIndexFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse() {
        fragment.refreshData();
    }
}
