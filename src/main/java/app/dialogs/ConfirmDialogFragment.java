/*
 * Shows a text-input confirmation dialog whose title and message come from static fields, which
 * are set before the dialog is shown. onCreate applies a light Material dialog theme. onCreateView
 * inflates the layout, checks each required view, wraps the root, texts, input field and two
 * buttons in a MultiTypeDelegate, makes the window background transparent, fills in the texts and
 * wires the two buttons. The confirm listener receives that delegate, which holds the input field.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.ViewHelpers;
import tormevel.id.android.R;
import transport.channel.MultiTypeDelegate;

public final class ConfirmDialogFragment extends DialogFragment {

    public static MultiTypeDelegate binding;

    /**
     * Static, so a value set for one dialog stays for the next one unless it is overwritten; empty
     * by default.
     */
    public static String title = "";

    public static String message = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.dialog_text_input_confirm, viewGroup, false);
        // Holds the ID currently being looked up, so the exception at the end names the first view
        // that is missing.
        int missingId = 2131362098;
        if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362098)) != null) {
            missingId = 2131362215;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362215);
            if (textView != null) {
                missingId = 2131362216;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362216);
                if (textView2 != null) {
                    missingId = 2131362465;
                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362465)) != null) {
                        missingId = 2131362749;
                        if (((FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362749)) != null) {
                            missingId = 2131362752;
                            EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, 2131362752);
                            if (editText != null) {
                                missingId = 2131362788;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362788);
                                if (relativeLayout != null) {
                                    missingId = 2131362789;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362789);
                                    if (relativeLayout2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                        MultiTypeDelegate delegate = new MultiTypeDelegate(constraintLayout, textView, textView2, editText, relativeLayout, relativeLayout2);
                                        // The window is set only after every required view
                                        // was found.
                                        Dialog dialog = getDialog();
                                        // Throws when the fragment has no dialog, for example when
                                        // it is added as a plain fragment.
                                        Intrinsics.checkNotNull(dialog);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, window);
                                        }
                                        // textView2 holds the title and textView holds the
                                        // message.
                                        textView2.setText(title);
                                        textView.setText(message);
                                        // This listener gets the delegate and so can reach the
                                        // input field; the other button gets only the fragment.
                                        relativeLayout2.setOnClickListener(new adapters.ActionClickListener(29, this, delegate));
                                        relativeLayout.setOnClickListener(new DispatchClickListener(this, 2));
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
