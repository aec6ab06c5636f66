/*
 * Plain mutable holder of a weight and an int minimum and maximum size.
 */
package app.layout;

public final class SizeSpec {
    public float weight;
    public int minSize;
    public int maxSize;
}
