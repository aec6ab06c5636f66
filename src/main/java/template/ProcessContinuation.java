/*
 * Continuation for DefaultBlocks.BlockSet.eval. The context and contextNode fields keep that
 * call's dynamic and evaluation contexts, result holds the value it resumes with, and label
 * records where it stopped.
 */
package template;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import korlibs.template.DefaultBlocks;
import korlibs.template.Template;
import korlibs.template.dynamic.DynamicContext;

public final class ProcessContinuation extends ContinuationImpl {
    public DynamicContext context;
    public Template.EvalContext contextNode;
    public int label;
    public final DefaultBlocks.BlockSet owner;
    public Object result;

    public ProcessContinuation(DefaultBlocks.BlockSet printerDaoHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = printerDaoHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption to eval.
        this.label |= Integer.MIN_VALUE;
        // The value from resolve is returned, which is COROUTINE_SUSPENDED only if it suspends again.
        return this.owner.eval(null, this);
    }
}
