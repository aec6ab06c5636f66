package app.encoding;

import java.io.IOException;

/**
 * Writes a NetworkInfo as two fields: networkType first, then mobileSubtype.
 */
public final class NetworkInfoEncoder implements o7.c_2 {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final o7.b_2 NETWORK_TYPE_KEY = o7.b_2.a("networkType");

    public static final o7.b_2 MOBILE_SUBTYPE_KEY = o7.b_2.a("mobileSubtype");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        NetworkInfoBase networkInfoBase = (NetworkInfoBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        NetworkInfo networkInfo = (NetworkInfo) networkInfoBase;
        objectEncoderContext.f(NETWORK_TYPE_KEY, networkInfo.networkType);
        objectEncoderContext.f(MOBILE_SUBTYPE_KEY, networkInfo.mobileSubtype);
    }
}
