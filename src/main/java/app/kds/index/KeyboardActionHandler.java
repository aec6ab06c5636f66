package app.kds.index;

import app.focus.FocusHandler;
import kotlin.jvm.functions.Function1;
import app.input.KeyboardActions;
import kotlin.jvm.internal.Intrinsics;
import app.lang.Unit;

/**
 * Keyboard action callback. Every kind clears focus, so kind only tells instances apart.
 */
public final class KeyboardActionHandler implements Function1 {
    public final int kind;
    public final FocusHandler focusHandler;

    public KeyboardActionHandler(FocusHandler focusHandler, int kind){
        this.kind = kind;
        this.focusHandler = focusHandler;
    }

    @Override
    public final Object invoke(Object receiver) {
        KeyboardActions scope = (KeyboardActions) receiver;
        switch (this.kind) {
            case 0:
                // This throws on a null receiver before focus is touched.
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                this.focusHandler.clearFocus();
                return Unit.INSTANCE;

            default:
            Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
            this.focusHandler.clearFocus();

        }
        return Unit.INSTANCE;
    }
}
