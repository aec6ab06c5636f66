package n2;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ClearEntryStateViewModel extends ViewModel {
    public WeakReference completeTransition;

    @Override
    public final void onCleared() {
        WeakReference weakReference = this.completeTransition;
        if (weakReference != null) {
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) weakReference.get();
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        // completeTransition must be set before onCleared() runs or this throws; a referent that was already collected is
        // skipped silently.
        Intrinsics.throwUninitializedPropertyAccessException("completeTransition");
        throw null;
    }
}
