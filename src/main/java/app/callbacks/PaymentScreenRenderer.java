/*
 * Holds the arguments for CallbacksUtils.QueuePane and replays that call when invoked with a
 * composer, ignoring the second argument. The changed value is the stored flags with the low bit
 * set, passed through updateChangedFlags.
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

public final class PaymentScreenRenderer implements Function2 {
    public final List items;
    public final QueueStatusHandler onFirst;
    public final Checker item;
    public final int flags;
    public final QueueStatusHandler onSecond;
    public final QueueStatusHandler onThird;
    public final Date date;

    /**
     * The three QueueStatusHandlers reach QueuePane in the order given here, so callers must
     * supply them in QueuePane's order, since their shared type would not catch a swap.
     */
    public PaymentScreenRenderer(List items, QueueStatusHandler onFirst, QueueStatusHandler onSecond, QueueStatusHandler onThird, Date date, Checker item, int flags) {
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.date = date;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CallbacksUtils.QueuePane(this.items, this.onFirst, this.onSecond,
                this.onThird, this.date, this.item, composer2,
                changed);
        return Unit.INSTANCE;
    }

}
