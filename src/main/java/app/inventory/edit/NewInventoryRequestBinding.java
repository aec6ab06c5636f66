/*
 * Groups six views of the new-request screen so the activity can hold them in one field. equals,
 * hashCode and toString are each built from all six references. Views do not override equals, so
 * two bindings are equal only when they hold the very same view instances.
 */
package app.inventory.edit;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

public final class NewInventoryRequestBinding {
    public final FloatingActionButton addItemButton;

    public final ImageView backButton;
    public final ImageView dotMenu;

    public final RecyclerView recyclerView;
    public final RelativeLayout emptyRequestStockLayout;
    public final RelativeLayout submitButton;

    /**
     * The parameters come in a different order from the fields. Back button and menu are both
     * ImageView, and submit button and empty layout are both RelativeLayout, so swapping either
     * pair still compiles but wires the wrong views.
     */
    public NewInventoryRequestBinding(
        ImageView backButton,
        ImageView dotMenu,
        RelativeLayout submitButton,
        RelativeLayout emptyRequestStockLayout,
        RecyclerView recyclerView,
        FloatingActionButton addItemButton
    ) {
        this.addItemButton = addItemButton;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.dotMenu = dotMenu;
        this.emptyRequestStockLayout = emptyRequestStockLayout;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewInventoryRequestBinding)) return false;
        
        NewInventoryRequestBinding that = (NewInventoryRequestBinding) other;
        
        // areEqual tolerates null views here, unlike hashCode below.
        if (!Intrinsics.areEqual(this.addItemButton, that.addItemButton)) return false;
        if (!Intrinsics.areEqual(this.recyclerView, that.recyclerView)) return false;
        if (!Intrinsics.areEqual(this.submitButton, that.submitButton)) return false;
        if (!Intrinsics.areEqual(this.backButton, that.backButton)) return false;
        if (!Intrinsics.areEqual(this.dotMenu, that.dotMenu)) return false;
        if (!Intrinsics.areEqual(this.emptyRequestStockLayout, that.emptyRequestStockLayout)) return false;
        return true;
    }

    /**
     * Nothing here checks for null, so a binding built with any null view throws
     * NullPointerException from hashCode. Each step multiplies the running value by 31 and adds
     * the next field.
     */
    public int hashCode() {
        int result = addItemButton.hashCode();
        result = result * 31 + recyclerView.hashCode();
        result = result * 31 + submitButton.hashCode();
        result = result * 31 + backButton.hashCode();
        result = result * 31 + dotMenu.hashCode();
        return result * 31 + emptyRequestStockLayout.hashCode();
    }

    public String toString() {
        // The printed label is CombinedBinding, not this class's name, so searches through logs
        // must use that text.
        StringBuilder builder = new StringBuilder("CombinedBinding(addItemButton=");
        builder.append(this.addItemButton);
        builder.append(", recyclerView=");
        builder.append(this.recyclerView);
        builder.append(", submitButton=");
        builder.append(this.submitButton);
        builder.append(", backButton=");
        builder.append(this.backButton);
        builder.append(", dotMenu=");
        builder.append(this.dotMenu);
        builder.append(", emptyRequestStockLayout=");
        builder.append(this.emptyRequestStockLayout);
        builder.append(")");
        return builder.toString();
    }
}
