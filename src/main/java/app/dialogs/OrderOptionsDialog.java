/*
 * A non-cancelable dialog fragment with a notes field and three controls for rejecting an order.
 * onCreateView inflates dialog_order_options, checks the required child views and builds an
 * EditCashPositionBinding. It then wires each control to a RejectOrderClickListener: code 0 on
 * okButton sends the reject request with the typed notes, while code 1 on cancelButton and code 2
 * on the close image only dismiss. The static responseListener must be set before code 0 runs,
 * since it leads to the NewOrderFragment whose order is rejected.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.ViewHelpers;
import app.dispatch.EditCashPositionBinding;
import app.report.OrderCancelResponseHandler;
import tormevel.id.android.R;

public final class OrderOptionsDialog extends DialogFragment {
  /**
   * Static, so it is shared by every instance and the last assignment wins. It is read by
   * RejectOrderClickListener, not by this class.
   */
  public static OrderCancelResponseHandler responseListener;

  /**
   * Built in onCreateView and null until then. RejectOrderClickListener reads its notes input
   * after dismissing.
   */
  public EditCashPositionBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses and outside touches do not close the dialog; only the three wired controls do.
    setCancelable(false);
    // STYLE_NORMAL with the platform Material light dialog theme.
    setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int resId;

    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_order_options, container, false);

    // resId always holds the id being looked up, so a failed lookup falls through to the exception
    // at the end with that id's name. Several views are only checked for presence and are not
    // kept.
    resId = 2131362081;
    ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, 2131362081);
    if (closeImage != null) {

      resId = 2131362082;
      if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362082)) != null) {
        resId = 2131362098;

        if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131362098)) != null) {
          resId = 2131362216;

          if (((TextView) ViewBindings.findChildViewById(view, 2131362216)) != null) {
            resId = 2131362465;

            if (((ImageView) ViewBindings.findChildViewById(view, 2131362465)) != null) {
              resId = 2131362749;

              if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362749) != null) {
                resId = 2131362752;

                EditText cancelEditText = (EditText) ViewBindings.findChildViewById(view, 2131362752);
                if (cancelEditText != null) {
                  resId = 2131362788;
                  RelativeLayout cancelButton = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362788);

                  if (cancelButton  != null) {
                    resId = 2131362789;
                    RelativeLayout okButton = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362789);

                    if (okButton != null) {
                      binding = new EditCashPositionBinding((ConstraintLayout) view, 
                          closeImage, cancelEditText, cancelButton, okButton, 14);
                      Dialog dialog = getDialog();
                      // Unlike OrderNotesDialog, a missing dialog throws here instead of skipping
                      // the window step, so this fragment must be shown as a dialog.
                      Intrinsics.checkNotNull(dialog);
                      Window dialogWindow = dialog.getWindow();
                      if (dialogWindow != null) {
                        ViewHelpers.setWindowBackground(0, dialogWindow);
                      }

                      EditCashPositionBinding editCashPositionBinding = binding;
                      if (editCashPositionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }

                      // Code 0, which dismisses and then posts the reject request, is attached to
                      // okButton.
                      RejectOrderClickListener cancelListener = new RejectOrderClickListener(this, 0);
                      ((RelativeLayout) editCashPositionBinding.okButton).setOnClickListener(cancelListener);
                      EditCashPositionBinding positionBinding = binding;
                      if (positionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }

                      // Code 1 on cancelButton only dismisses.
                      RejectOrderClickListener okListener = new RejectOrderClickListener(this, 1);
                      ((RelativeLayout) positionBinding.cancelButton).setOnClickListener(okListener);
                      EditCashPositionBinding positionBinding1 = binding;

                      if (positionBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }

                      // Code 2 on the close image also only dismisses; it has its own code but
                      // shares that branch's behavior.
                      RejectOrderClickListener closeListener = new RejectOrderClickListener(this, 2);
                      ((ImageView) positionBinding1.closeButton).setOnClickListener(closeListener);
                      
                      EditCashPositionBinding editCashPositionBinding1 = binding;

                      if (editCashPositionBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }

                      ConstraintLayout root = (ConstraintLayout) editCashPositionBinding1.root;
                      return root;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. The message names the resource of the last resId
    // set.
    String resourceName = view.getResources().getResourceName(resId);
    NullPointerException missingViewException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    throw missingViewException;
  }
}
