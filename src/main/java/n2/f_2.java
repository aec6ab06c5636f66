package n2;

import androidx.lifecycle.c0_2;

import java.lang.ref.WeakReference;

public final class f_2 extends c0_2 {
    public WeakReference b;

    @Override
    public final void d() {
        WeakReference weakReference = this.b;
        if (weakReference != null) {
            S9.a_2 callback = (S9.a_2) weakReference.get();
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        // b must be set before d() runs or this throws; a referent that was already collected is
        // skipped silently.
        T9.k.j("completeTransition");
        throw null;
    }
}
