package io.realm;

/**
 * Adapts I_2 to T_2. The change set is dropped and only the model is passed on.
 */
public final class LayoutHolder implements T_2 {
    public final I_2 listener;

    public LayoutHolder(I_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(P_2 model, io.realm.internal.p_2 changeSet) {
        this.listener.a(model);
    }

    /**
     * Equality is by listener identity, which keeps hashCode consistent with it.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if(obj instanceof LayoutHolder && this.listener == ((LayoutHolder)obj).listener) {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
