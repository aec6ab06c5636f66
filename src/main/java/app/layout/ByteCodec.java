/*
 * Converts between text and bytes, either a whole string at once or a single character.
 */
package app.layout;

public interface ByteCodec {
    byte[] encode(String text);

    String decode(byte[] bytes);

    byte[] encodeChar(char ch);
}
