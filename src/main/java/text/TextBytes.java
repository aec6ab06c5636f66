package text;

import java.nio.charset.StandardCharsets;

// Text to bytes the way PDF files store plain text: one byte a char (ISO-8859-1).
public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
