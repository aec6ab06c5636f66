package app.callbacks;

import app.checkers.CheckerRepository;
import app.model.Checker;
import app.shared.FlowTransform;
import app.shared.FlowUtils;
import app.ui.UiHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import da.F_2;

import ga.I_2;
import ga.N_2;
import ga.Y_2;

import io.realm.u_2;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds the checker screen's state: the current date, the active checkers as pending, and the
 * selected checker, which starts as null.
 */
public final class CheckerViewModel extends ViewModel {
    public final I_2 dateState;
    public final I_2 pending;
    public final CheckerRepository repository;
    public final I_2 selected;
    public final Y_2 selectedFlow;
    public final Y_2 pendingFlow;
    public final Y_2 dateFlow;

    public CheckerViewModel(CheckerRepository checkerRepository) {
        super();
        this.repository = checkerRepository;

        // The date flow starts at the construction time.
        Date date = new Date();
        Y_2 date2 = N_2.c(date);
        this.dateFlow = date2;
        ga.i_2 flow = UiHelpers.asFlow(CheckerRepository.getCheckers());
        this.dateState = FlowUtils.stateIn(new FlowTransform(flow, 2), ViewModelKt.getViewModelScope(this), G9.v_2.a);
        Y_2 selectedFlow = N_2.c(null);
        this.selectedFlow = selectedFlow;
        this.selected = new I_2(selectedFlow);
        Y_2 pendingFlow = N_2.c(null);
        this.pendingFlow = pendingFlow;
        this.pending = new I_2(pendingFlow);

        // The pending list is built once here from the checkers that are active at construction.
        io.realm.X_2 results = CheckerRepository.getCheckers();
        ArrayList pending = new ArrayList<>();
        io.realm.internal.t_2 iterator = new u_2(results);
        Checker checker;

        while (iterator.hasNext()) {
            Object next = iterator.next();
            checker = (Checker) next;
            if (checker.isActive()) {
                pending.add(next);
            }
        }

        // Replaces the initial null. The value is an empty list when no checker is active.
        pendingFlow.k(G9.m_2.N(pending));

        // The clock coroutine runs in the view model scope and stops when the view model is
        // cleared.
        F_2.y(ViewModelKt.getViewModelScope(this), null, null, new ClockTickCoroutine(this, null), 3);
    }
}
