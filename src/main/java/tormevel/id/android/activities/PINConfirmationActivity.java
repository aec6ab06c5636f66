/*
 * Shows a confirmation screen using the manual-discount layout, filled from the "title", "content"
 * and "warning" intent extras. The confirm and close buttons each get a PinConfirmationListener,
 * told apart by the second argument (0 or 1). Back finishes the activity with a slide-out
 * animation.
 */
package tormevel.id.android.activities;

import app.callbacks.SupplierLambda;

import app.databinding.ActivityManualDiscountBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.database.PinConfirmationListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import tormevel.id.android.R;

public final class PINConfirmationActivity extends AutoLockActivity {
    public static final int NONE = 0;
    public ActivityManualDiscountBinding binding;
    /**
     * Created on first getValue(); this class itself never reads it.
     */
    public final Lazy confirmationLazy = LazyKt.lazy(new SupplierLambda(this, 15));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityManualDiscountBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) binding.root);
        // A missing title or content extra gives null, which the TextView shows as empty text.
        String stringExtra = getIntent().getStringExtra("title");
        ((TextView) binding.titleText).setText(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("content");
        ((TextView) binding.contentText).setText(stringExtra2);
        String stringExtra3 = getIntent().getStringExtra("warning");
        // A null warning is treated as empty, so the warning layout is hidden and its text
        // cleared.
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        RelativeLayout warningLayout = (RelativeLayout) binding.warningLayout;
        warningLayout.setVisibility((stringExtra3.length() > 0) ? View.VISIBLE : View.GONE);
        ((TextView) binding.warningText).setText(stringExtra3);
        ((Button) binding.confirmButton).setOnClickListener(new PinConfirmationListener(this, 0));
        ((ImageView) binding.closeButton).setOnClickListener(new PinConfirmationListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition comes after finish(), so the hold and slide-out-right
        // animations apply to this activity as it closes.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }
}
