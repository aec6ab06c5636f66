/*
 * Handles transition callbacks in one of two fixed modes, chosen by the constructor. Mode 0 chains
 * runners: when the watched transition ends, it plays target. Mode 1 tracks a TransitionSet: the
 * first begin starts the set, and each end counts down pendingCount until the last one finishes
 * it.
 */
package app.transition;

public final class TransitionListener extends Transition {
    public final int mode;
    /**
     * In mode 1, this must be assigned a TransitionSet before any callback, because begin and end
     * cast it.
     */
    public TransitionRunner target;

    public TransitionListener() {
        super();
        this.mode = 1;
    }

    @Override
    public void begin(TransitionRunner transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // The started flag stops the set from being started again when several children
                // begin.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void end(TransitionRunner transition) {
        switch (this.mode) {
            case 0:
                this.target.play();
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // Example: with pendingCount 3, the third end brings it to 0, which resets started
                // and calls finish.
                int remaining = transitionSet.pendingCount - 1;
                transitionSet.pendingCount = remaining;
                if (remaining == 0) {
                    transitionSet.started = false;
                    transitionSet.finish();
                }
                // In both modes the listener detaches after one end, so each listener reacts to a
                // single run.
                transition.removeListener(this);
                return;
        }
    }

    public TransitionListener(TransitionRunner transitionRunner) {
        super();
        this.mode = 0;
        this.target = transitionRunner;
    }
}
