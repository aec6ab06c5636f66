package app.itemlayout;

import android.content.Context;

import app.navigation.BaseItemView;

/**
 * Only fixes which layout and default-margin resources the base item view inflates and applies.
 */
public final class ItemLayoutAdapter extends BaseItemView {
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
