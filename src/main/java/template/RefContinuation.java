/*
 * Continuation for ExprNode.ACCESS.eval. context, next and step keep that call's evaluation
 * context and two ACCESS nodes while it is suspended, and invokeSuspend re-enters eval with this
 * object.
 */
package template;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import korlibs.template.ExprNode;
import korlibs.template.Template;

public final class RefContinuation extends ContinuationImpl {
    public Template.EvalContext context;
    public int label;
    public ExprNode.ACCESS next;
    public final ExprNode.ACCESS owner;
    public Object result;
    public ExprNode.ACCESS step;

    public RefContinuation(ExprNode.ACCESS refStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = refStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call to eval as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.eval(null, this);
    }
}
