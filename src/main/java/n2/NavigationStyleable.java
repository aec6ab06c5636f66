package n2;

/**
 * Each array holds a single attribute id, which readers fetch at index 0; a and b hold the same
 * id.
 */
public abstract class k {
    public static final int[] a = {16842755};
    public static final int[] b = {16842755};
    public static final int[] c = {2130968968};
}
