/*
 * Holds a shared default entry for string-to-string protobuf map fields, built once as a static
 * constant.
 */
package app.order.util;

import com.google.protobuf.WireFormat;

public abstract class ProtoDefaults {
    public static final com.google.protobuf.MapEntryLite<String, String> defaultStringDescriptor = com.google.protobuf.MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING, "",
            WireFormat.FieldType.STRING,
            "");
}
