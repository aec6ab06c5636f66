/*
 * Callback that receives the note text a user submits.
 */
package app.dialogs;

public interface NoteSubmitListener {
    void submit(String str);
}
