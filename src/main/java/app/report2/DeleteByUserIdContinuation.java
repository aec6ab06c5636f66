/*
 * Suspension state for MatchRepository.deleteByUserId. On resume, invokeSuspend stores the value,
 * sets the sign bit of label and calls deleteByUserId again with 0 and this object.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteByUserIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MatchRepository owner;

    public DeleteByUserIdContinuation(MatchRepository matchRepository, Continuation<Object> continuation) {
        super(continuation);
        this.owner = matchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteByUserId(0, this);
    }
}
