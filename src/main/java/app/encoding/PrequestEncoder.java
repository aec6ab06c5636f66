package app.encoding;

import java.io.IOException;

/**
 * Writes a PrivacyContext by emitting its nested prequest under the key "prequest".
 */
public final class PrequestEncoder implements o7.c_2 {

    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    public static final o7.b_2 PREQUEST_KEY = o7.b_2.a("prequest");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        PrivacyContextBase privacyContextBase = (PrivacyContextBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        Prequest prequest = ((PrivacyContext) privacyContextBase).prequest;
        objectEncoderContext.f(PREQUEST_KEY, prequest);
    }
}
