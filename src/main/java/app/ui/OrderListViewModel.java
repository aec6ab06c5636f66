package app.ui;

import app.model.Checker;

import app.model.OrderTab;

import app.callbacks2.FlowUtils;

import app.data.OrderQueries;

import app.report2.SettingsRepository;

import app.report2.ServerUrls;

import app.report2.MappedFlow;

import app.report2.ListDirection;

import app.flow.FlowOperator;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.U_2;

import androidx.lifecycle.X_2;

import androidx.lifecycle.c0_2;

import ga.I_2;

import ga.N_2;

import ga.Y_2;

import java.util.Date;

import java.util.Iterator;

import java.util.List;

import java.util.concurrent.TimeUnit;

public final class OrderListViewModel extends c0_2 {
    public final Y_2 statusState;
    public final Y_2 selectedOrder;
    public final I_2 visibleOrders;
    public final I_2 settings;
    public final I_2 isBusy;
    public final Y_2 searchQuery;
    public final Y_2 noteText;
    public final Y_2 pendingDialog;

    public OrderListViewModel(U_2 savedStateHandle, SettingsRepository kdsSettings) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(kdsSettings, "kdsSettings");
        super();

        String str = (String) savedStateHandle.b("selectedTab");
        // A missing saved tab goes through the same lookup as any other key.
        if (str == null) str = "";
        // Look up the saved tab by its key; unknown keys fall back to PREPARING.
        Iterator iterator = OrderTab.ENTRIES.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((OrderTab) found).key.equals(str));
        OrderTab defaultTab = (OrderTab) found;
        Y_2 statusFlow = N_2.c(defaultTab == null ? OrderTab.PREPARING : defaultTab);
        this.statusState = statusFlow;
        this.selectedOrder = N_2.c(null);
        List list = Checker.OPEN_STATUSES;
        // The 24-hour cutoff is computed once, at construction, and does not move afterwards.
        ga.i_2 recentFlow = FlowUtils.asFlow(OrderQueries.findOrders(null, null, new Date(new Date().getTime() - TimeUnit.HOURS.toMillis(24L)), 10));
        I_2 orders = ServerUrls.runWithTimeout(recentFlow, X_2.k(this), G9.v_2.a);
        OrderFilter orderFilter = new OrderFilter(4, null);
        MappedFlow completedOnly = kdsSettings.completedOnly;
        // Keep this order: OrderFilter reads these values as tab, flag and order list.
        ga.i_2[] flows = {statusFlow, completedOnly, orders};
        this.visibleOrders = ServerUrls.runWithTimeout(new FlowOperator(5, flows, orderFilter), X_2.k(this), G9.v_2.a);
        this.settings = ServerUrls.runWithTimeout(kdsSettings.layoutDirection, X_2.k(this), ListDirection.LEFT_TO_RIGHT);
        // isBusy follows the completedOnly setting and starts at false.
        this.isBusy = ServerUrls.runWithTimeout(completedOnly, X_2.k(this), Boolean.FALSE);
        this.searchQuery = N_2.c("");
        this.noteText = N_2.c("");
        this.pendingDialog = N_2.c(G9.v_2.a);
    }

    /**
     * Resets search, note and pending dialog to their initial values; the tab and the selected
     * order are kept.
     */
    public final void clear() {
        this.searchQuery.getClass();
        this.searchQuery.l(null, "");
        this.noteText.getClass();
        this.noteText.l(null, "");
        G9.v_2 empty = G9.v_2.a;
        Y_2 dialogState = this.pendingDialog;
        dialogState.getClass();
        dialogState.l(null, empty);
    }
}
