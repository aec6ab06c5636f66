/*
 * Guards the percent and amount inputs of ManualDiscountActivity as the user types. Text that
 * starts with a dot, or with a zero not followed by a dot, is wiped by setting the field to empty.
 * The amount watcher also rewrites any other text with comma grouping and at most two fraction
 * digits. It strips the commas it added earlier, parses, formats and moves the cursor to the end,
 * detaching itself during the rewrite. Each binding access throws if the activity has not set
 * binding yet.
 */
package promotion;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityManualDiscountBinding;

import kotlin.text.StringsKt;

import tormevel.id.android.promotion.ManualDiscountActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountTextWatcher implements TextWatcher {
    // 0 watches the percent input, any other value the amount input.
    public final int type;
    /**
     * Owner of the inputs; its binding field is read on every edit and never cached.
     */
    public final ManualDiscountActivity activity;

    /**
     * One instance per field: type must match the field the watcher is added to, because the
     * branch picks which EditText gets rewritten.
     */
    public AmountTextWatcher(ManualDiscountActivity manualDiscountActivity, int i) {
        this.type = i;
        this.activity = manualDiscountActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                // Clearing a field calls this watcher again with empty text, which starts with
                // neither a dot nor a zero, so the nested call changes nothing.
                if (!editable.equals("")) {
                    if (StringsKt.startsWith(editable, ".", false)) {
                        ActivityManualDiscountBinding activityManualDiscountBinding3 = this.activity.binding;
                        if (activityManualDiscountBinding3 != null) {
                            ((EditText) activityManualDiscountBinding3.percentInput).setText("");
                        } else {
                            // When binding is not yet set, this throws
                            // UninitializedPropertyAccessException and the field stays as typed.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // A zero not followed by a dot is wiped: "0" and "05" clear, while "0.5"
                    // stays.
                    if (StringsKt.startsWith(editable, "0", false) && !StringsKt.startsWith(editable, "0.", false)) {
                        ActivityManualDiscountBinding activityManualDiscountBinding4 = this.activity.binding;
                        if (activityManualDiscountBinding4 != null) {
                            ((EditText) activityManualDiscountBinding4.percentInput).setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                if (!editable.equals("")) {
                    // A leading dot in the amount field clears it and ends the call.
                    if (StringsKt.startsWith(editable, ".", false)) {
                        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.activity.binding;
                        if (activityManualDiscountBinding5 != null) {
                            ((EditText) activityManualDiscountBinding5.amountInput).setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (StringsKt.startsWith(editable, "0", false) && !StringsKt.startsWith(editable, "0.", false)) {
                        ActivityManualDiscountBinding activityManualDiscountBinding6 = this.activity.binding;
                        if (activityManualDiscountBinding6 != null) {
                            ((EditText) activityManualDiscountBinding6.amountInput).setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ManualDiscountActivity manualDiscountActivity = this.activity;
                        ActivityManualDiscountBinding activityManualDiscountBinding7 = manualDiscountActivity.binding;
                        if (activityManualDiscountBinding7 != null) {
                            // Detach while reformatting so the update does not re-trigger this watcher.
                            ((EditText) activityManualDiscountBinding7.amountInput).removeTextChangedListener(this);
                            // Only the parse can fail here; the catch below keeps the watcher from
                            // being lost.
                            try {
                                // Commas from an earlier pass are removed so parseDouble can read
                                // the text; for example, "1,234" becomes "1234".
                                str = editable.toString().replace(",", "");
                                ActivityManualDiscountBinding activityManualDiscountBinding8 = manualDiscountActivity.binding;
                                if (activityManualDiscountBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Locale.US symbols keep the separators as comma and dot on every
                                // device, so the comma stripping above stays valid.
                                DecimalFormat decimalFormat = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                                // A typed decimal point and typed fraction digits (up to two) are kept.
                                int dotIndex = str.indexOf('.');
                                // Worked cases: "1234" gives "1,234"; "1234." gives "1,234." with
                                // zero fraction digits; "1234.5" gives "1,234.5"; and "1234.567"
                                // is cut to two digits, giving "1,234.57".
                                if (dotIndex >= 0) {
                                    // With a dot in the text the separator is printed even when
                                    // there are no fraction digits, so a trailing dot survives the
                                    // rewrite.
                                    decimalFormat.setDecimalSeparatorAlwaysShown(true);
                                    decimalFormat.setMinimumIntegerDigits(1);
                                    decimalFormat.setMinimumFractionDigits(Math.min(2, str.length() - dotIndex - 1));
                                }
                                ((EditText) activityManualDiscountBinding8.amountInput).setText(decimalFormat.format(Double.valueOf(Double.parseDouble(str))));
                                // After setText the cursor is placed after the last character of
                                // the new text, where the user keeps typing.
                                ActivityManualDiscountBinding activityManualDiscountBinding9 = manualDiscountActivity.binding;
                                if (activityManualDiscountBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((EditText) activityManualDiscountBinding9.amountInput).setSelection(((EditText) activityManualDiscountBinding9.amountInput).getText().length());
                            } catch (NumberFormatException e) {
                                // Reached when parseDouble rejects the text, for example "1.2.3";
                                // the field keeps what was typed.
                                e.printStackTrace();
                            }
                            // The watcher is reattached on both paths, after success or after a
                            // parse failure, so later edits are watched again.
                            ActivityManualDiscountBinding activityManualDiscountBinding10 = manualDiscountActivity.binding;
                            if (activityManualDiscountBinding10 != null) {
                                ((EditText) activityManualDiscountBinding10.amountInput).addTextChangedListener(this);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                // Only the non-null check runs here and in onTextChanged; all the work happens in
                // afterTextChanged.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "char");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "char");
                return;
        }
    }
}
