package app.menu;

import android.view.View;

/** View binding of a small row (the shift detail and payment rows of the item list): its root and three views. */
public final class MenuTarget {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    public MenuTarget(View root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
