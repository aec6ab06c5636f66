package app.views;

import android.view.View;

/**
 * View binding shared by layouts of a root and four views (the payment status dialog, the
 * customer's second display).
 */
public final class MenuTarget {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public MenuTarget(View root, View first, View second, View third, View fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
