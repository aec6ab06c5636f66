/*
 * Encodes a log request by writing its logEvents value under the single key logRequest.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder<Object> {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must be a LogRequest; other types fail the cast.
        LogRequestBase logRequestBase = (LogRequestBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        LogRequest logRequest = (LogRequest) logRequestBase;
        // Each element inside logEvents is encoded by whatever the context picks for it, not by
        // this class.
        objectEncoderContext.add(LOG_REQUEST_KEY, logRequest.logEvents);
    }
}
