/*
 * Routes an end-icon click to one of three text-field delegates held in target, picked by action:
 * 11 empties the field and refreshes its icon, 12 toggles the dropdown, and any other value flips
 * password masking. Each branch casts target without checking, so action and the delegate type
 * must match or the click throws ClassCastException.
 */
package app.dialogs;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.base.BaseActivity;
import app.dispatch.NavigationEvent;
import app.inventory.edit.ApprovalViewHolder;
import app.inventory.stocktake.ReturnHolder;
import app.model.ModelClasses.Receipt2;
import app.textfield.ClearTextDelegate;
import app.textfield.DropdownDelegate;
import app.textfield.PasswordToggleDelegate;
import tormevel.id.android.inventory.InventoryAvailabilityActivity;
import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.inventory.stock_take.details.StockTakeDetailsActivity;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;
import io.realm.Realm;
import io.realm.S_2;
import kotlin.jvm.internal.Intrinsics;

/** The library code (Material text field end icons: clear text, dropdown, password toggle) merged into DispatchClickListener's switch; kept apart, out of the build. */
public abstract class DispatchClickListenerOther {
    /**
     * Only 11 and 12 have their own branches; every other value, including 0, takes the password
     * toggle.
     */
    protected int action;
    protected Object target;
    public final void onClick(View view) {
        switch (this.action) {
            case 11:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // With no field attached the click does nothing, not even an icon refresh; the
                // same holds in the password branch.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 12:
                ((DropdownDelegate) this.target).toggleDropdown();
                return;
            default:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // Masked text is unmasked; any other state, a null method included, becomes
                    // masked, so successive clicks alternate between plain text and dots.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and then the cursor
                    // is left wherever the switch put it.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
