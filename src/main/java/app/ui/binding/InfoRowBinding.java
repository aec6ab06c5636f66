/*
 * Inflates a request preview line and wraps four of its text views in a typed holder. inflate
 * looks up each required child in turn, first recording the id it is about to check, and stops at
 * the first one that is missing. Three more children are only checked for presence and are not
 * stored. On success the root is cast to ConstraintLayout; on failure the resource name of the
 * missing id goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import tormevel.id.android.R;

public final class InfoRowBinding {
    public final ConstraintLayout rootView;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView statusView;

    /**
     * The parameters named nameView and priceView carry the price and status views; inflate passes
     * them in field order, so each field gets the right view.
     */
    public InfoRowBinding(ConstraintLayout rootView, TextView textView, TextView textView2, TextView nameView, TextView priceView) {
        this.rootView = rootView;
        this.dateView = textView;
        this.nameView = textView2;
        this.priceView = nameView;
        this.statusView = priceView;
    }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false: group only supplies layout parameters, and the caller adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_request_preview_line, group, false);
        // id always holds the id of the lookup in progress, so after a failed lookup it names
        // exactly the missing view.
        int id = 2131362698;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, 2131362698);
        if (dateView != null) {
            id = 2131362756;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362756);
            if (nameView != null) {
                id = 2131362971;
                TextView priceView = (TextView) ViewBindings.findChildViewById(view, 2131362971);
                if (priceView != null) {
                    // The root cast comes after the first three lookups; a root of any other type
                    // throws ClassCastException here, not the missing-view error.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    id = 2131363092;
                    // This id and the two container ids below are only checked to exist; their
                    // views are not kept.
                    if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                        id = 2131363104;
                        if (ViewBindings.findChildViewById(view, 2131363104) != null) {
                            id = 2131363153;
                            TextView statusView = (TextView) ViewBindings.findChildViewById(view, 2131363153);
                            if (statusView != null) {
                                id = 2131363346;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363346) != null) {
                                    id = 2131363360;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363360) != null) {
                                        return new InfoRowBinding(rootView, dateView, nameView, priceView, statusView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if the status text view is absent, id
        // still holds the value set just before its lookup, and that resource's name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
