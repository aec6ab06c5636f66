/*
 * Empty abstract supertype that Blob extends; it declares no members.
 */
package app.encoding;

public abstract class BlobBase {
}
