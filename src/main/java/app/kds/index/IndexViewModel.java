package app.kds.index;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.collections.EmptyList;
import app.report2.ServerUrls;
import app.report2.SettingsRepository;
import app.flow.CartItemResultLambda;
import app.flow.FlowOps;
import app.flow.MutableValueFlow;
import app.flow.internal.TransformedFlow;
import kotlin.jvm.internal.Intrinsics;
import app.scope.CloseableScope;

/**
 * Holds the selected checker id, the loaded checker, its list, the mode flag and the search,
 * filter and selection inputs.
 */
public final class IndexViewModel extends ViewModel {

    public final MutableValueFlow checkerId;
    public final CartItemResultLambda checkerIdFlow;
    public final MutableValueFlow pendingFlag;
    public final CartItemResultLambda pendingFlow;
    public final CartItemResultLambda tabsFlow;
    public final CartItemResultLambda settingsFlow;
    public final CartItemResultLambda enabledFlow;
    public final MutableValueFlow searchQuery;
    public final MutableValueFlow filterQuery;
    public final MutableValueFlow selection;


    public IndexViewModel(SavedStateHandle savedStateHandle, SettingsRepository kdsSettings) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(kdsSettings, "kdsSettings");
        // "id" must be present in saved state. checkNotNull throws otherwise, so this model cannot
        // be built without it.
        final Object id = savedStateHandle.b("id");
        Intrinsics.checkNotNull(id);
        this.checkerId = FlowOps.stateFlowOf(id);
        this.checkerIdFlow = new CartItemResultLambda(this.checkerId);
        final Boolean value = Boolean.FALSE;
        this.pendingFlag = FlowOps.stateFlowOf(value);
        this.pendingFlow = new CartItemResultLambda(this.pendingFlag);
        // Each new id cancels the load for the previous id and starts a new one.
        TransformedFlow checkerFlow = FlowOps.flatMapLatest(this.checkerIdFlow, new RealmSessionLoader(3, null, 0));

        CloseableScope scope = ViewModelKt.getViewModelScope(this);
        // The third argument is the value seen before the first emission. Readers of tabsFlow must
        // therefore handle null.
        this.tabsFlow = ServerUrls.runWithTimeout(checkerFlow, scope, null);
        // This is keyed on tabsFlow, so changing the id reloads the checker first and then its
        // list.
        TransformedFlow listFlow = FlowOps.flatMapLatest(this.tabsFlow, new RealmSessionLoader(3, null, 1));
        CloseableScope scope2 = ViewModelKt.getViewModelScope(this);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.settingsFlow = ServerUrls.runWithTimeout(listFlow, scope2, emptyList);
        CloseableScope scope3 = ViewModelKt.getViewModelScope(this);
        // enabledFlow reads false until the settings flow emits.
        this.enabledFlow = ServerUrls.runWithTimeout(kdsSettings.qmsModeFlow, scope3, value);
        this.searchQuery = FlowOps.stateFlowOf("");
        this.filterQuery = FlowOps.stateFlowOf("");
        this.selection = FlowOps.stateFlowOf(emptyList);
    }

    /**
     * Resets search and filter to "" and selection to an empty list. checkerId and pendingFlag are
     * left as they are.
     */
    public final void clearInputs() {
        MutableValueFlow flow = this.searchQuery;
        flow.getClass();
        flow.updateState(null, "");
        flow = this.filterQuery;
        flow.getClass();
        flow.updateState(null, "");
        Object value = EmptyList.INSTANCE;
        flow = this.selection;
        flow.getClass();
        flow.updateState(null, value);
    }

    /**
     * Writing the id restarts the load chain that starts at checkerIdFlow.
     */
    public final void setCheckerId(String value) {
        Intrinsics.checkNotNullParameter(value, "checkerId");
        MutableValueFlow checkerId1 = this.checkerId;
        checkerId1.getClass();
        checkerId1.updateState(null, value);
    }
}
