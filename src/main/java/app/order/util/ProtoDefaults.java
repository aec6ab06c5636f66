package app.order.util;

import com.google.protobuf.S0_2;

public abstract class ProtoDefaults {
    public static final com.google.protobuf.Y_2 defaultStringDescriptor = new com.google.protobuf.Y_2(
            S0_2.STRING,
            S0_2.STRING,
            "");
}
