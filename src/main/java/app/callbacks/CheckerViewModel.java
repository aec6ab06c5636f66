/*
 * Holds the checker screen's state as Kotlin StateFlows: a clock value, a flow derived from the
 * repository's checkers, a selected checker and a pending value. The constructor builds every
 * flow, seeds pending with a snapshot of the active checkers, then starts a coroutine in the
 * view-model scope. QueueStatusHandler later writes pendingFlow directly and launches its own
 * coroutines in that same scope.
 */
package app.callbacks;

import app.data.CheckerRepository;
import app.model.Checker;
import app.report2.MappedFlow;
import app.report2.ServerUrls;
import app.callbacks2.ComposeParcelUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

public final class CheckerViewModel extends ViewModel {
    /**
     * Built from the repository's checkers flow, mapped by MappedFlow kind 2, and not from
     * dateFlow. An empty list is passed to ServerUrls.runWithTimeout along with the view-model
     * scope.
     */
    public final StateFlow dateState;
    public final StateFlow pending;
    public final CheckerRepository repository;
    public final StateFlow selected;
    public final MutableStateFlow selectedFlow;
    public final MutableStateFlow pendingFlow;
    public final MutableStateFlow dateFlow;

    public CheckerViewModel(CheckerRepository checkerRepository) {
        super();
        this.repository = checkerRepository;

        Date date = new Date();
        // dateFlow starts at the moment the view model is constructed.
        MutableStateFlow date2 = StateFlowKt.MutableStateFlow(date);
        this.dateFlow = date2;
        Flow flow = CheckerRepository.getCheckers().asFlow();
        this.dateState = ServerUrls.runWithTimeout(new MappedFlow(flow, 2), ViewModelKt.getViewModelScope(this), EmptyList.INSTANCE);
        MutableStateFlow selectedFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedFlow = selectedFlow;
        // selected and pending are read-only views, and writes go through the public selectedFlow
        // and pendingFlow fields.
        this.selected = FlowKt.asStateFlow(selectedFlow);
        MutableStateFlow pendingFlow = StateFlowKt.MutableStateFlow(null);
        this.pendingFlow = pendingFlow;
        this.pending = FlowKt.asStateFlow(pendingFlow);

        // This is a second, one-off read of the checkers that keeps only those whose isActive() is
        // true. With no checkers, or none active, pending becomes an empty list rather than
        // staying null.
        RealmResults results = CheckerRepository.getCheckers();
        ArrayList pending = new ArrayList<>();
        java.util.Iterator iterator = results.iterator();
        Checker checker;

        while (iterator.hasNext()) {
            Object next = iterator.next();
            checker = (Checker) next;
            if (checker.isActive()) {
                pending.add(next);
            }
        }

        // toList makes a separate read-only list, so the local ArrayList is not what subscribers
        // see.
        pendingFlow.setValue(CollectionsKt.toList(pending));

        // The coroutine is launched last, after every final field is assigned. Because it belongs
        // to the view-model scope, it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClockTickCoroutine(this, null));
    }
}
