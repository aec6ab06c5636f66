/*
 * Lets the user pick a top-up amount from three cards and then starts TopUpBalanceTapActivity for
 * a result. onCreate confirms seven child views by id and keeps five in an ItemBinding. It
 * attaches a TopUpClickListener to each card and to the close button, and only then sets the
 * content view. startTopUpTap passes the chosen amount under "topUpValue", the extra the tap
 * screen reads. The launcher's TopUpResultHandler receives what that screen returns.
 */
package tormevel.id.android.activities.nfc;

import tormevel.id.android.R;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.ItemBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import app.database.TopUpResultHandler;

import app.topup.TopUpClickListener;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tormevel.id.android.activities.AutoLockActivity;

import com.google.android.material.card.MaterialCardView;

public final class TopUpBalanceActivity extends AutoLockActivity {
    public static final int DEFAULT_CODE;

    public ItemBinding binding;
    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * activity reaches STARTED; the handler runs when the launched tap screen finishes.
     */
    public final ActivityResultLauncher tapLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TopUpResultHandler(this, 9));

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the view is attached to the window later by setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_top_up_balance, null, false);
        // id is updated before each lookup, so the failure message names the first missing view.
        int id = 2131362081;
        ImageView imageView = (ImageView) ViewFinder.findView(view, 2131362081);
        if (imageView != null) {
            id = 2131362370;
            MaterialCardView cardOne = (MaterialCardView) ViewFinder.findView(view, 2131362370);
            if (cardOne != null) {
                id = 2131362647;
                // Views checked here but not stored only need to exist.
                if ((RelativeLayout) ViewFinder.findView(view, 2131362647) != null) {
                    id = 2131362650;
                    if ((TextView) ViewFinder.findView(view, 2131362650) != null) {
                        id = 2131362769;
                        MaterialCardView cardTwo = (MaterialCardView) ViewFinder.findView(view, 2131362769);
                        if (cardTwo != null) {
                            id = 2131363093;
                            if (ViewFinder.findView(view, 2131363093) != null) {
                                id = 2131363310;
                                MaterialCardView cardThree = (MaterialCardView) ViewFinder.findView(view, 2131363310);
                                if (cardThree != null) {
                                    // The ItemBinding keeps the root, the close image and the
                                    // three cards.
                                    binding = new ItemBinding((LinearLayout) view, imageView, cardOne, cardTwo, cardThree);

                                    // All four listeners are the same class, told apart only by
                                    // the integer argument.
                                    cardThree.setOnClickListener(new TopUpClickListener(this, 0));
                                    ItemBinding localBinding = binding;
                                    if (localBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((MaterialCardView) localBinding.cardOne).setOnClickListener(new TopUpClickListener(this, 1));
                                    localBinding = binding;
                                    if (localBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((MaterialCardView) localBinding.cardTwo).setOnClickListener(new TopUpClickListener(this, 2));
                                    localBinding = binding;
                                    if (localBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((ImageView) localBinding.closeButton).setOnClickListener(new TopUpClickListener(this, 3));
                                    localBinding = binding;
                                    if (localBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // The content view is set last, after every listener is
                                    // attached; a missing view throws before anything is shown.
                                    this.setContentView((LinearLayout) localBinding.root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    /**
     * The amount travels as a double extra; TopUpBalanceTapActivity falls back to 0.0 when the
     * extra is absent.
     */
    public final void startTopUpTap(double amount) {
        Intent intent = new Intent(this, TopUpBalanceTapActivity.class);
        intent.putExtra("topUpValue", amount);
        this.tapLauncher.launch(intent, null);
    }
}
