/*
 * Builds the binding for the tab order badge layout. inflate inflates it without a parent, then
 * requires two child views before returning. It keeps only the first of them, and it fails fast
 * when either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tormevel.id.android.R;
import views.ViewFinder;

public final class ItemBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ItemBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.tab_order_badge, null, false);
        // Holds the id of the lookup in progress, so the error names the view that was actually
        // missing.
        int id = 2131362504;
        TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362504);
        if (textView != null) {
            id = android.R.id.text1;
            // Only the presence of the text1 view is required; the binding keeps the first
            // TextView.
            if (((TextView) ViewFinder.findChildViewById(rootView, android.R.id.text1)) != null) {
                return new ItemBinding((ConstraintLayout) rootView, textView);
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
