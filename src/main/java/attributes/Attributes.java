/*
 * Exposes a single-entry int array of attribute identifiers as a shared constant.
 */
package attributes;

public abstract class Attributes {
    public static final int[] attributeIds = {2130969012};
}
