package n2;

import app.navigation2.p_2;

/**
 * Pairs an entry with its j; both are fixed once constructed.
 */
public final class i_2 {
    public final p_2 a;
    public final j b;

    public i_2(p_2 entry2, j dialog2) {
        this.a = entry2;
        this.b = dialog2;
    }
}
