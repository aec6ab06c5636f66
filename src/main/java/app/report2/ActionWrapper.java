package app.report2;

/**
 * Runs the wrapped action and returns F9.o_2.a. Every value of kind does the same.
 */
public final class ActionWrapper implements S9.a_2 {

    public final int kind;
    public final S9.a_2 action;

    public ActionWrapper(S9.a_2 actionCallback, int i1) {
        this.kind = i1;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return F9.o_2.a;
            case 1:
                action.invoke();
                return F9.o_2.a;
            default:
                action.invoke();
                return F9.o_2.a;
        }
    }
}
