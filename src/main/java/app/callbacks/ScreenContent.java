/*
 * Replays one of three list composables with a composer, reusing loosely typed fields whose
 * meaning depends on the constructor used. Kind 0 draws CallbacksUtils.CheckerList, kind 1 draws
 * CheckerRow and kind 2 draws HomeComposables.CheckerGrid. Each constructor sets kind itself, so
 * invoke's casts match what that constructor stored.
 */
package app.callbacks;

import app.home.HomeComposables;
import app.model.Checker;
import app.queue.CallbacksUtils;
import app.viewmodels.CheckerClickHandler;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object content;
    public final Checker item;
    /**
     * Holds a Date for kinds 0 and 1 but the NavigationAction for kind 2.
     */
    public final Object date;
    public final Function1 callback;
    public final int flags;

    /**
     * Kind 1: the callback stays typed as Function1 and is passed to CheckerRow without a cast.
     */
    public ScreenContent(d0.o_2 content, Checker item, Date date, Function1 callback, int flags) {
        kind = 1;
        this.content = content;
        this.item = item;
        this.date = date;
        this.callback = callback;
        this.flags = flags;
    }

    public ScreenContent(List content, QueueStatusHandler callback, Date date, Checker item, int flags) {
        kind = 0;
        this.content = content;
        this.callback = callback;
        this.date = date;
        this.item = item;
        this.flags = flags;
    }

    /**
     * Kind 2 puts the NavigationAction in the date field, and invoke casts it back for
     * CheckerGrid.
     */
    public ScreenContent(CheckerClickHandler callback, NavigationAction navigationAction, List content, Checker item, int flags) {
        kind = 2;
        this.callback = callback;
        this.date = navigationAction;
        this.content = content;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0:
                R.o_2 composer2 = (R.o_2) composer;
                // Every branch sets the low bit of flags, passes it through R.d_2.V and uses the
                // result as the changed value.
                CallbacksUtils.CheckerList((List) this.content,
                        (QueueStatusHandler) this.callback,
                        (Date) this.date,
                        this.item,
                        composer2,
                        R.d_2.V(flags | 1));
                return Unit.INSTANCE;
            case 1:
                R.o_2 composer3 = (R.o_2) composer;
                CallbacksUtils.CheckerRow(
                        (d0.o_2) this.content,
                        this.item,
                        (Date) this.date,
                        callback,
                        composer3,
                        R.d_2.V(flags | 1));
                return Unit.INSTANCE;
            default:
                R.o_2 composer4 = (R.o_2) composer;
                // Any kind other than 0 and 1 reaches this branch, which only kind 2's constructor
                // produces.
                HomeComposables.CheckerGrid(
                        (CheckerClickHandler) callback,
                        (NavigationAction) date,
                        (List) content,
                        this.item,
                        composer4,
                        R.d_2.V(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
