package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one delivery line (item_delivery_row). The adapter, the view holder and the quantity
 * listeners name the same views differently, so each view is reachable under each of its names: the
 * add-note layout is the empty layout, the note layout the filled one, the note text the quantity text.
 */
public final class DeliveryRowBinding {
    public final ConstraintLayout root;
    public final LinearLayout addNoteLayout;
    public final LinearLayout emptyLayout;
    public final TextView statusText;
    public final ImageView minusButton;
    public final ImageView editIcon;
    public final TextView itemNameText;
    public final LinearLayout noteLayout;
    public final LinearLayout filledLayout;
    public final LinearLayout notesButton;
    public final TextView notesText;
    public final TextView notesInput;
    public final TextView quantityText;
    public final ImageView plusButton;
    public final ImageView actionIcon;
    public final EditText quantityInput;
    public final View divider;
    public final TextView skuCodeText;

    public DeliveryRowBinding(ConstraintLayout root, LinearLayout addNoteLayout, TextView statusText, ImageView minusButton,
            TextView itemNameText, LinearLayout noteLayout, TextView notesText, ImageView plusButton, EditText quantityInput,
            View divider, TextView skuCodeText) {
        this.root = root;
        this.addNoteLayout = addNoteLayout;
        this.emptyLayout = addNoteLayout;
        this.statusText = statusText;
        this.minusButton = minusButton;
        this.editIcon = minusButton;
        this.itemNameText = itemNameText;
        this.noteLayout = noteLayout;
        this.filledLayout = noteLayout;
        this.notesButton = noteLayout;
        this.notesText = notesText;
        this.notesInput = notesText;
        this.quantityText = notesText;
        this.plusButton = plusButton;
        this.actionIcon = plusButton;
        this.quantityInput = quantityInput;
        this.divider = divider;
        this.skuCodeText = skuCodeText;
    }
}
