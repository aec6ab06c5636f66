package app.dialogs;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.Order;
import app.model.OrderType;
import app.pos.OrderRepository;
import app.report.TaggedAction;

import io.realm.Realm;

/**
 * Creates a new dine-in order for the table dialog, then runs a Realm write with that order and
 * the fragment.
 */
public final class DineInCoroutine extends L9.i_2 implements Function2 {
    public final TableFragment fragment;

    public DineInCoroutine(TableFragment tableFragment, J9.d_2 continuation) {
        super(2, continuation);
        this.fragment = tableFragment;
    }

    @Override
    public final J9.d_2 create(Object obj, J9.d_2 continuation) {
        return new DineInCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DineInCoroutine) create((da.D_2) obj, (J9.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K9.a_2 suspended = K9.a_2.COROUTINE_SUSPENDED;
        I3.B_2.B(obj);
        TableFragment tableFragment = this.fragment;
        Order selectedOrder = ((OrderRepository) tableFragment.orderRepository.getValue()).newOrder(OrderType.DINE_IN);
        Realm.getDefaultInstance().M(new TaggedAction(6, selectedOrder, tableFragment));
        return Unit.INSTANCE;
    }
}
