/*
 * Holds the add-delivery screen's views in one object; AddDeliveryClickListener reads it, for
 * example to anchor the clear-all popup on the dot menu. Three more fields alias those same views
 * under other names. Equality, hash and text form use only the six primary views, so two holders
 * match when they wrap the same views.
 */
package app.delivery.ui;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BindingCombined {

    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final ImageView dotMenu;
    public final FloatingActionButton addItemButton;
    public final RelativeLayout submitButton;
    public final RelativeLayout emptyDeliveryLayout;
    /** The back button, the menu and the add button under the names the new delivery screen reads. */
    public final ImageView iconView;
    public final ImageView closeIconView;
    public final ImageView fab;

    /**
     * Parameter order differs from field order: back button, dot menu, submit button, empty
     * layout, list, then add button. Swapping two views of the same type still compiles but wires
     * the wrong view.
     */
    public BindingCombined(
            @NonNull final ImageView backButton,
            @NonNull final ImageView dotMenu,
            @NonNull final RelativeLayout submitButton,
            @NonNull final RelativeLayout emptyDeliveryLayout,
            @NonNull final RecyclerView recyclerView,
            @NonNull final FloatingActionButton addItemButton) {
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.dotMenu = dotMenu;
        this.addItemButton = addItemButton;
        this.submitButton = submitButton;
        this.emptyDeliveryLayout = emptyDeliveryLayout;
        // The screen's names: its menu icon (the clear-all menu), the add button (the product list), the back button.
        this.iconView = dotMenu;
        this.closeIconView = addItemButton;
        this.fab = backButton;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindingCombined)) {
            return false;
        }

        final BindingCombined otherBindingCombined = (BindingCombined) other;
        final ImageView otherBackButton = otherBindingCombined.backButton;
        // Intrinsics.areEqual is null-safe and defers to equals, which for plain views is
        // identity. Each check therefore asks whether both holders hold the very same view.
        if (!Intrinsics.areEqual(this.backButton, otherBackButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recyclerView, otherBindingCombined.recyclerView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dotMenu, otherBindingCombined.dotMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addItemButton, otherBindingCombined.addItemButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitButton, otherBindingCombined.submitButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.emptyDeliveryLayout, otherBindingCombined.emptyDeliveryLayout);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next field is added. dotMenu and submitButton are
        // folded in through ErrorDialogs helpers with the same factor. The alias fields are left
        // out because they point at views already counted, which keeps hashCode consistent with
        // equals.
        int result = this.backButton.hashCode() * 31;
        result = (this.recyclerView.hashCode() + result) * 31;
        result = ErrorDialogs.mixImageHash(this.dotMenu, result, 31);
        result = (this.addItemButton.hashCode() + result) * 31;
        result = ErrorDialogs.mixLayoutHash(this.submitButton, result, 31);
        return this.emptyDeliveryLayout.hashCode() + result;
    }

    @NonNull
    @Override
    public final String toString() {
        // Lists the same six views that equals compares and leaves out the aliases, which would
        // only print the same views twice.
        return "BindingCombined(backButton=" + this.backButton
                + ", recyclerView=" + this.recyclerView
                + ", dotMenu=" + this.dotMenu
                + ", addItemButton=" + this.addItemButton
                + ", submitButton=" + this.submitButton
                + ", emptyDeliveryLayout=" + this.emptyDeliveryLayout
                + ")";
    }
}
