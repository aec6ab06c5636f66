/*
 * Wraps an upstream Flow so that each collect puts a FlowOperator, picked by kind, between the
 * upstream and the caller's collector. The operator is given the collector, and the upstream emits
 * into the operator. SettingsRepository builds one of these with kind 0 and one with kind 1.
 */
package app.report2;

import kotlin.Unit;

import app.model.FlowOperator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final Flow upstream;
    public final int kind;

    /**
     * The constructor only stores its arguments. Nothing is collected until collect is called, and
     * each call builds a fresh operator.
     */
    public MappedFlow(Flow upstream, int i1) {
        this.kind = i1;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 uses NormalOrientation and kind 1 uses ProcessorSupportsQmsMode. Every other
        // value, such as 2 or -1, uses GetCompleteCheckers.
        switch (this.kind) {
            case 0:
                FlowOperator transformer = new FlowOperator.NormalOrientation(collector);
                Object collect = this.upstream.collect(transformer, continuation);
                // A suspended marker is passed back unchanged so the caller suspends too.
                // Otherwise Unit.INSTANCE is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                FlowOperator transformer1 = new FlowOperator.ProcessorSupportsQmsMode(collector);
                Object collect1 = this.upstream.collect(transformer1, continuation);
                return collect1 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect1 : Unit.INSTANCE;
            default:
                FlowOperator transformer2 = new FlowOperator.GetCompleteCheckers(collector);
                Object collect2 = this.upstream.collect(transformer2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
