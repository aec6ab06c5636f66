/*
 * Encodes a client-info object as two named fields: a fixed client type of
 * ClientType.ANDROID_FIREBASE, then the object's androidClientInfo value.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder<Object> {

    /**
     * One shared instance; the encoder keeps no per-call state.
     */
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");

    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY =
            FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must actually be a ClientInfo; any other type fails the cast with a
        // ClassCastException.
        ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        ClientInfo clientInfo = (ClientInfo) clientInfoBase;
        // Always writes the same client type, whatever the input holds.
        objectEncoderContext.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        objectEncoderContext.add(ANDROID_CLIENT_INFO_KEY, clientInfo.androidClientInfo);
    }
}
