package app.orders.ui;

import intrinsics.CoroutineSingletons;
import coroutines.Continuation2;

public final class ContinuationImpl extends Continuation2 {
    public int label;
    public final SuspendBlock block;
    public Object result;

    public ContinuationImpl(SuspendBlock suspendBlock, Continuation2 continuation) {
        super(continuation);
        this.block = suspendBlock;
    }

    /**
     * Stores the resumed result, sets the top bit of label, and re-enters block with this
     * continuation. It returns the block's result, which may be COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, null, this);
    }
}
