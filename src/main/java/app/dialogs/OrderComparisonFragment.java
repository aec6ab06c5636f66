/*
 * Shows a dialog that places two orders side by side and adds their combined figures. onCreateView
 * inflates the layout, checks that every expected child view exists and keeps the ones it needs in
 * a DialogOrderComparisonBinding. onViewCreated then attaches MergeClickListener to three controls
 * and fills the labels from sourceOrder and targetOrder. The caller must assign both order fields
 * before the dialog is shown, as OrderActionClickListener does, because every read throws while a
 * field is unset. The binding is shared between the two lifecycle methods and exists only once
 * onCreateView has run.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import app.report2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import layouts.DialogOrderComparisonBinding;
import app.model.Order;
import app.database.ViewHelpers;
import tormevel.id.android.R;
import views.ViewFinder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class OrderComparisonFragment extends DialogFragment {
    /**
     * Assigned by the caller before show. Its total, order number and item count go to
     * bottomRightCorner, bottomLeftCorner and topLeftSize, and its order number also goes to
     * bottomRightSize.
     */
    public Order sourceOrder;
    /**
     * Assigned by the caller before show. Its order number, item count and total go to
     * bottomRightEdge, bottomLeftEdge and topRightEdge.
     */
    public Order targetOrder;
    /**
     * Created in onCreateView. Any read in onViewCreated throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public DialogOrderComparisonBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own inflater with no parent. The inflater parameter is
        // only null-checked and container is not used.
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_order_comparison, (ViewGroup) null, false);
        // i holds the ID about to be looked up at each step. When a lookup returns null, control
        // falls out of the nested ifs to the throw at the end, and i names the missing view.
        int i = 2131362014;
        Button topLeftBackground = (Button) ViewFinder.findChildViewById(viewInflate, 2131362014);
        if (topLeftBackground != null) {
            i = 2131362041;
            // Views that are only tested for presence, like this one, are not kept. The layout
            // must still contain them, or the dialog fails to open.
            if (ViewFinder.findChildViewById(viewInflate, 2131362041) != null) {
                i = 2131362081;
                if (((ImageView) ViewFinder.findChildViewById(viewInflate, 2131362081)) != null) {
                    i = 2131362082;
                    LinearLayout topRight = (LinearLayout) ViewFinder.findChildViewById(viewInflate, 2131362082);
                    if (topRight != null) {
                        i = 2131362216;
                        if (((TextView) ViewFinder.findChildViewById(viewInflate, 2131362216)) != null) {
                            i = 2131362353;
                            if (((RelativeLayout) ViewFinder.findChildViewById(viewInflate, 2131362353)) != null) {
                                i = 2131362569;
                                if (ViewFinder.findChildViewById(viewInflate, 2131362569) != null) {
                                    i = 2131362585;
                                    if (((ConstraintLayout) ViewFinder.findChildViewById(viewInflate, 2131362585)) != null) {
                                        i = 2131362904;
                                        TextView topRightSize = (TextView) ViewFinder.findChildViewById(viewInflate, 2131362904);
                                        if (topRightSize != null) {
                                            i = 2131362905;
                                            TextView bottomRightSize = (TextView) ViewFinder.findChildViewById(viewInflate, 2131362905);
                                            if (bottomRightSize != null) {
                                                i = 2131362906;
                                                TextView bottomLeftSize = (TextView) ViewFinder.findChildViewById(viewInflate, 2131362906);
                                                if (bottomLeftSize != null) {
                                                    i = 2131363165;
                                                    TextView bottomRightCorner = (TextView) ViewFinder.findChildViewById(viewInflate, 2131363165);
                                                    if (bottomRightCorner != null) {
                                                        i = 2131363166;
                                                        if (((MaterialCardView) ViewFinder.findChildViewById(viewInflate, 2131363166)) != null) {
                                                            i = 2131363167;
                                                            TextView bottomLeftCorner = (TextView) ViewFinder.findChildViewById(viewInflate, 2131363167);
                                                            if (bottomLeftCorner != null) {
                                                                i = 2131363168;
                                                                TextView topLeftCorner = (TextView) ViewFinder.findChildViewById(viewInflate, 2131363168);
                                                                if (topLeftCorner != null) {
                                                                    i = 2131363239;
                                                                    Button topLeft = (Button) ViewFinder.findChildViewById(viewInflate, 2131363239);
                                                                    if (topLeft != null) {
                                                                        i = 2131363240;
                                                                        if (((RelativeLayout) ViewFinder.findChildViewById(viewInflate, 2131363240)) != null) {
                                                                            i = 2131363296;
                                                                            TextView topRightEdge = (TextView) ViewFinder.findChildViewById(viewInflate, 2131363296);
                                                                            if (topRightEdge != null) {
                                                                                i = 2131363297;
                                                                                TextView bottomRightEdge = (TextView) ViewFinder.findChildViewById(viewInflate, 2131363297);
                                                                                if (bottomRightEdge != null) {
                                                                                    i = 2131363298;
                                                                                    TextView bottomLeftEdge = (TextView) ViewFinder.findChildViewById(viewInflate, 2131363298);
                                                                                    if (bottomLeftEdge != null) {
                                                                                        i = 2131363350;
                                                                                        if (ViewFinder.findChildViewById(viewInflate, 2131363350) != null) {
                                                                                            i = 2131363364;
                                                                                            if (((RelativeLayout) ViewFinder.findChildViewById(viewInflate, 2131363364)) != null) {
                                                                                                // The inflated root must be a ConstraintLayout, or
                                                                                                // this cast throws ClassCastException.
                                                                                                ConstraintLayout root = (ConstraintLayout) viewInflate;
                                                                                                // The binding fields get names that differ from the
                                                                                                // locals, and onViewCreated works only through the
                                                                                                // fields, so trace views by these assignments. For
                                                                                                // example, the first Button found is stored as
                                                                                                // topLeftCorner, the second Button as topLeftEdge,
                                                                                                // and the LinearLayout as topRightCorner.
                                                                                                DialogOrderComparisonBinding dialogordercomparisonbinding = new DialogOrderComparisonBinding(0);
                                                                                                dialogordercomparisonbinding.topLeftCorner = topLeftBackground;
                                                                                                dialogordercomparisonbinding.topRightCorner = topRight;
                                                                                                dialogordercomparisonbinding.topRightSize = topRightSize;
                                                                                                dialogordercomparisonbinding.bottomRightSize = bottomRightSize;
                                                                                                dialogordercomparisonbinding.bottomLeftSize = bottomLeftSize;
                                                                                                dialogordercomparisonbinding.bottomRightCorner = bottomRightCorner;
                                                                                                dialogordercomparisonbinding.bottomLeftCorner = bottomLeftCorner;
                                                                                                dialogordercomparisonbinding.topLeftSize = topLeftCorner;
                                                                                                dialogordercomparisonbinding.topLeftEdge = topLeft;
                                                                                                dialogordercomparisonbinding.topRightEdge = topRightEdge;
                                                                                                dialogordercomparisonbinding.bottomRightEdge = bottomRightEdge;
                                                                                                dialogordercomparisonbinding.bottomLeftEdge = bottomLeftEdge;
                                                                                                this.binding = dialogordercomparisonbinding;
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the saved numeric ID into its
        // resource name so the exception message is readable.
        String missingId = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Sets the dialog window's background to transparent before the content is filled.
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
        DialogOrderComparisonBinding dialogordercomparisonbinding = this.binding;
        if (dialogordercomparisonbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) dialogordercomparisonbinding.topRightCorner).setOnClickListener(new MergeClickListener(this, 0));
        DialogOrderComparisonBinding dialogordercomparisonbinding2 = this.binding;
        if (dialogordercomparisonbinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) dialogordercomparisonbinding2.topLeftEdge).setOnClickListener(new MergeClickListener(this, 1));
        DialogOrderComparisonBinding dialogordercomparisonbinding3 = this.binding;
        if (dialogordercomparisonbinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) dialogordercomparisonbinding3.topLeftCorner).setOnClickListener(new MergeClickListener(this, 2));
        Order order = this.sourceOrder;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceOrder");
            throw null;
        }
        // Each order's item list is counted once here, and the counts are reused for both the
        // single and the combined labels.
        int size = order.requireItems().size();
        Order order2 = this.targetOrder;
        if (order2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetOrder");
            throw null;
        }
        int size2 = order2.requireItems().size();
        DialogOrderComparisonBinding dialogordercomparisonbinding4 = this.binding;
        if (dialogordercomparisonbinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order order3 = this.sourceOrder;
        if (order3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceOrder");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding4.bottomRightCorner).setText(AppUtils.formatNumber(order3.getTotalValue()));
        DialogOrderComparisonBinding dialogordercomparisonbinding5 = this.binding;
        if (dialogordercomparisonbinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order order4 = this.sourceOrder;
        if (order4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceOrder");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding5.bottomLeftCorner).setText("Order ".concat(order4.requireOrderNumber()));
        DialogOrderComparisonBinding dialogordercomparisonbinding6 = this.binding;
        if (dialogordercomparisonbinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding6.topLeftSize).setText("Items " + (size));
        DialogOrderComparisonBinding dialogordercomparisonbinding7 = this.binding;
        if (dialogordercomparisonbinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order order5 = this.targetOrder;
        if (order5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetOrder");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding7.bottomRightEdge).setText("Order ".concat(order5.requireOrderNumber()));
        DialogOrderComparisonBinding dialogordercomparisonbinding8 = this.binding;
        if (dialogordercomparisonbinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding8.bottomLeftEdge).setText("Items " + (size2));
        DialogOrderComparisonBinding dialogordercomparisonbinding9 = this.binding;
        if (dialogordercomparisonbinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order order6 = this.targetOrder;
        if (order6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetOrder");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding9.topRightEdge).setText(AppUtils.formatNumber(order6.getTotalValue()));
        DialogOrderComparisonBinding dialogordercomparisonbinding10 = this.binding;
        if (dialogordercomparisonbinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order order7 = this.sourceOrder;
        if (order7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceOrder");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding10.bottomRightSize).setText("Order ".concat(order7.requireOrderNumber()));
        DialogOrderComparisonBinding dialogordercomparisonbinding11 = this.binding;
        if (dialogordercomparisonbinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dialogordercomparisonbinding11.bottomLeftSize).setText("Items " + (size + size2));
        DialogOrderComparisonBinding dialogordercomparisonbinding12 = this.binding;
        if (dialogordercomparisonbinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Order order8 = this.sourceOrder;
        if (order8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceOrder");
            throw null;
        }
        // Both totals are added as doubles before formatting. Example: 20000.0 + 15000.5 gives
        // 35000.5, which formatNumber then renders.
        double totalValue = order8.getTotalValue();
        Order order9 = this.targetOrder;
        // The source total has already been read by the time an unset targetOrder throws here.
        if (order9 != null) {
            ((TextView) dialogordercomparisonbinding12.topRightSize).setText(AppUtils.formatNumber(order9.getTotalValue() + totalValue));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("targetOrder");
            throw null;
        }
    }
}
