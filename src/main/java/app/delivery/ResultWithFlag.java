/*
 * Pairs a ResponseRecord with a Boolean success flag; both are stored as given and either may be
 * null.
 */
package app.delivery;

import app.model.ResponseRecord;

public final class ResultWithFlag {
    public final ResponseRecord result;
    public final Boolean isSuccess;

    public ResultWithFlag(ResponseRecord result, Boolean isSuccess) {
        this.result = result;
        this.isSuccess = isSuccess;
    }
}
