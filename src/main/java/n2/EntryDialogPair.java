package n2;

import androidx.navigation.NavBackStackEntry;

/**
 * Pairs an entry with its j; both are fixed once constructed.
 */
public final class i_2 {
    public final NavBackStackEntry a;
    public final j b;

    public i_2(NavBackStackEntry entry2, j dialog2) {
        this.a = entry2;
        this.b = dialog2;
    }
}
