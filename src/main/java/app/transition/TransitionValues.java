/*
 * Holds the state captured for one view in a transition: the view, a map of named values and a
 * list of targets. Two instances are equal when they hold the same view object and equal value
 * maps; targets plays no part, and hashCode uses the same two inputs.
 */
package app.transition;

import app.database.ViewHelpers;
import app.support.AppUtils;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap();
    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            // The view is compared by reference, so two different views with equal maps are never
            // equal.
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal instances always get equal hashes.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder header = new StringBuilder();
        header.append("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n");
        StringBuilder concatTwo = AppUtils.concatTwo(header.toString(), "    view = ");
        concatTwo.append(this.view);
        concatTwo.append("\n");
        String concatStrings = ViewHelpers.concatStrings(concatTwo.toString(), "    values:");
        HashMap hashMap = this.values;
        // Each entry adds a line such as "    alpha: 0.5\n". Entries appear in HashMap iteration
        // order, which is not insertion order.
        for (String key : (Set<String>) hashMap.keySet()) {
            concatStrings = concatStrings + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return concatStrings;
    }
}
