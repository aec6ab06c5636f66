package app.encoding;

import java.io.IOException;

/**
 * Writes a PrivacyContextWrapper as two fields.
 */
public final class PrivacyContextEncoder implements o7.c_2 {

    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    public static final o7.b_2 PRIVACY_CONTEXT_KEY = o7.b_2.a("privacyContext");
    public static final o7.b_2 PRODUCT_ID_ORIGIN_KEY =
            o7.b_2.a("productIdOrigin");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        PrivacyContextWrapperBase privacyContextWrapperBase = (PrivacyContextWrapperBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        objectEncoderContext.f(
                PRIVACY_CONTEXT_KEY,
                ((PrivacyContextWrapper) privacyContextWrapperBase).privacyContext);
        // productIdOrigin is always written as EVENT_OVERRIDE, not read from the object. Only
        // privacyContext varies per call.
        objectEncoderContext.f(PRODUCT_ID_ORIGIN_KEY, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
