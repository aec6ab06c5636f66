/*
 * Encodes a PrivacyContextWrapper as two fields. The first is the wrapped privacyContext value;
 * the second is a productIdOrigin that is always ProductIdOrigin.EVENT_OVERRIDE, whatever the
 * input holds.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder<Object> {

    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY =
            FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must be a PrivacyContextWrapper; anything else fails the cast.
        PrivacyContextWrapperBase privacyContextWrapperBase = (PrivacyContextWrapperBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        objectEncoderContext.add(
                PRIVACY_CONTEXT_KEY,
                ((PrivacyContextWrapper) privacyContextWrapperBase).privacyContext);
        // Constant value: no field of the input affects what is written under productIdOrigin.
        objectEncoderContext.add(PRODUCT_ID_ORIGIN_KEY, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
