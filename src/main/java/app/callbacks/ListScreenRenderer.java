/*
 * Captures the arguments of CallbacksUtils.QueueContent so the call can be replayed through the
 * Function2 shape that receives a composer. invoke passes the stored values in constructor order,
 * followed by the composer and a changed value from updateChangedFlags(flags | 1). The second
 * invoke argument is ignored.
 */
package app.callbacks;

import app.model.Checker;
import app.queue.CallbacksUtils;

import java.util.Date;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListScreenRenderer implements Function2 {
    public final QueueStatusHandler onFirst;
    public final List items;
    public final Checker item;
    public final int flags;
    public final NavigationAction onSecond;
    public final NavigationAction onThird;
    public final QueueStatusHandler onFourth;
    public final Date date;
    public final QueueStatusHandler onFifth;

    /**
     * Parameter order matches QueueContent's argument order, not the field order. Swapping
     * onFourth and onFifth, or the two NavigationActions, would compile and wire the wrong
     * callbacks.
     */
    public ListScreenRenderer(List items, QueueStatusHandler onFirst, NavigationAction onSecond, NavigationAction onThird, Date date, Checker item, QueueStatusHandler onFourth, QueueStatusHandler onFifth, int flags) {
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.date = date;
        this.item = item;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // The stored flags get their low bit set before updateChangedFlags, the same step
        // PanelRenderer, PaymentScreenRenderer and ScaffoldRenderer take.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CallbacksUtils.QueueContent(this.items, this.onFirst, this.onSecond,
                this.onThird, this.date, this.item,
                this.onFourth, this.onFifth,
                composer2, changed);
        return Unit.INSTANCE;
    }

}
