/*
 * A navigation destination for ordinary fragments that keeps the fragment class name from its
 * navigation XML. onInflate fills that name. After that, equals, hashCode and toString all read it
 * together with the base destination's own state.
 */
package n2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import kotlin.jvm.internal.Intrinsics;


public final class FragmentDestination extends NavDestination {
    /**
     * Mutable and null until onInflate or a caller sets it; changing it while the destination sits
     * in a hashed collection changes its hash, and lookups can then miss it.
     */
    public String className;

    @Override
    public final boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        // Equal only when the base fields and className both match, mirroring hashCode below.
        if (other2 == null || !(other2 instanceof FragmentDestination) || !super.equals(other2) || !Intrinsics.areEqual(this.className, ((FragmentDestination) other2).className)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the dialog destination: the base hash times 31, plus the className hash
        // or 0 for null. Example: base 2 and className hash 3 give 65.
        int result = super.hashCode();
        String str = this.className;
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attrs);
        // Resolves attrs against the array's single attribute, with no theme applied.
        TypedArray a = context.getResources().obtainAttributes(attrs, NavigationStyleable.FragmentNavigator);
        Intrinsics.checkNotNullExpressionValue(a, "context.resources.obtain…leable.FragmentNavigator)");
        // NavigationStyleable.FragmentNavigator holds a single attribute, read at index 0; when it is absent, any className set earlier
        // survives.
        String className2 = a.getString(0);
        if (className2 != null) {
            this.className = className2;
        }
        // Must follow the last read, since the recycled array is returned to the system for reuse.
        a.recycle();
    }

    /**
     * An unset className prints as "class=null" after the base description.
     */
    @Override
    public final String toString() {
        // Example: a base text X with className "a.B" yields "X class=a.B".
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String sb2 = sb.toString();
        // Guards the Kotlin non-null return type; StringBuilder.toString does not return null.
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * The navigator goes to the base destination unchanged.
     */
    public FragmentDestination(Navigator navigatorProvider) {
        super(navigatorProvider);
    }
}
