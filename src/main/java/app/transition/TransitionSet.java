/*
 * Plays its children as one transition: play counts them, hooks a TransitionListener aimed at the
 * set onto each, then plays them. start and finish notify the set's own listeners.
 */
package app.transition;

import java.util.ArrayList;

// Transitions run together: the set starts with the first child and finishes with the last.
public class TransitionSet extends TransitionRunner {
    public final ArrayList<TransitionRunner> children = new ArrayList<>();

    public boolean started;

    public int pendingCount;

    public void addTransition(TransitionRunner child) {
        children.add(child);
    }

    @Override
    public void play() {
        // Reset on every play to the number of children.
        pendingCount = children.size();
        for (TransitionRunner child : children) {
            TransitionListener listener = new TransitionListener();
            listener.target = this;
            child.addListener(listener);
        }
        // All listeners are attached first, since a child's play reports begin and end before
        // returning.
        for (TransitionRunner child : children) {
            child.play();
        }
    }

    public void start() {
        for (Transition listener : new ArrayList<>(listeners)) {
            listener.begin(this);
        }
    }

    public void finish() {
        for (Transition listener : new ArrayList<>(listeners)) {
            listener.end(this);
        }
    }
}
