package app.text;

// Walks a text one code point at a time and tells each one's bidi directionality.
public final class TextScanner {
    // Directionality of every char below U+0700, looked up instead of computed.
    public static final byte[] directionalityCache = new byte[0x700];

    static {
        for (int i = 0; i < directionalityCache.length; i++) {
            directionalityCache[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;

    public final int length;

    public int index;

    public char lastChar;

    public TextScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    // Steps back over the code point before index and returns its directionality.
    public byte previousDirectionality() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? directionalityCache[lastChar] : Character.getDirectionality(lastChar);
    }
}
