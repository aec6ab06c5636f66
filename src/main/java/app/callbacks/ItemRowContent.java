package app.callbacks;

import app.model.Checker;
import app.navigation.ActionDispatcher;

import java.util.Date;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Content for each list index. Kind 0 draws a row, highlighted when it matches the selected
 * checker. Kind 1 draws a chip in left-to-right layout. The drawing (compiled Compose) is kept
 * apart in ItemRowContentOther, out of the build: here the rows draw nothing yet.
 */
public final class ItemRowContent extends Lambda implements Function4 {
    public final Function handler;
    public final Object state;
    public final List items;
    public final Checker selected;
    public final int kind;

    /**
     * Kind 0: state holds the date and handler holds the status handler.
     */
    public ItemRowContent(List items, Checker selected, Date date, QueueStatusHandler handler) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.selected = selected;
        this.state = date;
        this.handler = handler;
    }

    /**
     * Kind 1: state holds the list state (the row's click: to the checker's details) and handler
     * holds the selection callback.
     */
    public ItemRowContent(List items, Function1 listState, Checker selected, ActionDispatcher callback) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.state = listState;
        this.selected = selected;
        this.handler = callback;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
