/*
 * Holds one product id as a boxed Integer, so null is a possible value.
 */
package app.encoding;

public final class Prequest extends PrequestBase {
    public final Integer originAssociatedProductId;

    public Prequest(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }
}
