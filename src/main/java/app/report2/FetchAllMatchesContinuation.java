/*
 * Carries the resume value and step label of MatchRepository.fetchAllMatches. invokeSuspend
 * records the value, sets label's sign bit and re-enters fetchAllMatches with this object.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAllMatchesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MatchRepository owner;
    public final MatchRepository owner0;

    public FetchAllMatchesContinuation(MatchRepository matchRepository, Continuation<Object> continuation) {
        super(continuation);
        this.owner0 = matchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner0.fetchAllMatches(this);
    }
}
