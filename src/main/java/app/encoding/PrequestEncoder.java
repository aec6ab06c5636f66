/*
 * Encodes a PrivacyContext by writing its prequest value under the single key prequest. Despite
 * its name, the class takes the context object, not a Prequest.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder<Object> {

    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must be a PrivacyContext; other types fail the cast.
        PrivacyContextBase privacyContextBase = (PrivacyContextBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        Prequest prequest = ((PrivacyContext) privacyContextBase).prequest;
        // The nested Prequest is encoded by whichever encoder the context chooses for it.
        objectEncoderContext.add(PREQUEST_KEY, prequest);
    }
}
