package n2;

import androidx.lifecycle.LifecycleObserver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// The dialog navigator's attach bookkeeping: the tags restored and waiting for their dialog
// fragment, the observer of each attached dialog, the dialogs in transition by tag.
public final class DialogFragmentNavigator {
    public final Set<String> restoredTagsAwaitingAttach = new LinkedHashSet<>();

    public final LifecycleObserver observer;

    public final Map<String, Object> transitioningFragments = new LinkedHashMap<>();

    public DialogFragmentNavigator(LifecycleObserver observer) {
        this.observer = observer;
    }
}
