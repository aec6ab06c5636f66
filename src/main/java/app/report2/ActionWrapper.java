/*
 * Adapts a Function0 so that invoking it runs the wrapped action and yields Unit.INSTANCE,
 * discarding whatever the action returned.
 */
package app.report2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action and returns Unit.INSTANCE. Every value of kind does the same.
 */
public final class ActionWrapper implements Function0 {

    public final int kind;
    public final Function0 action;

    public ActionWrapper(Function0 actionCallback, int i1) {
        this.kind = i1;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        // kind only picks a branch. If action throws, the exception propagates and no Unit is
        // returned.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
