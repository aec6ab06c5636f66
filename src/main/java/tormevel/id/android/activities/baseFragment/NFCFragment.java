/*
 * Inflates the NFC screen, requires eight views to be present, and wires its two cards to click
 * listeners. When all are found, the root and both cards go into binding, the balance card gets an
 * NfcBalanceClickListener built with 0 and the scan card one built with 1, and the root is
 * returned. The first missing view ends the method with a NullPointerException that names it.
 */
package tormevel.id.android.activities.baseFragment;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.RequestHandler;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import app.report.NfcBalanceClickListener;
import tormevel.id.android.R;

public final class NFCFragment extends Fragment {
    /**
     * Set in onCreateView only after every required view was found; if a check fails it stays as
     * it was.
     */
    public RequestHandler binding;

    // Binds the layout; throws if a required view is missing.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_nfc, group, false);
        // missingId moves forward before each lookup, so a null result is reported with exactly
        // that view's ID.
        int missingId = 2131362059;
        MaterialCardView balanceCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362059);
        if (balanceCard != null) {
            missingId = 2131362406;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362406) != null) {
                missingId = 2131362463;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362463) != null) {
                    missingId = 2131362577;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362577) != null) {
                        missingId = 2131362647;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                            missingId = 2131362648;
                            if (ViewBindings.findChildViewById(view, 2131362648) != null) {
                                missingId = 2131363002;
                                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131363002) != null) {
                                    missingId = 2131363366;
                                    MaterialCardView scanCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363366);
                                    if (scanCard != null) {
                                        // The root must be a NestedScrollView for this cast; the
                                        // other six checked views are only required to exist and
                                        // are not kept.
                                        this.binding = new RequestHandler((NestedScrollView) view, balanceCard, scanCard);
                                        // Both listeners are given this fragment and differ only
                                        // in the integer argument, 0 here and 1 for the scan card.
                                        balanceCard.setOnClickListener(new NfcBalanceClickListener(this, 0));
                                        RequestHandler binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        NfcBalanceClickListener listener = new NfcBalanceClickListener(this, 1);
                                        ((MaterialCardView) binding.scanCard).setOnClickListener(listener);
                                        RequestHandler rootBinding = this.binding;
                                        if (rootBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        NestedScrollView root = (NestedScrollView) rootBinding.root;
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
        // Example: if 2131363002 is absent, missingId was set to it just before its check, so the
        // message ends with that ID's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
