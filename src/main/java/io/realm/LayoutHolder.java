/*
 * Wraps a RealmChangeListener so it can serve as an ObjectChangeListener, passing on the model and
 * dropping the change set. Two wrappers around the same listener instance are equal and share a
 * hash.
 */
package io.realm;

public final class LayoutHolder implements ObjectChangeListener {
    public final RealmChangeListener listener;

    public LayoutHolder(RealmChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onChange(RealmModel model, io.realm.internal.ObjectChangeSet changeSet) {
        this.listener.onChange(model);
    }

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
