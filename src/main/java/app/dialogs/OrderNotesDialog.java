/*
 * A dialog fragment that shows a cancel-order form for one Order. onCreateView inflates
 * dialog_cancel_order, checks the required child views and keeps the used ones in a FileUtils
 * binding. It then lists the order's redemptions and wires the two buttons to
 * CancelOrderClickListener with codes 0 and 1. The order field must be set by whoever creates the
 * fragment before its view is created. A missing layout view fails fast with a
 * NullPointerException naming it, and the fragment dismisses itself whenever its view is
 * destroyed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.concurrent.CallbackDispatcher;
import app.database.ViewHelpers;
import app.binding.FileUtils;
import kotlin.collections.CollectionsKt;
import app.model.Order;
import app.report2.AppUtils2;
import actions.ItemMapper;

import java.util.AbstractCollection;
import tormevel.id.android.R;

public final class OrderNotesDialog extends DialogFragment {
  public CallbackDispatcher responseListener;
  /**
   * Must be assigned before the view is created. onCreateView throws an uninitialized-property
   * exception when it is null.
   */
  public Order order;
  /**
   * Stays null until onCreateView builds it; every later read checks it first.
   */
  public FileUtils binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    String noOrderError;

    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_cancel_order, container, false);
    // i always holds the id being looked up. When a lookup returns null, control falls out of the
    // nested ifs to the exception at the end, which names that id. Some views are only checked for
    // presence and are not kept.
    int i = 2131362081;
    if (((ImageView) ViewBindings.findChildViewById(view, 2131362081)) != null) {
      i = 2131362082;
      LinearLayout cancelButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362082);
      if (cancelButton != null) {
        i = 2131362216;
        if (((TextView) ViewBindings.findChildViewById(view, 2131362216)) != null) {
          i = 2131362752;
          EditText cancellationReasonInput = (EditText) ViewBindings.findChildViewById(view, 2131362752);
          if (cancellationReasonInput != null) {
            i = 2131362757;
            if (((TextView) ViewBindings.findChildViewById(view, 2131362757)) != null) {
              i = 2131362997;
              ConstraintLayout noItemsSection = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362997);
              if (noItemsSection != null) {
                i = 2131362998;
                TextView noOrderText = (TextView) ViewBindings.findChildViewById(view, 2131362998);
                if (noOrderText != null) {
                  i = 2131362999;
                  if (((TextView) ViewBindings.findChildViewById(view, 2131362999)) != null) {
                    i = 2131363239;
                    RelativeLayout confirmButton = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363239);
                    if (confirmButton != null) {
                      i = 2131363251;
                      SwitchCompat separateOrderSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363251);
                      if (separateOrderSwitch != null) {
                        // The binding keeps the root plus only the views this dialog reads or
                        // wires: the input, both buttons, the items section and its text.
                        this.binding = new FileUtils((ConstraintLayout) view, cancelButton, cancellationReasonInput, noItemsSection, noOrderText, confirmButton, separateOrderSwitch);
                        Dialog dialog = getDialog();
                        // The window step is skipped when there is no dialog or window, as when
                        // the fragment is used as a plain embedded fragment.
                        if (dialog != null) {
                          Window window = dialog.getWindow();
                          if (window != null) {
                            ViewHelpers.setWindowBackground(0, window);
                          }
                        }
                        // The order is read only after the binding exists, so a missing order
                        // throws after the layout checks have passed.
                        Order order2 = order;
                        if (order2 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("order");
                          throw null;
                        }
                        // List the order's redemptions one per line (the switch cancels them too); hide the section when there are none
                        AbstractCollection items = order2.getRedemptions();
                        // A null redemptions collection leaves the section as the layout defines
                        // it, neither hidden nor shown.
                        if (items != null) {
                          if (items.isEmpty()) {
                            FileUtils fileUtils = this.binding;
                            if (fileUtils == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            AppUtils2.hide((ConstraintLayout) fileUtils.itemsSection);
                          } else {
                            FileUtils fileUtils2 = this.binding;
                            if (fileUtils2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            AppUtils2.show((ConstraintLayout) fileUtils2.itemsSection);
                            FileUtils fileUtils3 = this.binding;
                            if (fileUtils3 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            // joinToString with limit -1 joins every item, with no truncation and
                            // no prefix or suffix, each rendered by ItemMapper(15). For example,
                            // three redemptions give three lines. The result, held in
                            // noOrderError, becomes the items text.
                            ItemMapper itemMapper = new ItemMapper(15);
                            noOrderError = CollectionsKt.joinToString(items, "\n", "", "", -1, "...", itemMapper);
                            ((TextView) fileUtils3.itemsText).setText(noOrderError);
                          }
                        }
                        FileUtils fileUtils4 = this.binding;
                        if (fileUtils4 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                        // Code 0 goes on the cancel button and code 1 on the confirm button; each
                        // listener keeps this fragment to reach the binding and order.
                        CancelOrderClickListener cancelListener = new CancelOrderClickListener(this, 0);
                        ((LinearLayout) fileUtils4.cancelButton).setOnClickListener(cancelListener);
                        FileUtils fileUtils5 = this.binding;
                        if (fileUtils5 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                        CancelOrderClickListener confirmListener = new CancelOrderClickListener(this, 1);
                        ((RelativeLayout) fileUtils5.confirmButton).setOnClickListener(confirmListener);
                        FileUtils fileUtils6 = this.binding;
                        if (fileUtils6 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                        // The checked root is returned as the fragment's view, so the dialog shows
                        // the inflated layout.
                        ConstraintLayout root = (ConstraintLayout) fileUtils6.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
    }
    // Reached only when a required lookup fails. The message uses the resource name of the id last
    // stored in i.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Closing with state loss allowed removes the dialog whenever its view goes away, including
    // after state was saved, when a plain dismiss() would throw.
    dismissAllowingStateLoss();
  }
}
