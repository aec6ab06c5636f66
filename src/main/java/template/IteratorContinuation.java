package template;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public ResolveContext context;
    public Iterator iterator;
    public int label;
    public final NodeList owner;
    public Object result;

    public IteratorContinuation(NodeList nodeList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = nodeList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolve continues with the saved iterator.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
