/*
 * Holds twelve shape parts and copies them into a new r6.j on build(): four corners, four corner
 * sizes and four edges, each in the order top left, top right, bottom right, bottom left. The
 * constructor gives every part a default, so build() works without any setter being called first.
 */
package app.ui.binding;
import java.util.Objects;

/** The library code merged into ShapeAppearanceBuilder (Material ShapeAppearanceModel.Builder: default corners, sizes and edges, build); kept apart, out of the build. */
public abstract class ShapeAppearanceBuilderOther {
    public Object topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner, topLeftSize, topRightSize, bottomRightSize, bottomLeftSize, topLeftEdge, topRightEdge, bottomRightEdge, bottomLeftEdge;

    public ShapeAppearanceBuilderOther() {
        this.topLeftCorner = new r6.i_2();
        this.topRightCorner = new r6.i_2();
        this.bottomRightCorner = new r6.i_2();
        this.bottomLeftCorner = new r6.i_2();
        this.topLeftSize = new r6.a_2(0.0f);
        this.topRightSize = new r6.a_2(0.0f);
        this.bottomRightSize = new r6.a_2(0.0f);
        this.bottomLeftSize = new r6.a_2(0.0f);
        this.topLeftEdge = new r6.e_2(0);
        this.topRightEdge = new r6.e_2(0);
        this.bottomRightEdge = new r6.e_2(0);
        this.bottomLeftEdge = new r6.e_2(0);
    }

    /**
     * Static and reads no builder state. It acts only on a value that is an r6.d_2 but not an
     * r6.i_2.
     */
    public static void checkCornerTreatments(a.a_2 cornerTreatment) {
        if (!(cornerTreatment instanceof r6.i_2) && (cornerTreatment instanceof r6.d_2)) {
            Objects.requireNonNull((r6.d_2) cornerTreatment);
        }
    }

    /**
     * The fields are plain Object, so a value of the wrong type in any of them fails here with a
     * ClassCastException. Corners go to a through d, sizes to e through h and edges to i through
     * l, all in the same corner order.
     */
    public r6.j build() {
        r6.j model = new r6.j(0);
        model.a = (a.a_2) this.topLeftCorner;
        model.b = (a.a_2) this.topRightCorner;
        model.c = (a.a_2) this.bottomRightCorner;
        model.d = (a.a_2) this.bottomLeftCorner;
        model.e = (r6.c_2) this.topLeftSize;
        model.f = (r6.c_2) this.topRightSize;
        model.g = (r6.c_2) this.bottomRightSize;
        model.h = (r6.c_2) this.bottomLeftSize;
        model.i = (r6.e_2) this.topLeftEdge;
        model.j = (r6.e_2) this.topRightEdge;
        model.k = (r6.e_2) this.bottomRightEdge;
        model.l = (r6.e_2) this.bottomLeftEdge;
        return model;
    }

    /**
     * Each corner gets its own size object, and corners and edges are left as they are. Example:
     * 8f sets all four sizes to 8f.
     */
    public void setAllCornerSizes(float size) {
        this.topLeftSize = new r6.a_2(size);
        this.topRightSize = new r6.a_2(size);
        this.bottomRightSize = new r6.a_2(size);
        this.bottomLeftSize = new r6.a_2(size);
    }
}
