/*
 * Lets ExprNode.OBJECT_LIT.eval pause and continue. entries, iterator and index hold its loop
 * position, and current and pendingValue hold its in-progress values. invokeSuspend stores the
 * resumed value in result before re-entering eval with this object.
 */
package template;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import korlibs.template.ExprNode;
import korlibs.template.Template;

/**
 * Fields keep the loop state of ExprNode.OBJECT_LIT.eval across suspensions.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public kotlin.Pair current;
    public HashMap entries;
    public ExprNode fallbackResolver;
    public int index;
    public Iterator iterator;
    public int label;
    public final ExprNode.OBJECT_LIT owner;
    public Object pendingValue;
    public Object result;
    public ExprNode resolver;
    public Template.EvalContext scope;

    public ResolveContinuation(ExprNode.OBJECT_LIT resolveStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resolveStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, eval treats this object as a resumed call rather than a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.eval(null, this);
    }
}
