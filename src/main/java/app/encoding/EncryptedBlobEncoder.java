/*
 * Writes a Blob's clearBlob and encryptedBlob values under keys of the same names, in that order,
 * into the supplied encoder context.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EncryptedBlobEncoder implements ObjectEncoder<Object> {

    public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();

    public static final FieldDescriptor CLEAR_BLOB_KEY = FieldDescriptor.of("clearBlob");

    public static final FieldDescriptor ENCRYPTED_BLOB_KEY = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, ObjectEncoderContext encoder) throws IOException {
        // The argument must be a Blob; anything else fails the cast.
        BlobBase blobBase = (BlobBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        Blob blob = (Blob) blobBase;
        // Both fields are added even when one is null; how a null is written is left to the
        // context.
        objectEncoderContext.add(CLEAR_BLOB_KEY, blob.clearBlob);
        objectEncoderContext.add(ENCRYPTED_BLOB_KEY, blob.encryptedBlob);
    }
}
