/*
 * Bridges focus changes to OrderIndexFragment: with selector 0, gaining focus opens search, while
 * losing focus, or any other selector, does nothing.
 */
package app.report;

import android.view.View;


import tormevel.id.android.activities.baseFragment.OrderIndexFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int switching_field;
    /**
     * Typed as Object, but selector 0 casts it to OrderIndexFragment, so pairing 0 with another
     * type throws ClassCastException on the first focus gain.
     */
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.switching_field) {
            case 0:
                if (z) {
                    ((OrderIndexFragment) this.target).openSearch();
                    return;
                }
                return;
        }
    }
}
