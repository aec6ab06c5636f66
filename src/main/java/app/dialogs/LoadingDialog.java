package app.dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog that its caller gives its window features and content (the EDC tender's wait). */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
