/*
 * Shows one shift record on screen. The record is found by the "shiftCode" intent extra. onCreate
 * inflates the layout and checks that every required child view exists. It then builds a
 * SectionBinding, loads the record into shift and calls populateViews, which fills the texts and
 * chooses between two panel arrangements. Both binding and shift must be assigned before
 * populateViews or getShift run, or they throw UninitializedPropertyAccessException. When the
 * record has no modifiedAt, populateViews also sets timeMillis and starts a ShiftTimerTicker
 * coroutine, which receives this activity.
 */
package tormevel.id.android.shift;

import app.ui.adapters.FilterTextWatcher;

import app.model.Cart;

import util.Utils;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.shift.ShiftClickListener;
import app.shift.ShiftTimerTicker;

import tormevel.id.android.activities.AutoLockActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.report2.AppUtils;
import app.report2.AppUtils2;

import app.ui.binding.SectionBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import text.StringUtils;

/**
 * The activity extends AutoLockActivity, so whatever that base class adds to the lifecycle runs
 * through the super.onCreate call before any view work here.
 */
public final class ShiftDetailActivity extends AutoLockActivity {
    /**
     * Holds the shift start time as epoch milliseconds. It is set only in the populateViews branch
     * that launches the ticker, and it is public, so code outside this class can read it.
     */
    public long timeMillis;
    /**
     * Stays null until onCreate has found every required view. Every later access checks it and
     * throws UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public SectionBinding binding;
    /**
     * The record being shown. It is assigned once in onCreate from the code lookup and read only
     * through getShift.
     */
    public Cart shift;
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and attachToRoot false; the root is attached afterwards by
        // setContentView, once the binding is complete.
        View view = getLayoutInflater().inflate(2131558479, null, false);
        // Every child view below is required; the first one missing aborts with its resource name.
        int missingId;
        // Each lookup first stores its id in missingId, so a break out of this block leaves the id
        // of the view that failed. The code after the block uses it for the error message.
        bind:
        {
            missingId = 2131361880;
            LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (firstLinearLayout == null) break bind;
            missingId = 2131361881;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (editText == null) break bind;
            missingId = 2131361882;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131361883;
            RelativeLayout firstRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (firstRelativeLayout == null) break bind;
            missingId = 2131361884;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (firstTextView == null) break bind;
            missingId = 2131361963;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView == null) break bind;
            missingId = 2131362025;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362034;
            LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (secondLinearLayout == null) break bind;
            missingId = 2131362036;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362037;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (secondTextView == null) break bind;
            missingId = 2131362085;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362086;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (thirdTextView == null) break bind;
            missingId = 2131362130;
            LinearLayout thirdLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (thirdLinearLayout == null) break bind;
            missingId = 2131362210;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362324;
            RelativeLayout secondRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (secondRelativeLayout == null) break bind;
            missingId = 2131362329;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362330;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (fourthTextView == null) break bind;
            missingId = 2131362331;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362332;
            TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (fifthTextView == null) break bind;
            missingId = 2131362357;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362358;
            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (sixthTextView == null) break bind;
            missingId = 2131362360;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362361;
            TextView seventhTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (seventhTextView == null) break bind;
            missingId = 2131362647;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131362894;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            // The inflated root is cast to LinearLayout; a different root type fails here with a
            // ClassCastException rather than the missing-view error.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = 2131363092;
            // These three views are only checked for presence, with no cast, and are not kept in
            // the binding.
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363095;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363096;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363135;
            TextView eighthTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (eighthTextView == null) break bind;
            missingId = 2131363203;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363204;
            TextView ninthTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (ninthTextView == null) break bind;
            missingId = 2131363205;
            TextView tenthTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tenthTextView == null) break bind;
            missingId = 2131363206;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363207;
            TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (eleventhTextView == null) break bind;
            missingId = 2131363208;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131363351;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;

            // Only the views captured in locals are passed in; views that were merely checked
            // above are not reachable through the binding.
            this.binding = new SectionBinding(rootLayout, firstLinearLayout, editText, firstRelativeLayout,
                    firstTextView, imageView, secondLinearLayout, secondTextView, thirdTextView,
                    thirdLinearLayout, secondRelativeLayout, fourthTextView, fifthTextView, sixthTextView,
                    seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView);
            setContentView(rootLayout);
            // A missing extra is replaced by an empty string, so the lookup always receives a
            // non-null code.
            String stringExtra = getIntent().getStringExtra("shiftCode");
            if (stringExtra == null) {
                stringExtra = "";
            }
            // Looks up the record whose "code" field equals the extra.
            Cart cartByCode = (Cart) Utils.findFirst("getDefaultInstance(...)", Cart.class, "code",
                    stringExtra, 1);
            // If no record matched, this throws a NullPointerException, and the activity never
            // reaches setting shift or populating views.
            Intrinsics.checkNotNull(cartByCode);
            this.shift = cartByCode;
            // Must run after both binding and shift are assigned, because populateViews reads both
            // through checked accesses.
            populateViews();
            SectionBinding sectionBinding = this.binding;
            if (sectionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = sectionBinding.searchInput;
            // The search field gets a FilterTextWatcher built with the field itself and the
            // argument 8.
            textView.addTextChangedListener(new FilterTextWatcher(textView, 8));
            SectionBinding sectionBinding2 = this.binding;
            if (sectionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The icon image and the right panel get separate ShiftClickListener instances, told
            // apart only by their second argument, 0 here and 1 below.
            sectionBinding2.iconImage.setOnClickListener(new ShiftClickListener(this, 0));
            SectionBinding sectionBinding3 = this.binding;
            if (sectionBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) sectionBinding3.rightPanel).setOnClickListener(new ShiftClickListener(this, 1));
            // Returning here skips the missing-view throw that follows the labeled block.
            return;
        }
        // Reached only by a break out of the block; missingId then holds the first required id
        // whose view was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives non-null access to shift. It throws UninitializedPropertyAccessException if called
     * before onCreate has assigned the record.
     */
    public final Cart getShift() {
        Cart cart = this.shift;
        if (cart != null) {
            return cart;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shift");
        throw null;
    }

    /**
     * Fills every text view from the current record. The fee, tip, total, starting cash, code,
     * footer and ended-by texts are set in both cases. Whether modifiedAt is null decides which
     * panels are visible and which extra amounts are written. Calling it again would launch
     * another ticker while modifiedAt is still null.
     */
    public final void populateViews() {
        Locale locale = Locale.US;
        // The formatted starting cash is computed once and reused. It goes to emptyState only when
        // modifiedAt is set, and to errorState in both cases.
        String str = "Rp. ".concat(AppUtils.formatNumber((double) getShift().getStartingCashPosition()));
        // A null modifiedAt selects the layout with leftPanel, header and rightPanel shown and
        // contentContainer and toolbar hidden. The else branch is the exact opposite.
        if (getShift().getModifiedAt() == null) {
            SectionBinding sectionBinding2 = this.binding;
            if (sectionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show((LinearLayout) sectionBinding2.leftPanel);
            SectionBinding sectionBinding3 = this.binding;
            if (sectionBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide((LinearLayout) sectionBinding3.contentContainer);
            SectionBinding sectionBinding4 = this.binding;
            if (sectionBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show(sectionBinding4.header);
            SectionBinding sectionBinding5 = this.binding;
            if (sectionBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide(sectionBinding5.toolbar);
            SectionBinding sectionBinding6 = this.binding;
            if (sectionBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show((RelativeLayout) sectionBinding6.rightPanel);
            // timeMillis is assigned before the launch, so it already holds the start time when
            // the coroutine begins.
            this.timeMillis = getShift().getRequiredStartedAt().getTime();
            // The coroutine runs in the activity's lifecycle scope, which cancels it when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShiftTimerTicker(this, null));
        } else {
            SectionBinding sectionBinding7 = this.binding;
            if (sectionBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide((LinearLayout) sectionBinding7.leftPanel);
            SectionBinding sectionBinding8 = this.binding;
            if (sectionBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show((LinearLayout) sectionBinding8.contentContainer);
            SectionBinding sectionBinding9 = this.binding;
            if (sectionBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide(sectionBinding9.header);
            SectionBinding sectionBinding10 = this.binding;
            if (sectionBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show(sectionBinding10.toolbar);
            SectionBinding sectionBinding11 = this.binding;
            if (sectionBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide((RelativeLayout) sectionBinding11.rightPanel);
            SectionBinding sectionBinding12 = this.binding;
            if (sectionBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) sectionBinding12.emptyState).setText(str);
            SectionBinding sectionBinding13 = this.binding;
            if (sectionBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // dateText and titleText both get the same stamps-earned amount, each built from its
            // own getStampsEarned call.
            String str2 = "Rp. ".concat(AppUtils.formatNumber((double) getShift().getStampsEarned()));
            sectionBinding13.dateText.setText(str2);
            SectionBinding sectionBinding14 = this.binding;
            if (sectionBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str3 = "Rp. ".concat(AppUtils.formatNumber((double) getShift().getStampsEarned()));
            sectionBinding14.titleText.setText(str3);
        }
        SectionBinding sectionBinding15 = this.binding;
        if (sectionBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null fee prints as the literal "0" without going through formatNumber, so a missing
        // fee reads "- Rp. 0". The fee alone carries the leading minus sign.
        Double fee = getShift().getFee();
        String str4 = "- Rp. ".concat(fee != null ? AppUtils.formatNumber(fee) : "0");
        ((TextView) sectionBinding15.separatorBottom).setText(str4);
        SectionBinding sectionBinding16 = this.binding;
        if (sectionBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tip and total follow the same rule: a null value gives "Rp. 0".
        Double tip = getShift().getTip();
        String str5 = "Rp. ".concat(tip != null ? AppUtils.formatNumber(tip) : "0");
        sectionBinding16.subtitleText.setText(str5);
        SectionBinding sectionBinding17 = this.binding;
        if (sectionBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Double total = getShift().getTotal();
        String str6 = "Rp. ".concat(total != null ? AppUtils.formatNumber(total) : "0");
        ((TextView) sectionBinding17.separatorTop).setText(str6);
        SectionBinding sectionBinding18 = this.binding;
        if (sectionBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) sectionBinding18.errorState).setText(str);
        SectionBinding sectionBinding19 = this.binding;
        if (sectionBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The record's code is written to the divider text as returned, without any prefix.
        String requiredCode = getShift().getRequiredCode();
        ((TextView) sectionBinding19.divider).setText(requiredCode);
        SectionBinding sectionBinding = this.binding;
        if (sectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null note aborts populateViews with an exception named "startedBy". The texts set
        // earlier in this method stay as written, and the footer and ended-by texts are left
        // unchanged.
        String note = getShift().getNote();
        if (note == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startedBy");
            throw null;
        }
        Date startedAt = getShift().getRequiredStartedAt();
        // The footer reads "by ", the note, " at " and the start time. The pattern gives a
        // two-digit day, an English month abbreviation from Locale.US, a four-digit year and a
        // 24-hour time.
        String str7 = StringUtils.concat("by ", note, " at ", new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(startedAt));
        sectionBinding.footerText.setText(str7);
        // endedByText shows "-" when either label or modifiedAt is null. The early return keeps
        // the second "by ... at ..." line from being built with a missing part.
        if (getShift().getLabel() == null || getShift().getModifiedAt() == null) {
            SectionBinding sectionBinding21 = this.binding;
            if (sectionBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sectionBinding21.endedByText.setText("-");
            return;
        }
        SectionBinding sectionBinding22 = this.binding;
        if (sectionBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String label = getShift().getLabel();
        Date modifiedAt = getShift().getModifiedAt();
        // Built like the footer, but with label and modifiedAt in place of note and start time.
        String str8 = StringUtils.concat("by ", label, " at ", modifiedAt != null ? new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(modifiedAt) : null);
        sectionBinding22.endedByText.setText(str8);
    }
}
