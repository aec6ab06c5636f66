/*
 * A navigation destination for dialogs that keeps the fragment class name read from its navigation
 * XML. It is marked as a FloatingWindow. Equality and hashing combine the base destination's with
 * this class name.
 */
package n2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import kotlin.jvm.internal.Intrinsics;


public final class DialogFragmentDestination extends NavDestination implements androidx.navigation.FloatingWindow {
    /**
     * Stays null until onInflate finds the attribute or a caller assigns it; equals and hashCode
     * treat null as a value of its own.
     */
    public String className;

    @Override
    public final boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        // Equal only when the base fields and className both match, which keeps equality consistent with
        // hashCode.
        if (other2 == null || !(other2 instanceof DialogFragmentDestination) || !super.equals(other2) || !Intrinsics.areEqual(this.className, ((DialogFragmentDestination) other2).className)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a base hash of 5 and a className hashing to 7 give 5*31+7 = 162; a null
        // className adds 0, giving 155.
        int result = super.hashCode();
        String str = this.className;
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attrs);
        // Resolves attrs against the array's single attribute, with no theme applied.
        TypedArray a = context.getResources().obtainAttributes(attrs, NavigationStyleable.DialogFragmentNavigator);
        Intrinsics.checkNotNullExpressionValue(a, "context.resources.obtain….DialogFragmentNavigator)");
        // NavigationStyleable.DialogFragmentNavigator holds a single attribute, read at index 0; when it is absent, any className set earlier is
        // kept.
        String className2 = a.getString(0);
        if (className2 != null) {
            this.className = className2;
        }
        // Returns the TypedArray to the system for reuse, so this must come after the last read
        // from it.
        a.recycle();
    }

    /**
     * The navigator is handed to the base destination unchanged; className starts null.
     */
    public DialogFragmentDestination(Navigator navigatorProvider) {
        super(navigatorProvider);
    }
}
