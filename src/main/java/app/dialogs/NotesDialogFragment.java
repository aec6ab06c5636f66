/*
 * Shows a notes dialog whose text field is prefilled from the static notes string and whose submit
 * view reports the edit through the static noteListener. onCreateView inflates the layout, checks
 * that each required child exists and builds the OrderHandler binding. onActivityCreated runs
 * afterwards: it makes the window transparent, fills the text and wires both views to
 * NotesDialogClickListener. Both statics must be assigned before the dialog is shown, since a null
 * notes throws in onActivityCreated and a null noteListener throws on submit.
 */
package app.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.ViewHelpers;
import androidx.fragment.app.DialogFragment;
import app.handlers.OrderHandler;
import tormevel.id.android.R;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class NotesDialogFragment extends DialogFragment {
    /**
     * Must be non-null when the dialog starts. An empty string leaves the field untouched instead
     * of setting it.
     */
    public static String notes;
    public static NoteSubmitListener noteListener;

    /**
     * Set in onCreateView. Here, primary is the view that dismisses, secondary is the EditText and
     * tertiary is the view that submits.
     */
    public OrderHandler binding;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
        String str = notes;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notes");
            throw null;
        } else if (str.length() > 0) {
            OrderHandler orderHandler = this.binding;
            if (orderHandler != null) {
                String str2 = notes;
                if (str2 != null) {
                    ((EditText) orderHandler.secondary).setText(str2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notes");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        OrderHandler orderHandler2 = this.binding;
        if (orderHandler2 != null) {
            ((LinearLayout) orderHandler2.primary).setOnClickListener(new NotesDialogClickListener(this, 0));
            OrderHandler orderHandler3 = this.binding;
            if (orderHandler3 != null) {
                ((RelativeLayout) orderHandler3.tertiary).setOnClickListener(new NotesDialogClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_notes, viewGroup, false);
        // i always holds the ID being looked up. If any lookup returns null, the exception below
        // names that missing view.
        int i = 2131362081;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131362081);
        if (imageView != null) {
            i = 2131362082;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362082);
            if (linearLayout != null) {
                i = 2131362752;
                EditText editText = (EditText) ViewFinder.findChildViewById(inflate, 2131362752);
                if (editText != null) {
                    i = 2131362755;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362755);
                    if (linearLayout2 != null) {
                        i = 2131362757;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131362757);
                        if (textView != null) {
                            i = 2131363239;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131363239);
                            if (relativeLayout != null) {
                                // Only the root, the first LinearLayout, the EditText and the
                                // RelativeLayout are kept. The ImageView, the second LinearLayout
                                // and the TextView are only checked for presence.
                                this.binding = new OrderHandler((ConstraintLayout) inflate, linearLayout, editText, relativeLayout, 25);
                                return (ConstraintLayout) inflate;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the tracked ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
