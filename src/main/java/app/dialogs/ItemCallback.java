/*
 * Notified by ActionClickListener after an item is saved, right before the dialog closes.
 */
package app.dialogs;

public interface ItemCallback {
    void onDone();
}
