package app.order.util;

public final class ProtoPayload extends com.google.protobuf.C_2 {
    public ProtoPayload(com.google.protobuf.E_2 message) {
        super(message);
    }
}
