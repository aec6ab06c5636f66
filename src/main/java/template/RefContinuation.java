package template;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefContinuation extends ContinuationImpl {
    public ResolveContext context;
    public int label;
    public RefStepper next;
    public final RefStepper owner;
    public Object result;
    public RefStepper step;

    public RefContinuation(RefStepper refStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = refStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolve continues from label with the saved steps.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
