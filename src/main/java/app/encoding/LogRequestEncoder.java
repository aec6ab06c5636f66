package app.encoding;

import java.io.IOException;

/**
 * Writes a LogRequest. Passing any other type fails at the cast.
 */
public final class LogRequestEncoder implements o7.c_2 {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final o7.b_2 LOG_REQUEST_KEY = o7.b_2.a("logRequest");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        LogRequestBase logRequestBase = (LogRequestBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        LogRequest logRequest = (LogRequest) logRequestBase;
        // Only logEvents is written, under the key "logRequest".
        objectEncoderContext.f(LOG_REQUEST_KEY, logRequest.logEvents);
    }
}
