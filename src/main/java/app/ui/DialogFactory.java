package app.ui;

import android.os.Bundle;

import app.dialogs.MessageDialogFragment;
import app.report2.DialogType;

/**
 * Builds the one-button message dialog. The int argument of the longer forms is the mask of the
 * arguments left at their defaults (no title, an "OK" button, no type), as the callers pass it.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static MessageDialogFragment create(String body) {
        return create(body, null, 29);
    }

    public static MessageDialogFragment create(String body, DialogType type, int defaults) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", "");
        arguments.putString("body", body);
        arguments.putString("button_text", "OK");
        arguments.putInt("type", type == null ? DialogType.ERROR.ordinal() : type.ordinal());
        dialog.setArguments(arguments);
        return dialog;
    }

    public static MessageDialogFragment createMessageDialog(String body, DialogType type, int defaults) {
        return create(body, type, defaults);
    }
}
