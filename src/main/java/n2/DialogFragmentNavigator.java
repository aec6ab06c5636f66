package n2;

import androidx.lifecycle.LifecycleObserver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// The dialog navigator's attach bookkeeping: e holds the tags restored and waiting for their
// dialog fragment, f observes each attached dialog, g holds the dialogs in transition by tag.
public final class d_2 {
    public final Set<String> e = new LinkedHashSet<>();

    public final LifecycleObserver f;

    public final Map<String, Object> g = new LinkedHashMap<>();

    public d_2(LifecycleObserver observer) {
        this.f = observer;
    }
}
