/*
 * Encodes a network-info object as two fields, networkType followed by mobileSubtype, each read
 * straight from the NetworkInfo instance.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder<Object> {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");

    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must be a NetworkInfo; anything else fails the cast.
        NetworkInfoBase networkInfoBase = (NetworkInfoBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        NetworkInfo networkInfo = (NetworkInfo) networkInfoBase;
        // Values are passed through unchanged; this class does no mapping or validation.
        objectEncoderContext.add(NETWORK_TYPE_KEY, networkInfo.networkType);
        objectEncoderContext.add(MOBILE_SUBTYPE_KEY, networkInfo.mobileSubtype);
    }
}
