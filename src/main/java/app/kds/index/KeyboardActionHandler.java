/*
 * Serves as a keyboard action callback that clears focus through the focus manager without forcing
 * it. Both branches do the same thing, so the result does not depend on kind.
 */
package app.kds.index;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KeyboardActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value leads to the same clearFocus(false) call.
     */
    public final int kind;
    public final FocusManager focusHandler;

    public KeyboardActionHandler(FocusManager focusHandler, int kind){
        this.kind = kind;
        this.focusHandler = focusHandler;
    }

    @Override
    public final Object invoke(Object receiver) {
        KeyboardActionScope scope = (KeyboardActionScope) receiver;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                // Passing false does not force the focus to be cleared.
                this.focusHandler.clearFocus(false);
                return Unit.INSTANCE;

            default:
            Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
            this.focusHandler.clearFocus(false);

        }
        return Unit.INSTANCE;
    }
}
