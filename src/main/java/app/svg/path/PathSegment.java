package app.svg.path;

// Base of the path segments (Compose's PathNode, a sealed class that Java can't extend).
public abstract class PathSegment {
    public final boolean isCurve;

    public final boolean isQuad;

    // Bit 1 of mask gives isCurve its default (false), bit 2 does so for isQuad.
    public PathSegment(int mask, boolean isCurve, boolean isQuad) {
        this.isCurve = (mask & 1) == 0 && isCurve;
        this.isQuad = (mask & 2) == 0 && isQuad;
    }
}
