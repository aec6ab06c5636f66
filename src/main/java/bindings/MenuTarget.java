package bindings;

import android.view.View;

/** View binding of the redemption screen (layout activity_redemption): its root, back image, refresh layout, tabs and pages. */
public final class MenuTarget {
    public final View root;
    public final View imageView;
    public final View swipeRefresh;
    public final View tabLayout;
    public final View viewPager;

    public MenuTarget(View root, View imageView, View swipeRefresh, View tabLayout, View viewPager) {
        this.root = root;
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
