package io.realm;

public final class i_2 extends Q_2 {
    @Override
    public final Class c() {
        return k.class;
    }

    /**
     * Passes value straight to Q_2.
     */
    public i_2(P_2 value) {
        super(value);
    }
}
