package app.report2;

import app.menu2.MenuTarget;
import app.printer2.RoomTable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The size of a table's marker on a room's plan (RoomCapacityLoader: the table type's size at the
 * plan's scale), as a coroutine block.
 */
public final class OrderModificationColumnInfo implements Function2<Object, Object, Object> {
    public final RoomTable marker;
    public final MenuTarget terminal;

    public OrderModificationColumnInfo(RoomTable marker, Continuation continuation, MenuTarget terminal) {
        this.marker = marker;
        this.terminal = terminal;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RoomCapacityLoader(this.terminal, this.marker).run((Continuation) continuation);
    }
}
