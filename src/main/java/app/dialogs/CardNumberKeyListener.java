/*
 * Reacts to Enter in the member-select fragment's card field by trimming the typed text, keeping
 * at most its last 12 characters and asking the fragment's presenter to find the member by card.
 */
package app.dialogs;

import kotlin.text.StringsKt;
import app.listener.CardType;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityManualDiscountBinding;
import app.handlers.MemberPresenter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class CardNumberKeyListener implements View.OnKeyListener {

    public final MemberSelectFragment fragment;

    public CardNumberKeyListener(MemberSelectFragment doesSearch) {
        this.fragment = doesSearch;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter is consumed; key-up and every other key return false so
        // the EditText still handles them.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }

        MemberSelectFragment fragment = this.fragment;
        MemberPresenter presenter = fragment.adapter;

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        ActivityManualDiscountBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CharSequence cardNumber = ((EditText) binding.cardNumberInput).getText();
        CharSequence trimmed = StringsKt.trim((CharSequence) cardNumber.toString());
        // takeLast keeps shorter strings whole: " 1234 " becomes "1234", while a 16-character
        // number keeps its final 12.
        presenter.findMember(StringsKt.takeLast(trimmed.toString(), 12),
                CardType.CARD);

        return true;
    }
}
