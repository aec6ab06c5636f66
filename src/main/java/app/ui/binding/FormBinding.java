/*
 * Holds a button, a text field and an icon for two form layouts, one with a LinearLayout root and
 * one with a ConstraintLayout root; neither root is kept.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding {
    public final Button submitButton;
    public final EditText inputField;
    public final ImageView iconView;

    public FormBinding(LinearLayout rootView, Button button, EditText editText, ImageView imageView) {
        this.submitButton = button;
        this.inputField = editText;
        this.iconView = imageView;
    }

    /**
     * Arguments come in a different order from the first constructor, and the Button named
     * passwordView is stored as submitButton.
     */
    public FormBinding(ConstraintLayout rootView, ImageView imageView, EditText editText, Button passwordView) {
        this.iconView = imageView;
        this.inputField = editText;
        this.submitButton = passwordView;
    }
}
