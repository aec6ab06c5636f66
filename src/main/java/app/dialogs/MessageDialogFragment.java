/*
 * Shows a message dialog set up from fragment arguments. onCreate copies the title, body, button
 * text and type index into fields. onCreateView inflates the layout, verifies the views, then sets
 * the icon for the type, the texts, their visibility, the button label and the button listener.
 * The fields are checked on every read, so onCreate must run before onCreateView, which the
 * fragment lifecycle provides. The dialog cannot be cancelled, so it closes only through its
 * button.
 */
package app.dialogs;

import app.dispatch2.MultiCallback;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.ViewHelpers;
import app.dispatch.AmountBinding;
import app.listener.ActionClickListener;
import app.report2.DialogType;
import tormevel.id.android.R;

public final class MessageDialogFragment extends DialogFragment {

    public String title;

    public String body;

    public String buttonText;

    public DialogType type;

    public MultiCallback helper;

    public AmountBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments fall back to empty text and the first dialog type
        Bundle bundle2 = getArguments();
        String string = "";
        String str;
        if (bundle2 == null || (str = bundle2.getString("title")) == null) {
            str = "";
        }
        this.title = str;
        Bundle bundle3 = getArguments();
        String str2;
        if (bundle3 == null || (str2 = bundle3.getString("body")) == null) {
            str2 = "";
        }
        this.body = str2;
        Bundle bundle4 = getArguments();
        String str3;
        if (bundle4 != null && (str3 = bundle4.getString("button_text")) != null) {
            string = str3;
        }
        this.buttonText = string;
        DialogType[] dialogTypes = DialogType.values();
        Bundle bundle5 = getArguments();
        // The stored int is used as an index into DialogType.values(): 1 selects the second
        // constant. An index outside that array throws ArrayIndexOutOfBoundsException. A bundle
        // without the key gives 0.
        this.type = dialogTypes[bundle5 != null ? bundle5.getInt("type") : 0];
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.dialog_message, viewGroup, false);
        // Tracks the ID being looked up, so the exception at the end names the first view that is
        // missing.
        int missingId = 2131362002;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362002);
        if (textView != null) {
            missingId = 2131362215;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362215);
            if (textView2 != null) {
                missingId = 2131362216;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362216);
                if (textView3 != null) {
                    missingId = 2131362458;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362458);
                    if (imageView != null) {
                        missingId = 2131362763;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362763);
                        if (relativeLayout != null) {
                            missingId = 2131363446;
                            // This view is only checked for presence and is not kept in the
                            // binding.
                            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363446)) != null) {
                                this.binding = new AmountBinding((ConstraintLayout) viewInflate, textView, textView2, textView3, imageView, relativeLayout);
                                // Back presses and taps outside do not dismiss the dialog.
                                setCancelable(false);
                                setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                                Dialog dialog = getDialog();
                                // Throws when the fragment is not shown as a dialog.
                                Intrinsics.checkNotNull(dialog);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, window);
                                }
                                AmountBinding amountBinding = this.binding;
                                if (amountBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Ordinal 1 uses R.drawable.ic_dialog_success and ordinal 2 uses R.drawable.ic_dialog_info. Ordinal
                                // 0 and any later type fall back to R.drawable.ic_dialog_error.
                                DialogType dialogType = this.type;
                                if (dialogType == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }
                                // The icon depends on the dialog type
                                ((ImageView) amountBinding.icon).setImageResource(dialogType.ordinal() != 1 ? dialogType.ordinal() != 2 ? R.drawable.ic_dialog_error : R.drawable.ic_dialog_info : R.drawable.ic_dialog_success);
                                AmountBinding amountBinding2 = this.binding;
                                if (amountBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String str2 = this.title;
                                if (str2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                    throw null;
                                }
                                ((TextView) amountBinding2.titleLabel).setText(str2);
                                AmountBinding amountBinding3 = this.binding;
                                if (amountBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView4 = (TextView) amountBinding3.titleLabel;
                                String str3 = this.title;
                                if (str3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                    throw null;
                                }
                                // An empty title hides the view with GONE, so it takes no space in
                                // the layout.
                                textView4.setVisibility(str3.length() > 0 ? View.VISIBLE : View.GONE);
                                AmountBinding amountBinding4 = this.binding;
                                if (amountBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String str4 = this.body;
                                if (str4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("body");
                                    throw null;
                                }
                                ((TextView) amountBinding4.bodyLabel).setText(str4);
                                AmountBinding amountBinding5 = this.binding;
                                if (amountBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView5 = (TextView) amountBinding5.bodyLabel;
                                String str5 = this.body;
                                if (str5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("body");
                                    throw null;
                                }
                                // Same rule for the body: empty means GONE and any text means
                                // VISIBLE.
                                textView5.setVisibility(str5.length() <= 0 ? View.GONE : View.VISIBLE);
                                AmountBinding amountBinding6 = this.binding;
                                if (amountBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String str6 = this.buttonText;
                                if (str6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("buttonText");
                                    throw null;
                                }
                                // When no "button_text" argument was given, the empty value from
                                // onCreate ends up labelled "OK".
                                if (str6.length() == 0) {
                                    str6 = "OK";
                                }
                                ((TextView) amountBinding6.buttonLabel).setText(str6);
                                AmountBinding amountBinding7 = this.binding;
                                if (amountBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RelativeLayout) amountBinding7.button).setOnClickListener(new ActionClickListener(this, 27));
                                AmountBinding amountBinding8 = this.binding;
                                if (amountBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout = (ConstraintLayout) amountBinding8.root;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
