package widgets;

import android.view.View;

/** View binding of an approval row (layout layout_approval_item): the row, the approver, the status and its icon. */
public final class MenuTarget {
    public final View root;
    public final View primary;
    public final View secondary;
    public final View extra;

    public MenuTarget(View root, View primary, View secondary, View extra) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
