/*
 * A protobuf lite builder around a given message that adds nothing to the base builder.
 */
package app.order.util;

public final class ProtoPayload extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoPayload(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
