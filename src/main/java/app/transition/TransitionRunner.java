package app.transition;

import java.util.ArrayList;

// A transition that runs and tells its listeners when it begins and ends.
public class TransitionRunner {
    public final ArrayList<Transition> listeners = new ArrayList<>();

    public void addListener(Transition listener) {
        listeners.add(listener);
    }

    public void removeListener(Transition listener) {
        listeners.remove(listener);
    }

    // Runs the transition: begin, then end, for every listener (a copy, as listeners leave on end).
    public void play() {
        for (Transition listener : new ArrayList<>(listeners)) {
            listener.begin(this);
        }
        for (Transition listener : new ArrayList<>(listeners)) {
            listener.end(this);
        }
    }
}
