package app.report2;

import app.navigation.ActionDispatcher;

/**
 * Forwards Realm change events to the callback. Both modes behave the same way.
 */
public final class RealmChangeListener implements io.realm.t_2 {
    public final int mode;
    public final ActionDispatcher callback;

    public RealmChangeListener(ActionDispatcher actionDispatcher, int i) {
        this.mode = i;
        this.callback = actionDispatcher;
    }

    @Override
    public final void a(Object obj, io.realm.internal.D_2 changeSet) {
        int i = this.mode;
        ActionDispatcher actionDispatcher = this.callback;
        switch (i) {
            case 0:
                // The cast fails if this listener is attached to results of another type.
                actionDispatcher.invoke((io.realm.X_2) obj, changeSet);
                break;
            default:
                actionDispatcher.invoke((io.realm.X_2) obj, changeSet);
                break;
        }
    }
}
