package template;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import reflection.Resolvable;

public final class ProcessContinuation extends ContinuationImpl {
    public Resolvable context;
    public ResolveContext contextNode;
    public int label;
    public final PrinterDaoHolder owner;
    public Object result;

    public ProcessContinuation(PrinterDaoHolder printerDaoHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = printerDaoHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolve picks up from label.
        this.label |= Integer.MIN_VALUE;
        // The value from resolve is discarded, and this frame always reports COROUTINE_SUSPENDED.
        this.owner.resolve(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
