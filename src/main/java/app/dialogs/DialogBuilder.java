/*
 * A plain Dialog that only passes its Context to Dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

public final class DialogBuilder extends Dialog {
    public DialogBuilder(Context context) {
        super(context);
    }
}
