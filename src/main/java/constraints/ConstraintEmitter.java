package constraints;

import Q2.a_2;
import Q2.b_2;
import Q2.c_2;
import fa.s_2;
import fa.t_2;

public final class ConstraintEmitter {
    public final ConstraintController controller;
    public final t_2 stateFlow;

    public ConstraintEmitter(ConstraintController constraintController, t_2 stateFlow) {
        this.controller = constraintController;
        this.stateFlow = stateFlow;
    }

    /**
     * A satisfied value publishes a b_2 holding the controller's limit, otherwise the shared
     * a_2.a. stateFlow must be an s_2 or the cast throws.
     */
    public final void updateState(Object obj) {
        ConstraintController constraintController = this.controller;
        c_2 constraintState;
        if (constraintController.isSatisfied(obj)) {
            constraintState = new b_2(constraintController.getLimit());
        } else {
            constraintState = a_2.a;
        }
        s_2 mutableStateFlow = (s_2) this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.k(constraintState);
    }
}
