package template;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import reflection.Resolvable;

/**
 * Fields keep the loop state of ResolveStepper.resolve across suspensions.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public F9.h_2 current;
    public HashMap entries;
    public Resolvable fallbackResolver;
    public int index;
    public Iterator iterator;
    public int label;
    public final ResolveStepper owner;
    public Object pendingValue;
    public Object result;
    public Resolvable resolver;
    public ResolveScope scope;

    public ResolveContinuation(ResolveStepper resolveStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resolveStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolve continues from label using these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
