/*
 * Encodes a Prequest as a single field, writing its originAssociatedProductId under the key
 * originAssociatedProductId.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginProductIdEncoder implements ObjectEncoder<Object> {

    public static final OriginProductIdEncoder INSTANCE = new OriginProductIdEncoder();

    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY =
            FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must be a Prequest, even though it is first cast to PrequestBase.
        PrequestBase prequestBase = (PrequestBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        Prequest prequest = (Prequest) prequestBase;
        // The value is written as stored, so a null id is handed to the context unchanged.
        objectEncoderContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, prequest.originAssociatedProductId);
    }
}
