/*
 * Holds only constants: two int arrays of attribute resource ids, kept in the order given.
 */
package app.attrs;

// Styleable attribute id arrays.
public abstract class AttrIds {
   public static final int[] firstAttrIds = new int[]{2130969229, 2130969669};
   public static final int[] secondAttrIds = new int[]{16842931, 2130969246, 2130969247, 2130969248, 2130969300, 2130969311, 2130969312};
}
