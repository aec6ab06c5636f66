/*
 * Data binding for the web view screen. It exposes no variables, so executeBindings has nothing to
 * bind and only clears the pending bits. invalidateAll marks the binding pending and asks for a
 * rebind. hasPendingBindings reports whether any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding extends AbstractWebBinding {
    // Maps view ids to binding indexes.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings is false until
     * invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362646, 1);
        VIEW_ID_MAP.put(2131361963, 2);
        VIEW_ID_MAP.put(2131363343, 3);
        VIEW_ID_MAP.put(2131362478, 4);
        VIEW_ID_MAP.put(2131362576, 5);
        VIEW_ID_MAP.put(2131362651, 6);
        VIEW_ID_MAP.put(2131363451, 7);
    }

    public WebViewBinding(View root, ImageView btnClose, ConstraintLayout clTitleBar, TextView tvTitle, WebView wvCustom) {
        // Receives its views ready-made rather than through mapBindings, so VIEW_ID_MAP is not
        // consulted here.
        super(root, btnClose, clTitleBar, tvTitle, wvCustom);
    }

    @Override // BindingBase
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock matches hasPendingBindings and invalidateAll, which take the
            // same lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override // BindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // BindingBase
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class sets; any nonzero value counts as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding declares no variables.
        return false;
    }
}
