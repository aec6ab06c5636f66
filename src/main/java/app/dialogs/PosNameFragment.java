/*
 * A dialog fragment asking for the name under which this device is registered as a POS terminal.
 * onCreateView checks the required views of dialog_terminal_name, stores an ItemBinding and makes
 * the window background transparent. onActivityCreated, which runs after the view exists, prefills
 * the name field and wires cancel and confirm to RegisterTerminalClickListener codes 0 and 1. The
 * static responseListener must lead to the LoginActivity before either button is used.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.concurrent.CallbackDispatcher;
import app.database.ViewHelpers;
import app.handlers.ItemBinding;
import androidx.fragment.app.DialogFragment;
import tormevel.id.android.R;

public final class PosNameFragment extends DialogFragment {

  /**
   * Static and shared by every instance; RegisterTerminalClickListener casts its target to
   * LoginActivity for both buttons.
   */
  public static CallbackDispatcher responseListener;
  /**
   * Assigned in onCreateView. onActivityCreated and the listeners read it and throw if it is still
   * null.
   */
  public ItemBinding binding;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The binding is needed here, so this code depends on onCreateView having run first, as the
    // fragment lifecycle orders it.
    super.onActivityCreated(savedInstanceState);
    ItemBinding itemBinding = this.binding;

    if (itemBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    Context context = requireContext();

    // Prefill the terminal name with the device id
    ContentResolver contentResolver = context.getContentResolver();
    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
    String string = Settings.Secure.getString(contentResolver, "android_id");
    // A null device id throws here before any listener is wired, leaving the buttons without
    // handlers.
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

    ((EditText) itemBinding.nameInput).setText(string);

    ItemBinding cancelBinding = this.binding;

    if (cancelBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Code 0 on the cancel button closes the dialog and reports cancellation.
    RegisterTerminalClickListener cancelListener = new RegisterTerminalClickListener(this, 0);
    ((LinearLayout) cancelBinding.cancelButton).setOnClickListener(cancelListener);

    ItemBinding confirmBinding = this.binding;

    if (confirmBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Code 1 on the confirm button validates the name and sends the registration.
    RegisterTerminalClickListener registerListener = new RegisterTerminalClickListener(this, 1);
    ((RelativeLayout) confirmBinding.confirmButton).setOnClickListener(registerListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int resId;

    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_terminal_name, container, false);

    // resId always holds the id being looked up, so a failed lookup reaches the exception at the
    // end with that id's name. Several views are only checked for presence and are not kept.
    resId = 2131362081;
    if (((ImageView) ViewBindings.findChildViewById(view, 2131362081)) != null) {
      resId = 2131362082;

      LinearLayout cancelButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362082);
      if (cancelButton != null) {
        resId = 2131362216;

        if (((TextView) ViewBindings.findChildViewById(view, 2131362216)) != null) {
          resId = 2131363042;

          if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131363042)) != null) {
            resId = 2131363239;

            RelativeLayout confirmButton = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363239);
            if (confirmButton != null) {
              resId = 2131363313;

              if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363313)) != null) {
                resId = 2131363314;

                EditText nameInput = (EditText) ViewBindings.findChildViewById(view, 2131363314);
                if (nameInput != null) {

                  ItemBinding itemBinding = new ItemBinding((ConstraintLayout) view, cancelButton, confirmButton, nameInput, 16);
                  this.binding = itemBinding;
                  // requireDialog throws when the fragment is not shown as a dialog, so this
                  // fragment must be opened with show().
                  Dialog dialog = requireDialog();

                  ViewHelpers.setBackgroundColor(Color.TRANSPARENT, dialog.getWindow());

                  itemBinding = this.binding;

                  if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }

                  return (ConstraintLayout) itemBinding.root;
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; the message names the resource of the last resId
    // set.
    String resourceName = view.getResources().getResourceName(resId);
    NullPointerException missingViewException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    throw missingViewException;
  }
}
