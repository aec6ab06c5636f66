package app.report2;

/**
 * Keeps both owner references between re-entries of fetchAllMatches.
 */
public final class FetchAllMatchesContinuation extends L9.c_2 {
    public Object result;
    public int label;
    public MatchRepository owner;
    public final MatchRepository owner0;

    public FetchAllMatchesContinuation(MatchRepository matchRepository, L9.c_2 continuation) {
        super(continuation);
        this.owner0 = matchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next fetchAllMatches call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner0.fetchAllMatches(this);
    }
}
