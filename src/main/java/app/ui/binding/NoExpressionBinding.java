/*
 * Tracks only whether a rebind is pending, through dirtyFlags. The constructor and invalidateAll
 * set it nonzero, executeBindings clears it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the layouts' bindings that bind no expressions and look up no views. */
public abstract class NoExpressionBinding extends ViewDataBinding {
    public long dirtyFlags;

    protected NoExpressionBinding(View root) {
        super(null, root, 0);
        this.dirtyFlags = -1L;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable; every id returns false.
        return false;
    }
}
