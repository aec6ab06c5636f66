/*
 * Resumes the waiting coroutine with Unit once the drawer open call reports back, whatever code
 * and message it gives, so a failure never leaves the caller suspended.
 */
package app.report2;

import com.sunmi.printerx.api.PrintResult;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class PrintDrawerResult extends PrintResult {
    public final CancellableContinuation continuation;

    public PrintDrawerResult(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(int i, String str) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
