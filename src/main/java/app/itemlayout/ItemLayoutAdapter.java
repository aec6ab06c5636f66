/*
 * Supplies a Material navigation bar item view whose default margin and item layout both come from
 * fixed resource identifiers returned by its two overrides.
 */
package app.itemlayout;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemLayoutAdapter extends NavigationBarItemView {
    public ItemLayoutAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return 2131165291;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558494;
    }
}
