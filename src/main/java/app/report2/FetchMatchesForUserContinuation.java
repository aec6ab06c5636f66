/*
 * Suspension state for MatchRepository.fetchMatchesForUser. On resume it stores the incoming
 * value, sets the sign bit of label and calls fetchMatchesForUser again, passing 0 and this
 * object.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMatchesForUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MatchRepository owner0;
    public final MatchRepository owner;

    public FetchMatchesForUserContinuation(MatchRepository matchRepository, Continuation<Object> continuation) {
        super(continuation);
        this.owner = matchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMatchesForUser(0, this);
    }
}
