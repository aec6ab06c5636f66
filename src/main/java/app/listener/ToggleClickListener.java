/*
 * Flips one of the member form's two opt-in flags on each click and swaps the matching checkbox
 * drawable. Mode 0 handles newsletters through the binding's iconView; any other mode handles
 * WhatsApp marketing through statusView. The icon follows the new value: a flag that was false
 * becomes true and gets the checked drawable.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import tormevel.id.android.R;
import tormevel.id.android.members.MemberCreationActivity;

import app.ui.binding.FormBinding2;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Zero selects the newsletter toggle; every other value selects WhatsApp marketing.
     */
    public final int mode;
    public final MemberCreationActivity activity;

    public ToggleClickListener(MemberCreationActivity memberCreationActivity, int i) {
        this.mode = i;
        this.activity = memberCreationActivity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.mode) {
            case 0:
                MemberCreationActivity memberCreationActivity = this.activity;
                boolean z = memberCreationActivity.allowNewsletters;
                memberCreationActivity.allowNewsletters = !z;
                FormBinding2 formBinding2 = memberCreationActivity.binding;
                if (formBinding2 != null) {
                    // z is the value before the flip, so true means the box has just been cleared
                    // and gets the unchecked drawable.
                    if (z) {
                        i = R.drawable.checkbox_unchecked;
                    } else {
                        i = R.drawable.checkbox_checked;
                    }
                    ((ImageView) formBinding2.iconView).setImageResource(i);
                    return;
                }
                // The flag is flipped before the binding is checked, so it changes even when this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MemberCreationActivity memberCreationActivity2 = this.activity;
                boolean z2 = memberCreationActivity2.allowWhatsappMarketing;
                memberCreationActivity2.allowWhatsappMarketing = !z2;
                FormBinding2 formBinding22 = memberCreationActivity2.binding;
                if (formBinding22 != null) {
                    // z2 is the old WhatsApp flag, so true leads to the unchecked drawable,
                    // matching the newsletter branch.
                    if (z2) {
                        i = R.drawable.checkbox_unchecked;
                    } else {
                        i = R.drawable.checkbox_checked;
                    }
                    // The WhatsApp checkbox icon lives in the binding's statusView, not its
                    // iconView.
                    ((ImageView) formBinding22.statusView).setImageResource(i);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
