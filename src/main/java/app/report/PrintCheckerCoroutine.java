package app.report;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

/** Prints the checker tickets of the new-order screen's open order, launched from its print menu. */
public final class PrintCheckerCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NewOrderFragment fragment;

    public PrintCheckerCoroutine(NewOrderFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return OrderPrints.printOrderChecker(this.fragment, continuation);
    }
}
