package app.order.ui;

import app.model.Store;

/**
 * Single-method callback handed a Store group; each GroupAdapter keeps one as its listener.
 */
public interface GroupSelectListener {
    void onGroupSelected(Store group);
}
