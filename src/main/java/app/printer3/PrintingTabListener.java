/*
 * Reacts to tab changes for three kinds of owner, chosen by index: 0 a
 * PrintingConfigIndexActivity, 1 an OrderIndexFragment, and any other value a ViewPager. Only
 * selection does work; reselect and unselect return at once, and for index 0 they first check the
 * tab for null. A selected tab either picks the printing kind and refreshes the screen, switches
 * the order list between open and closed orders, or moves the pager to the same position.
 */
package app.printer3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.cache.disk.TaggedDispatcher;

import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import menu.PrintingConfigIndexBinding;

import app.model.OrderState;

import app.report.CombinedBinding;

import app.report2.AppUtils2;

import printerconfig.PrintingKind;

public final class PrintingTabListener implements TabLayout.OnTabSelectedListener {
    public final int index;
    /**
     * Cast inside each branch, so its type has to match the index.
     */
    public final Object target;

    public PrintingTabListener(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    private final void ignoreTabReselected(TabLayout.Tab tab) {}

    private final void ignoreTabUnselected(TabLayout.Tab tab) {}

    private final void ignorePagerTabReselected(TabLayout.Tab tab) {}

    private final void ignorePagerTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                PrintingKind[] values = PrintingKind.values();
                PrintingConfigIndexActivity printingConfigIndexActivity = (PrintingConfigIndexActivity) this.target;
                PrintingConfigIndexBinding menuTarget = printingConfigIndexActivity.binding;
                if (menuTarget != null) {
                    // The tab position indexes PrintingKind.values(), so the tabs must follow the
                    // enum's declaration order: position 1 selects the second constant.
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
                    // Position 0 means open orders; every other position means closed orders.
                    if (combinedBinding.tabLayout.getSelectedTabPosition() == 0) {
                        orderIndexFragment.orderState = OrderState.OPEN;
                        Fragment detailFragment = orderIndexFragment.getChildFragmentManager().findFragmentByTag("order-detail");
                        // A detail pane that is showing is removed and the landscape panel hidden,
                        // so no stale order stays on screen; commit() only schedules the removal
                        // to run later on the main thread.
                        if (detailFragment != null) {
                            FragmentManager fragmentManager = orderIndexFragment.getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(detailFragment);
                            transaction.commit();
                            TaggedDispatcher taggedDispatcher = orderIndexFragment.bindingLandscape;
                            if (taggedDispatcher != null) {
                                AppUtils2.hideView((LinearLayout) taggedDispatcher.target);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                throw null;
                            }
                        }
                    } else {
                        orderIndexFragment.orderState = OrderState.CLOSED;
                    }
                    // These run for both states: the header is refreshed, the selection cleared,
                    // and the orders then reloaded for the new state.
                    orderIndexFragment.updateHeader();
                    orderIndexFragment.selectOrder(null);
                    orderIndexFragment.loadOrders();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                    throw null;
                }
            default:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
        }
    }
}
