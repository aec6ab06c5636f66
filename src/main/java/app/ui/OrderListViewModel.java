/*
 * Holds the order-list screen state as flows. The saved tab key picks the starting tab, and orders
 * from the last 24 hours are queried and kept as a state flow. visibleOrders combines the tab, the
 * settings flag and those orders through OrderFilter, so setting statusState refilters the list.
 * clear resets the text and dialog state without touching the tab or the selection.
 */
package app.ui;

import app.model.Checker;

import app.model.OrderTab;

import app.callbacks2.ComposeParcelUtils;

import app.data.OrderQueries;

import app.report2.SettingsRepository;

import app.report2.ServerUrls;

import app.report2.MappedFlow;

import app.report2.Orientation;

import app.flow.FlowOperator;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Date;

import java.util.Iterator;

import java.util.List;

import java.util.concurrent.TimeUnit;

public final class OrderListViewModel extends ViewModel {
    /**
     * Read by the combined visibleOrders flow and written by StateUpdateAction.
     */
    public final MutableStateFlow statusState;
    public final MutableStateFlow selectedOrder;
    public final StateFlow visibleOrders;
    public final StateFlow settings;
    public final StateFlow isBusy;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow noteText;
    public final MutableStateFlow pendingDialog;

    public OrderListViewModel(SavedStateHandle savedStateHandle, SettingsRepository kdsSettings) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(kdsSettings, "kdsSettings");

        String str = (String) savedStateHandle.get("selectedTab");
        // A missing saved key becomes an empty string and goes through the same search.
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
        MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(defaultTab == null ? OrderTab.PREPARING : defaultTab);
        this.statusState = statusFlow;
        this.selectedOrder = StateFlowKt.MutableStateFlow(null);
        List list = Checker.OPEN_STATUSES;
        // The lower bound is now minus 24 hours, that is 86,400,000 ms; the two nulls and the 10
        // are passed to findOrders as they are.
        Flow recentFlow = OrderQueries.findOrders(null, null, new Date(new Date().getTime() - TimeUnit.HOURS.toMillis(24L)), 10).asFlow();
        StateFlow orders = ServerUrls.runWithTimeout(recentFlow, ViewModelKt.getViewModelScope(this), EmptyList.INSTANCE);
        OrderFilter orderFilter = new OrderFilter(4, null);
        MappedFlow completedOnly = kdsSettings.qmsModeFlow;
        // The flow order must match OrderFilter.invoke's parameters (tab, flag, orders), or its
        // casts fail.
        Flow[] flows = {statusFlow, completedOnly, orders};
        this.visibleOrders = ServerUrls.runWithTimeout(new FlowOperator(5, flows, orderFilter), ViewModelKt.getViewModelScope(this), EmptyList.INSTANCE);
        this.settings = ServerUrls.runWithTimeout(kdsSettings.orientationFlow, ViewModelKt.getViewModelScope(this), Orientation.LEFT_TO_RIGHT);
        // isBusy and the filter both read qmsModeFlow, so one setting drives both; isBusy starts
        // as false.
        this.isBusy = ServerUrls.runWithTimeout(completedOnly, ViewModelKt.getViewModelScope(this), Boolean.FALSE);
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.noteText = StateFlowKt.MutableStateFlow("");
        this.pendingDialog = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }

    /**
     * Only searchQuery, noteText and pendingDialog are reset; statusState and selectedOrder keep
     * their values, so the list stays on the same tab.
     */
    public final void clear() {
        this.searchQuery.getClass();
        this.searchQuery.setValue("");
        this.noteText.getClass();
        this.noteText.setValue("");
        EmptyList empty = EmptyList.INSTANCE;
        MutableStateFlow dialogState = this.pendingDialog;
        dialogState.getClass();
        dialogState.setValue(empty);
    }
}
