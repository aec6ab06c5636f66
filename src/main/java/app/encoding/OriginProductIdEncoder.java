package app.encoding;

import java.io.IOException;

/**
 * Writes a Prequest with a single field, the originAssociatedProductId, under the key
 * "originAssociatedProductId".
 */
public final class OriginProductIdEncoder implements o7.c_2 {

    public static final OriginProductIdEncoder INSTANCE = new OriginProductIdEncoder();

    public static final o7.b_2 ORIGIN_ASSOCIATED_PRODUCT_ID_KEY =
            o7.b_2.a("originAssociatedProductId");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        PrequestBase prequestBase = (PrequestBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        Prequest prequest = (Prequest) prequestBase;
        objectEncoderContext.f(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, prequest.originAssociatedProductId);
    }
}
