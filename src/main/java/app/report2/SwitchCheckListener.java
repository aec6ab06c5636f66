/*
 * Guards a receipt's on/off switch. Turning it on while mode is ReceiptSetting.DISABLED shows a
 * toast naming the receipt and turns the switch back off. Every other change enables or disables
 * the card and its input through AppUtils2.setCardEnabled.
 */
package app.report2;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final String receiptName;
    public final ReceiptSetting mode;
    public final SwitchCompat toggle;
    public final MaterialCardView card;
    public final EditText input;

    public SwitchCheckListener(ReceiptSetting receiptSetting, SwitchCompat switchCompat, String str, MaterialCardView materialCardView, EditText editText) {
        this.mode = receiptSetting;
        this.toggle = switchCompat;
        this.receiptName = str;
        this.card = materialCardView;
        this.input = editText;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Turning the switch off is never blocked, whatever the mode; only a change to checked
        // meets the DISABLED check.
        if (z && this.mode == ReceiptSetting.DISABLED) {
            Toast.makeText(this.toggle.getContext(), this.receiptName + " receipt is not enabled, please contact your administrator to enable this feature.", Toast.LENGTH_SHORT).show();
            // Unchecking re-enters this listener with z false. That call takes the else branch,
            // which disables the card and input.
            compoundButton.setChecked(false);
        } else {
            AppUtils2.setCardEnabled(this.card, z, this.input);
        }
    }
}
