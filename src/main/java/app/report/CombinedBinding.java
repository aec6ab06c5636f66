/*
 * Holds the sixteen views of the order index screen as one immutable value, so the fragment and
 * its listeners reach them through a single reference such as bindingCombined. The constructor
 * only stores each argument, with no checks or copies, so the views stay owned by whoever built
 * them. equals compares the views pairwise in field order and stops at the first mismatch.
 * hashCode folds them into one 31-based rolling hash, and toString lists every field by name.
 */
package app.report;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class CombinedBinding {
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    /**
     * OrderIndexClickListener reads this field's focus to decide whether the search toggle opens
     * or closes search.
     */
    public final EditText searchEditText;
    public final ConstraintLayout searchLayout;
    public final ImageView searchIcon;
    public final FloatingActionButton addOrderButton;
    /**
     * Anchor for the overflow popup menu that OrderIndexClickListener opens for selector 0.
     */
    public final ImageView dotMenu;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ImageView previousArrow;
    public final ImageView nextArrow;
    public final ConstraintLayout dateSelectionLayout;
    public final RelativeLayout emptyOrderLayout;
    public final TextView warningTextView;
    public final TextView dateTextView;
    public final MaterialCardView onlineIndicator;
    public final TextView lastSync;

    /**
     * Arguments bind by position only. Several neighbours share a type (imageView3 and imageView4,
     * textView through textView3, the two ConstraintLayouts), so swapping two of them still
     * compiles but wires the wrong view, for example the previous and next date arrows.
     */
    public CombinedBinding(TabLayout tabLayout2, RecyclerView recyclerView2, EditText editText, ConstraintLayout constraintLayout, ImageView imageView, FloatingActionButton floatingActionButton, ImageView imageView2, SwipeRefreshLayout swipeRefreshLayout2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, MaterialCardView materialCardView, TextView textView3) {
        this.tabLayout = tabLayout2;
        this.recyclerView = recyclerView2;
        this.searchEditText = editText;
        this.searchLayout = constraintLayout;
        this.searchIcon = imageView;
        this.addOrderButton = floatingActionButton;
        this.dotMenu = imageView2;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.previousArrow = imageView3;
        this.nextArrow = imageView4;
        this.dateSelectionLayout = constraintLayout2;
        this.emptyOrderLayout = relativeLayout;
        this.warningTextView = textView;
        this.dateTextView = textView2;
        this.onlineIndicator = materialCardView;
        this.lastSync = textView3;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance skips all sixteen comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(obj instanceof CombinedBinding)) {
            return false;
        }
        CombinedBinding combinedBinding = (CombinedBinding) obj;
        // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null receiver.
        // hashCode, by contrast, dereferences most fields directly and needs them non-null.
        if (!Intrinsics.areEqual(this.tabLayout, combinedBinding.tabLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recyclerView, combinedBinding.recyclerView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchEditText, combinedBinding.searchEditText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchLayout, combinedBinding.searchLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchIcon, combinedBinding.searchIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addOrderButton, combinedBinding.addOrderButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dotMenu, combinedBinding.dotMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swipeRefreshLayout, combinedBinding.swipeRefreshLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousArrow, combinedBinding.previousArrow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextArrow, combinedBinding.nextArrow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateSelectionLayout, combinedBinding.dateSelectionLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyOrderLayout, combinedBinding.emptyOrderLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warningTextView, combinedBinding.warningTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTextView, combinedBinding.dateTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineIndicator, combinedBinding.onlineIndicator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSync, combinedBinding.lastSync)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rolling hash: each step adds the next field's hash to the running value and multiplies
        // by 31, and int overflow wraps silently. For example, if tabLayout hashes to 2 and
        // recyclerView to 3, h1 is 62 and h2 is (3 + 62) * 31 = 2015.
        int h1 = this.tabLayout.hashCode() * 31;
        int h2 = (this.recyclerView.hashCode() + h1) * 31;
        int h3 = (this.searchEditText.hashCode() + h2) * 31;
        int h4 = (this.searchLayout.hashCode() + h3) * 31;
        // The ImageView, RelativeLayout and TextView fields other than lastSync go through
        // ErrorDialogs helpers that take the running value and the multiplier 31 instead of the
        // inline step. The step order fixes the result, so reordering the steps changes every
        // hash.
        int h5 = ErrorDialogs.mixImageHash(this.searchIcon, h4, 31);
        int h6 = (this.addOrderButton.hashCode() + h5) * 31;
        int h7 = ErrorDialogs.mixImageHash(this.dotMenu, h6, 31);
        int h8 = (this.swipeRefreshLayout.hashCode() + h7) * 31;
        int h9 = ErrorDialogs.mixImageHash(this.previousArrow, h8, 31);
        int h10 = ErrorDialogs.mixImageHash(this.nextArrow, h9, 31);
        int h11 = (this.dateSelectionLayout.hashCode() + h10) * 31;
        int h12 = ErrorDialogs.mixLayoutHash(this.emptyOrderLayout, h11, 31);
        int h13 = ErrorDialogs.mixTextHash(this.warningTextView, h12, 31);
        int h14 = ErrorDialogs.mixTextHash(this.dateTextView, h13, 31);
        int h15 = (this.onlineIndicator.hashCode() + h14) * 31;
        // The last field is added with no final multiply, so lastSync contributes its hash
        // unscaled.
        return this.lastSync.hashCode() + h15;
    }

    @Override
    public final String toString() {
        // Each view's own toString is concatenated in constructor order, so the output can be
        // long.
        return "CombinedBinding(tabLayout=" + this.tabLayout + ", recyclerView=" + this.recyclerView + ", searchEditText=" + this.searchEditText + ", searchLayout=" + this.searchLayout + ", searchIcon=" + this.searchIcon + ", addOrderButton=" + this.addOrderButton + ", dotMenu=" + this.dotMenu + ", swipeRefreshLayout=" + this.swipeRefreshLayout + ", previousArrow=" + this.previousArrow + ", nextArrow=" + this.nextArrow + ", dateSelectionLayout=" + this.dateSelectionLayout + ", emptyOrderLayout=" + this.emptyOrderLayout + ", warningTextView=" + this.warningTextView + ", dateTextView=" + this.dateTextView + ", onlineIndicator=" + this.onlineIndicator + ", lastSync=" + this.lastSync + ")";
    }
}
