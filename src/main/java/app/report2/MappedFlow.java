package app.report2;

import kotlin.Unit;

import app.model.FlowOperator;

/**
 * Wraps each collector in a FlowOperator before collecting upstream. kind picks its variant: 0
 * uses 5, 1 uses 6, and any other value uses 7.
 */
public final class MappedFlow implements ga.i_2 {

    public final ga.i_2 upstream;
    public final int kind;

    public MappedFlow(ga.i_2 upstream, int i1) {
        this.kind = i1;
        this.upstream = upstream;
    }

    @Override
    public final Object b(ga.j collector, J9.d_2 continuation) {
        switch (this.kind) {
            case 0:
                FlowOperator transformer = new FlowOperator(collector, 5);
                Object collect = this.upstream.b(transformer, continuation);
                // A suspended marker is passed back unchanged so the caller suspends too.
                // Otherwise Unit.INSTANCE is returned.
                return collect == K9.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                FlowOperator transformer1 = new FlowOperator(collector, 6);
                Object collect1 = this.upstream.b(transformer1, continuation);
                return collect1 == K9.a_2.COROUTINE_SUSPENDED ? collect1 : Unit.INSTANCE;
            default:
                FlowOperator transformer2 = new FlowOperator(collector, 7);
                Object collect2 = this.upstream.b(transformer2, continuation);
                return collect2 == K9.a_2.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
