/*
 * Acts on a checker chosen in the UI, according to kind. Kind 0 stores it in the view model's
 * pendingFlow, kind 1 starts a FetchAndStoreCoroutine with QueueStatus.CALLED, and any other kind
 * starts the same coroutine with COMPLETED. invoke returns as soon as the coroutine is launched;
 * the work runs in the view-model scope and is cancelled with it.
 */
package app.callbacks;

import app.model.Checker;
import app.model.QueueStatus;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class QueueStatusHandler implements Function1 {
    public final CheckerViewModel viewModel;
    public final int kind;

    public QueueStatusHandler(CheckerViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Checker it = (Checker) p;
        switch (kind) {
            case 0: {
                MutableStateFlow pendingFlow = this.viewModel.pendingFlow;
                // After this call, pending holds one Checker instead of the list of active
                // checkers set in CheckerViewModel's constructor.
                pendingFlow.setValue(it);
                return Unit.INSTANCE;
            }
            case 1: {
                QueueStatus queueStatus = QueueStatus.CALLED;
                CheckerViewModel viewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAndStoreCoroutine(viewModel, it, queueStatus, null));
                return Unit.INSTANCE;
            }
            default: {
                // Kind 2 and any other value outside 0 and 1 mark the checker completed.
                QueueStatus completed = QueueStatus.COMPLETED;
                CheckerViewModel viewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAndStoreCoroutine(viewModel, it,
                        completed, null));
                return Unit.INSTANCE;
            }
        }
    }
}
