/*
 * Single-method callback through which a listener receives a message string.
 */
package app.dialogs;

public interface MessageCallback {
    void onMessageReceived(String message);
}
