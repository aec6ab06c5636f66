/*
 * Pairs a clear and an encrypted byte array, stored by reference without copying.
 */
package app.encoding;

public final class Blob extends BlobBase {
    public final byte[] clearBlob;

    public final byte[] encryptedBlob;

    public Blob(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}
