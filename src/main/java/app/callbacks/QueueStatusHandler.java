package app.callbacks;

import app.model.Checker;
import app.model.QueueStatus;

import androidx.lifecycle.ViewModelKt;

import da.F_2;

import ga.Y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action applied to one checker. Kind 0 marks it pending. Kind 1 stores CALLED, and any other kind
 * stores COMPLETED, through a coroutine.
 */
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
                Y_2 pendingFlow = this.viewModel.pendingFlow;
                pendingFlow.l(null, it);
                return Unit.INSTANCE;
            }
            case 1: {
                QueueStatus queueStatus = QueueStatus.CALLED;
                CheckerViewModel viewModel = this.viewModel;
                // Launched in the view model scope, so the update is cancelled if the view model
                // is cleared first.
                F_2.y(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchAndStoreCoroutine(viewModel, it, queueStatus, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                QueueStatus completed = QueueStatus.COMPLETED;
                CheckerViewModel viewModel = this.viewModel;
                F_2.y(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchAndStoreCoroutine(viewModel, it,
                        completed, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
