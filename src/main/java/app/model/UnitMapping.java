package app.model;

/**
 * Maps {@link ItemGroup} (the unit a material is counted in) ordinals to the branch numbers of a switch over that enum.
 */
public abstract class UnitMapping {
    public static final int[] SWITCH_MAP;

    static {
        int[] is = new int[ItemGroup.values().length];
        try {
            // Ordinal 0 maps to branch 1, ordinal 2 to branch 2 and ordinal 1 to branch 3. Any
            // other ordinal stays 0, which matches no branch.
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = is;
    }
}
