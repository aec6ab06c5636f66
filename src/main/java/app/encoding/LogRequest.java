/*
 * Wraps a list of log events of any element type, kept as passed.
 */
package app.encoding;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final List<?> logEvents;

    public LogRequest(List<?> logEvents) {
        this.logEvents = logEvents;
    }
}
