/*
 * Finds the ViewModelStoreOwner for the current composition. It reads LocalViewModelStoreOwner,
 * whose default is null. When nothing was provided, it falls back to the owner registered on the
 * current Android View tree.
 */
package app.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;



import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreCompose {
    /**
     * Structural equality means that providing an equal owner again does not count as a change for
     * readers.
     */
    public static final DynamicProvidableCompositionLocal LocalViewModelStoreOwner = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), NullLambda.instance);

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // Every startReplaceGroup here must be matched by endReplaceGroup; the inner group exists
        // only on the fallback path.
        composer.startReplaceGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (owner == null) {
            // No owner provided: fall back to the one attached to the current view tree.
            composer.startReplaceGroup(1382572291);
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // Can still be null when neither the composition local nor the view tree supplies an
        // owner.
        return owner;
    }
}
