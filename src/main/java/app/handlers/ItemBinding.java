package app.handlers;

import android.view.View;

/**
 * View binding shared by several small layouts; the last constructor argument names the layout:
 * 16 the terminal name dialog (cancel, register, name field).
 */
public final class ItemBinding {
    public final View root;
    public final int layout;
    public View cancelButton;
    public View confirmButton;
    public View nameInput;

    public ItemBinding(View root, View first, View second, View third, int layout) {
        this.root = root;
        this.layout = layout;
        if (layout == 16) {
            this.cancelButton = first;
            this.confirmButton = second;
            this.nameInput = third;
        }
    }
}
