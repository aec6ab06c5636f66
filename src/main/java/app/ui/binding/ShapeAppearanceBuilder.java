package app.ui.binding;

import java.util.Objects;

/**
 * The fields are typed Object and cast in build, so assigning the wrong type only fails there,
 * with ClassCastException.
 */
public final class ShapeAppearanceBuilder {
    public Object bottomLeftCorner;
    public Object bottomRightCorner;
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomLeftSize;
    public Object bottomRightSize;
    public Object topLeftSize;
    public Object topRightSize;
    public Object bottomLeftEdge;
    public Object bottomRightEdge;
    public Object topLeftEdge;
    public Object topRightEdge;
    // the report list's binding (ReportIndexFragment): its root and eleven report rows
    public Object root, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow, ninthRow, tenthRow, eleventhRow;

    // Leaves every corner, size and edge unset.
    public ShapeAppearanceBuilder(int i) {}
}
