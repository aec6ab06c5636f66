/*
 * Holds two RelativeLayouts and a RecyclerView as an immutable value whose equality, hash and text
 * form are all built from those three fields.
 */
package app.report;

import android.widget.RelativeLayout;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedBinding2 {
    public final RelativeLayout emptyCashFlowLayout;
    public final RelativeLayout addExpenseButton;
    public final RecyclerView recyclerView;

    public CombinedBinding2(RelativeLayout emptyCashFlowLayout, RelativeLayout addExpenseButton, RecyclerView recyclerView) {
        this.emptyCashFlowLayout = emptyCashFlowLayout;
        this.addExpenseButton = addExpenseButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CombinedBinding2)) return false;
        CombinedBinding2 other = (CombinedBinding2) object;
        // areEqual is a null-tolerant equals; views inherit Object.equals, so two instances
        // compare equal only when they hold the very same view objects.
        if (!Intrinsics.areEqual(this.emptyCashFlowLayout, other.emptyCashFlowLayout)) return false;
        if (!Intrinsics.areEqual(this.addExpenseButton, other.addExpenseButton)) return false;
        if (!Intrinsics.areEqual(this.recyclerView, other.recyclerView)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode dereferences each field, so a null view here throws
        // NullPointerException; the fields are folded together with the usual multiplier of 31.
        int result = this.emptyCashFlowLayout.hashCode();
        result = 31 * result + this.addExpenseButton.hashCode();
        result = 31 * result + this.recyclerView.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CombinedBinding(emptyCashFlowLayout=" + this.emptyCashFlowLayout + ", addExpenseButton=" + this.addExpenseButton + ", recyclerView=" + this.recyclerView + ")";
    }
}
