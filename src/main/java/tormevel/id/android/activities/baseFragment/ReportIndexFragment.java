/*
 * Inflates the report menu, requires sixteen views to be present, and makes eleven row layouts
 * into entry points, one for each report type. After the checks the rows are stored in a
 * ShapeAppearanceBuilder held in binding. Each ReportType from getEntries is then matched by
 * ordinal to one row, and that row gets an ActionClickListener carrying the type. The
 * ordinal-to-row table does not follow the order in which rows are found, so reordering the enum
 * or the rows changes which report a row opens. A missing view or an ordinal with no row ends the
 * method with an exception.
 */
package tormevel.id.android.activities.baseFragment;

import androidx.viewbinding.ViewBindings;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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

import app.report.ReportType;

import app.ui.binding.ShapeAppearanceBuilder;

import kotlin.NoWhenBranchMatchedException;

import adapters.ActionClickListener;
import tormevel.id.android.R;

public final class ReportIndexFragment extends Fragment {
    /**
     * Assigned in onCreateView before the report loop, which reads every row back through it.
     */
    public ShapeAppearanceBuilder binding;

    // Binds the layout and attaches a click listener for every report type; throws if a required view is missing.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_report_index, group, false);
        // missingId is updated before each of the sixteen lookups, so the error always names the
        // first view that is absent.
        int missingId = 2131362337;
        // Eleven of the checked views are kept as rows; the other five, 2131362406, 2131362463,
        // 2131362577, 2131362647 and 2131362648, only have to exist.
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362337);
        if (firstRow != null) {
            missingId = 2131362339;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362339);
            if (secondRow != null) {
                missingId = 2131362340;
                LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362340);
                if (thirdRow != null) {
                    missingId = 2131362341;
                    LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362341);
                    if (fourthRow != null) {
                        missingId = 2131362342;
                        LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362342);
                        if (fifthRow != null) {
                            missingId = 2131362343;
                            LinearLayout sixthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362343);
                            if (sixthRow != null) {
                                missingId = 2131362344;
                                LinearLayout seventhRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362344);
                                if (seventhRow != null) {
                                    missingId = 2131362345;
                                    LinearLayout eighthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362345);
                                    if (eighthRow != null) {
                                        missingId = 2131362406;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362406) != null) {
                                            missingId = 2131362463;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362463) != null) {
                                                missingId = 2131362533;
                                                LinearLayout ninthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362533);
                                                if (ninthRow != null) {
                                                    missingId = 2131362534;
                                                    LinearLayout tenthRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362534);
                                                    if (tenthRow != null) {
                                                        missingId = 2131362577;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362577) != null) {
                                                            missingId = 2131362647;
                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                                                                missingId = 2131362648;
                                                                if (ViewBindings.findChildViewById(view, 2131362648) != null) {
                                                                    missingId = 2131362807;
                                                                    LinearLayout eleventhRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                            2131362807);
                                                                    if (eleventhRow != null) {
                                                                        // The layout root must be a NestedScrollView, or
                                                                        // this cast throws ClassCastException.
                                                                        NestedScrollView root = (NestedScrollView) view;
                                                                        // The builder is created with 0 and then filled
                                                                        // field by field; the root and all eleven rows are
                                                                        // set before it is stored in binding.
                                                                        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
                                                                        builder.root = root;
                                                                        builder.firstRow = firstRow;
                                                                        builder.secondRow = secondRow;
                                                                        builder.thirdRow = thirdRow;
                                                                        builder.fourthRow = fourthRow;
                                                                        builder.fifthRow = fifthRow;
                                                                        builder.sixthRow = sixthRow;
                                                                        builder.seventhRow = seventhRow;
                                                                        builder.eighthRow = eighthRow;
                                                                        builder.ninthRow = ninthRow;
                                                                        builder.tenthRow = tenthRow;
                                                                        builder.eleventhRow = eleventhRow;
                                                                        this.binding = builder;
                                                                        // getEntries lists the ReportType values in
                                                                        // declaration order, so the loop visits ordinals 0,
                                                                        // 1, 2 and so on.
                                                                        List entries = ReportType.getEntries();
                                                                        // Calling getClass is a null check: a null list
                                                                        // throws NullPointerException here rather than
                                                                        // inside the loop.
                                                                        entries.getClass();
                                                                        Iterator iterator = entries.iterator();
                                                                        while (iterator.hasNext()) {
                                                                            ReportType reportType = (ReportType) iterator.next();
                                                                            View rowView;
                                                                            // Ordinals 0 to 10 each map to a different row, so
                                                                            // each of the eleven rows gets exactly one listener;
                                                                            // an ordinal above 10 throws before later types are
                                                                            // wired, and the view is never returned.
                                                                            switch (reportType.ordinal()) {
                                                                                // Ordinal 0 takes the last row found, eleventhRow,
                                                                                // with ID 2131362807.
                                                                                case 0:
                                                                                    {
                                                                                        // Each case reads the row back from binding rather
                                                                                        // than from the local variables, so the rows wired
                                                                                        // are the ones stored in the builder.
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.eleventhRow;
                                                                                        break;
                                                                                    }
                                                                                // Ordinals 1 and 2 take ninthRow and tenthRow, the
                                                                                // two rows found between the presence-only checks.
                                                                                case 1:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.ninthRow;
                                                                                        break;
                                                                                    }
                                                                                case 2:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.tenthRow;
                                                                                        break;
                                                                                    }
                                                                                // Ordinals 3 and 4 take secondRow and thirdRow in
                                                                                // order, while ordinals 5, 6 and 7 take sixthRow,
                                                                                // fifthRow and fourthRow in reverse.
                                                                                case 3:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.secondRow;
                                                                                        break;
                                                                                    }
                                                                                case 4:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.thirdRow;
                                                                                        break;
                                                                                    }
                                                                                case 5:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.sixthRow;
                                                                                        break;
                                                                                    }
                                                                                case 6:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.fifthRow;
                                                                                        break;
                                                                                    }
                                                                                case 7:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.fourthRow;
                                                                                        break;
                                                                                    }
                                                                                // Ordinals 8 and 9 take seventhRow and eighthRow;
                                                                                // firstRow, the first view checked, is left for the
                                                                                // last ordinal, 10.
                                                                                case 8:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.seventhRow;
                                                                                        break;
                                                                                    }
                                                                                case 9:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.eighthRow;
                                                                                        break;
                                                                                    }
                                                                                case 10:
                                                                                    {
                                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        rowView = (LinearLayout) binding.firstRow;
                                                                                        break;
                                                                                    }
                                                                                // Reached for any ordinal with no row; the exception
                                                                                // leaves onCreateView, and rows wired in earlier
                                                                                // iterations keep their listeners.
                                                                                default:
                                                                                    throw new NoWhenBranchMatchedException();
                                                                            }
                                                                            // A new listener for each row captures that
                                                                            // iteration's reportType; for example, ordinal 3's
                                                                            // type goes onto secondRow. The 22 is the same in
                                                                            // every iteration.
                                                                            rowView.setOnClickListener(new ActionClickListener(22, this, reportType));
                                                                        }
                                                                        // binding is read again for the return value; its
                                                                        // root is the NestedScrollView cast above.
                                                                        ShapeAppearanceBuilder binding = this.binding;
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        NestedScrollView rootView = (NestedScrollView) binding.root;
                                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                        return rootView;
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
        // Example: if the rows up to seventhRow are present but 2131362345 is not, missingId is
        // 2131362345 and the message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
