package app.encoding;

import java.io.IOException;

/**
 * Writes a ClientInfo as two fields.
 */
public final class ClientInfoEncoder implements o7.c_2 {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final o7.b_2 CLIENT_TYPE_KEY = o7.b_2.a("clientType");

    public static final o7.b_2 ANDROID_CLIENT_INFO_KEY =
            o7.b_2.a("androidClientInfo");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        ClientInfo clientInfo = (ClientInfo) clientInfoBase;
        // clientType is always written as ANDROID_FIREBASE, whatever the object holds. Only
        // androidClientInfo comes from the object.
        objectEncoderContext.f(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        objectEncoderContext.f(ANDROID_CLIENT_INFO_KEY, clientInfo.androidClientInfo);
    }
}
