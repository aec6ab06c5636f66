package app.report;

import app.widgets.ExpandController;
import app.widgets.FocusController;

/** The library roles merged into FocusChangeListener (a text field's expand and focus controllers, kinds 1 and other); kept apart, out of the build. */
public abstract class FocusChangeListenerOther {
    final void onFocusChange(Object target, boolean z, int kind) {
        switch (kind) {
            case 1:
                ExpandController expandController = (ExpandController) target;
                // Re-applies the current expanded state whenever focus changes either way.
                expandController.setExpanded(expandController.isExpanded());
                return;
            default:
                FocusController focusController = (FocusController) target;
                // Focus is recorded before update runs; on loss the controller also collapses and
                // drops its pending flag.
                focusController.focused = z;
                focusController.update();
                if (!z) {
                    focusController.setExpanded(false);
                    focusController.pending = false;
                    return;
                }
                return;
        }
    }
}
