package app.layouts;

import android.view.View;

/** View binding of the yes/no confirm dialog. */
public final class ConfirmDialogBinding {
    public View root;
    public View messageTextView;
    public View titleTextView;
    public View noTextView;
    public View noLayout;
    public View yesLayout;
    public View yesTextView;
}
