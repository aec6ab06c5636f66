package app.encoding;

import java.io.IOException;

/**
 * Writes a Blob as two fields, clearBlob first and encryptedBlob second. Both are written whether
 * or not either is null.
 */
public final class EncryptedBlobEncoder implements o7.c_2 {

    public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();

    public static final o7.b_2 CLEAR_BLOB_KEY = o7.b_2.a("clearBlob");

    public static final o7.b_2 ENCRYPTED_BLOB_KEY = o7.b_2.a("encryptedBlob");

    @Override
    public final void a(Object obj, Object encoder) throws IOException {
        BlobBase blobBase = (BlobBase) obj;
        o7.d_2 objectEncoderContext = (o7.d_2) encoder;
        Blob blob = (Blob) blobBase;
        objectEncoderContext.f(CLEAR_BLOB_KEY, blob.clearBlob);
        objectEncoderContext.f(ENCRYPTED_BLOB_KEY, blob.encryptedBlob);
    }
}
