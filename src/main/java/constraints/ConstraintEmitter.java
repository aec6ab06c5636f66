/*
 * Turns each value a controller's tracker reports into a ConstraintsState and offers it on a
 * producer channel. When isSatisfied returns true, it sends ConstraintsNotMet carrying getLimit();
 * when it returns false, it sends the shared ConstraintsMet instance.
 */
package constraints;

import androidx.work.impl.constraints.ConstraintsState;


import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ConstraintEmitter {
    public final ConstraintController controller;
    public final ProducerScope stateFlow;

    public ConstraintEmitter(ConstraintController constraintController, ProducerScope stateFlow) {
        this.controller = constraintController;
        this.stateFlow = stateFlow;
    }

    public final void updateState(Object obj) {
        ConstraintController constraintController = this.controller;
        ConstraintsState constraintState;
        if (constraintController.isSatisfied(obj)) {
            constraintState = new ConstraintsState.ConstraintsNotMet(constraintController.getLimit());
        } else {
            constraintState = ConstraintsState.ConstraintsMet.INSTANCE;
        }
        SendChannel mutableStateFlow = (SendChannel) this.stateFlow;
        // getClass fails fast with NullPointerException when no channel was supplied.
        mutableStateFlow.getClass();
        // offer does not suspend, and its boolean result is ignored, so a state the channel
        // refuses is dropped.
        mutableStateFlow.offer(constraintState);
    }
}
