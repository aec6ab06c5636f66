package app.dispatch;

import app.report2.AppUtils2;

import tormevel.id.android.order.FloatingCartView;

/** Hides the cart bar's "N Items added/removed" label again (the product picker posts it 4 s later). */
public final class DismissRunnable implements Runnable {
    public final FloatingCartView cartView;

    public DismissRunnable(FloatingCartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public void run() {
        AppUtils2.hide(this.cartView.binding.priceView);
    }
}
