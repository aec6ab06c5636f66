package n2;

import androidx.navigation.NavBackStackEntry;

/**
 * Pairs an entry with its dialog; both are fixed once constructed.
 */
public final class EntryDialogPair {
    public final NavBackStackEntry entry;
    public final PairedDialog dialog;

    public EntryDialogPair(NavBackStackEntry entry2, PairedDialog dialog2) {
        this.entry = entry2;
        this.dialog = dialog2;
    }
}
