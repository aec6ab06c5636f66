/*
 * Wraps a deferred call to a callback on a stored argument as a no-argument function that returns
 * Unit. The kind value picks the branch: 0 casts the argument to Checker and passes it to
 * callback, and any other kind casts callback to CheckerItemCallback and passes a CheckerItem.
 */
package app.orders.ui;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.realm.S_2;

import itemcallbacks.CheckerItemCallback;

import app.model.Checker;
import app.model.CheckerItem;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Callback callback;
    public final S_2 argument;

    public ActionLambda(Callback callback, S_2 argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((Checker) this.argument);
                return Unit.INSTANCE;
            default:
                ((CheckerItemCallback) this.callback).invoke((CheckerItem) this.argument);
                return Unit.INSTANCE;
        }
    }
}
