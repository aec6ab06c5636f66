/*
 * Continuation for DefaultBlocks.BlockGroup.eval; context and iterator keep that call's evaluation
 * context and loop position while it is suspended.
 */
package template;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import korlibs.template.DefaultBlocks;
import korlibs.template.Template;

public final class IteratorContinuation extends ContinuationImpl {
    public Template.EvalContext context;
    public Iterator iterator;
    public int label;
    public final DefaultBlocks.BlockGroup owner;
    public Object result;

    public IteratorContinuation(DefaultBlocks.BlockGroup nodeList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = nodeList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption when eval receives the continuation back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.eval(null, this);
    }
}
