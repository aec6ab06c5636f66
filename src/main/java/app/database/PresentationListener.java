package app.database;

import io.realm.RealmChangeListener;

/**
 * Keeps the customer display's order presentation current: kind 0 hears the order (items and
 * amounts), 1 its item list (items), 2 its redemptions (amounts).
 */
public final class PresentationListener implements RealmChangeListener {
    public final OrderPresentation presentation;
    public final int kind;

    public PresentationListener(OrderPresentation presentation, int kind) {
        this.presentation = presentation;
        this.kind = kind;
    }

    @Override
    public void onChange(Object changed) {
        if (kind != 2) {
            presentation.refreshItems();
        }
        if (kind != 1) {
            presentation.refreshAmounts();
        }
    }
}
