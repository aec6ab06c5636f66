/*
 * Handles the notes dialog's two buttons. Action 0 dismisses the dialog; any other action passes
 * the edited text to the static noteListener and then dismisses.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;

import app.handlers.OrderHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NotesDialogClickListener implements View.OnClickListener {
    public final int action;
    public final NotesDialogFragment fragment;

    public NotesDialogClickListener(NotesDialogFragment notesDialogFragment, int i) {
        this.action = i;
        this.fragment = notesDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // NotesDialogFragment wires action 1 to its submit view, and every non-zero code takes
        // that same branch.
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // The static listener must be assigned before submit, and binding exists once
                // onCreateView has run. The text is handed over before dismiss is called.
                NoteSubmitListener noteSubmitListener = NotesDialogFragment.noteListener;
                if (noteSubmitListener != null) {
                    NotesDialogFragment notesDialogFragment = this.fragment;
                    OrderHandler orderHandler = notesDialogFragment.binding;
                    if (orderHandler != null) {
                        noteSubmitListener.submit(((EditText) orderHandler.secondary).getText().toString());
                        notesDialogFragment.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
        }
    }
}
