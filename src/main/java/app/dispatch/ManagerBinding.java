/*
 * Inflates the manager layout once and keeps its root and three child views, found by id, in final
 * fields, so callers need no further lookups.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tormevel.id.android.R;

/** View binding of the member authorization dialog (MemberDialog): cancel, confirm and the error line. */
public final class ManagerBinding {
    public final View root;
    public final View cancelButton;
    public final View confirmButton;
    public final TextView errorText;

    public ManagerBinding(View root, View cancelButton, View confirmButton, TextView errorText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.errorText = errorText;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent instead of the inflated layout, so
     * root is then the parent and the lookups search all of it.
     */
    public static ManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.manager, parent, attachToParent);
        // A missing id yields null, which is stored as is.
        return new ManagerBinding(root, root.findViewById(R.id.cancel_button), root.findViewById(R.id.confirm_button),
                (TextView) root.findViewById(R.id.error_text));
    }
}
