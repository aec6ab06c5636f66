package app.report2;

import com.sunmi.printerx.api.PrintResult;

public final class PrintDrawerResult extends PrintResult {
    public final da.n_2 continuation;

    public PrintDrawerResult(da.n_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(int i, String str) {
        // Resumes whatever code and message arrive, so a failed open still releases the caller.
        this.continuation.resumeWith(F9.o_2.a);
    }
}
