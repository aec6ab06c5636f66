package app.transition;

// Listens to a TransitionRunner: told when it begins and when it ends.
public abstract class Transition {
    public void begin(TransitionRunner transition) {
    }

    public void end(TransitionRunner transition) {
    }
}
