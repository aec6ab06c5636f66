/*
 * Packs four 8-bit components into one int as ARGB, with alpha in the top byte, and the getters
 * shift and mask each byte back out.
 */
package graphics;

// An RGBA colour, each component 0..255.
public class BaseColor {
    public final int value;

    public BaseColor(int red, int green, int blue, int alpha) {
        // Each component is masked to its low 8 bits, so 256 becomes 0; e.g. (255, 0, 0) packs to
        // 0xFFFF0000.
        value = ((alpha & 0xFF) << 24) | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
    }

    public BaseColor(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public int getRed() {
        return (value >> 16) & 0xFF;
    }

    public int getGreen() {
        return (value >> 8) & 0xFF;
    }

    public int getBlue() {
        return value & 0xFF;
    }

    public int getAlpha() {
        // The mask is needed because >> sign-extends: alpha 255 makes value negative.
        return (value >> 24) & 0xFF;
    }
}
