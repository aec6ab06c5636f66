/*
 * Holds the index screen's state as flows inside a view model. The checker id comes from the saved
 * state under "id" and drives a chain. Each id change runs through RealmSessionLoader(0) into
 * tabsFlow, and each tabsFlow value runs through RealmSessionLoader(1) into settingsFlow.
 * transformLatest cancels the work for an older value when a newer one arrives. pendingFlag,
 * searchQuery, filterQuery and selection are set by callers, by clearInputs and by setCheckerId.
 */
package app.kds.index;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import app.report2.ServerUrls;
import app.report2.SettingsRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexViewModel extends ViewModel {

    /**
     * Writable source of the selected checker id; checkerIdFlow is its read-only view.
     */
    public final MutableStateFlow checkerId;
    public final StateFlow checkerIdFlow;
    public final MutableStateFlow pendingFlag;
    public final StateFlow pendingFlow;
    public final StateFlow tabsFlow;
    public final StateFlow settingsFlow;
    public final StateFlow enabledFlow;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow filterQuery;
    public final MutableStateFlow selection;


    public IndexViewModel(SavedStateHandle savedStateHandle, SettingsRepository kdsSettings) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(kdsSettings, "kdsSettings");
        // The id must be present in the saved state; checkNotNull throws if it is missing.
        final Object id = savedStateHandle.get("id");
        Intrinsics.checkNotNull(id);
        this.checkerId = StateFlowKt.MutableStateFlow(id);
        this.checkerIdFlow = FlowKt.asStateFlow(this.checkerId);
        // The same FALSE value is both the initial pending flag and the value passed when building
        // enabledFlow.
        final Boolean value = Boolean.FALSE;
        this.pendingFlag = StateFlowKt.MutableStateFlow(value);
        this.pendingFlow = FlowKt.asStateFlow(this.pendingFlag);
        Flow checkerFlow = FlowKt.transformLatest(this.checkerIdFlow, (Function3) new RealmSessionLoader(0));

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Each derived flow is built with ServerUrls.runWithTimeout in the view-model scope: null
        // for tabsFlow, an empty list for settingsFlow and false for enabledFlow.
        this.tabsFlow = ServerUrls.runWithTimeout(checkerFlow, scope, null);
        Flow listFlow = FlowKt.transformLatest(this.tabsFlow, (Function3) new RealmSessionLoader(1));
        CoroutineScope scope2 = ViewModelKt.getViewModelScope(this);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.settingsFlow = ServerUrls.runWithTimeout(listFlow, scope2, emptyList);
        CoroutineScope scope3 = ViewModelKt.getViewModelScope(this);
        this.enabledFlow = ServerUrls.runWithTimeout(kdsSettings.qmsModeFlow, scope3, value);
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.filterQuery = StateFlowKt.MutableStateFlow("");
        this.selection = StateFlowKt.MutableStateFlow(emptyList);
    }

    /**
     * Resets both queries to the empty string and the selection to an empty list.
     */
    public final void clearInputs() {
        MutableStateFlow flow = this.searchQuery;
        flow.getClass();
        flow.setValue("");
        flow = this.filterQuery;
        flow.getClass();
        flow.setValue("");
        Object value = EmptyList.INSTANCE;
        flow = this.selection;
        flow.getClass();
        flow.setValue(value);
    }

    public final void setCheckerId(String value) {
        // Rejects null before writing; a new id restarts the tabsFlow and settingsFlow chain.
        Intrinsics.checkNotNullParameter(value, "checkerId");
        MutableStateFlow checkerId1 = this.checkerId;
        checkerId1.getClass();
        checkerId1.setValue(value);
    }
}
