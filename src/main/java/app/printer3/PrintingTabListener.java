package app.printer3;

import Y1.L_2;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.cache.disk.TaggedDispatcher;

import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import layout.MenuTarget;

import app.model.OrderState;

import app.report.CombinedBinding;

import app.report2.AppUtils2;

/**
 * Tab callbacks for three targets. Index 0 expects a PrintingConfigIndexActivity, 1 an
 * OrderIndexFragment and any other index a ViewPager.
 */
public final class PrintingTabListener implements v6.d_2 {
    public final int index;
    public final Object target;

    public PrintingTabListener(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    private final void ignoreTabReselected(v6.g tab) {}

    private final void ignoreTabUnselected(v6.g tab) {}

    private final void ignorePagerTabReselected(v6.g tab) {}

    private final void ignorePagerTabUnselected(v6.g tab) {}

    @Override
    public final void a(v6.g tab) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(v6.g tab) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(v6.g tab) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The selected position indexes ConfigTab.values(), so tabs must follow the enum's
                // declaration order. A position past the last constant throws
                // ArrayIndexOutOfBoundsException.
                ConfigTab[] values = ConfigTab.values();
                PrintingConfigIndexActivity printingConfigIndexActivity = (PrintingConfigIndexActivity) this.target;
                MenuTarget menuTarget = printingConfigIndexActivity.binding;
                if (menuTarget != null) {
                    printingConfigIndexActivity.docType = values[((TabLayout) menuTarget.tabLayout).getSelectedTabPosition()];
                    printingConfigIndexActivity.refreshTabSelection();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                OrderIndexFragment orderIndexFragment = (OrderIndexFragment) this.target;
                CombinedBinding combinedBinding = orderIndexFragment.bindingCombined;
                if (combinedBinding != null) {
                    // Position 0 means OPEN and every other position means CLOSED. On OPEN, an
                    // existing "order-detail" fragment is handed to a transaction and the
                    // landscape container is hidden.
                    if (combinedBinding.tabLayout.getSelectedTabPosition() == 0) {
                        orderIndexFragment.orderState = OrderState.OPEN;
                        Y1.t_2 detailFragment = orderIndexFragment.r0().D("order-detail");
                        if (detailFragment != null) {
                            L_2 fragmentManager = orderIndexFragment.r0();
                            Y1.a_2 transaction = new Y1.a_2(fragmentManager);
                            transaction.g(detailFragment);
                            transaction.d(false);
                            TaggedDispatcher taggedDispatcher = orderIndexFragment.bindingLandscape;
                            if (taggedDispatcher != null) {
                                AppUtils2.hideView((LinearLayout) taggedDispatcher.target);
                            } else {
                                // Reached only when a detail fragment exists but bindingLandscape
                                // was never set.
                                Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                throw null;
                            }
                        }
                    } else {
                        orderIndexFragment.orderState = OrderState.CLOSED;
                    }
                    // Runs for both states: the header is updated, the selection cleared, and then
                    // the orders reloaded.
                    orderIndexFragment.updateHeader();
                    orderIndexFragment.selectOrder(null);
                    orderIndexFragment.loadOrders();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                    throw null;
                }
            default:
                ((ViewPager) this.target).setCurrentItem(tab.d);
                return;
        }
    }
}
