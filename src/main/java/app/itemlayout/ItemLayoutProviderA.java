package app.itemlayout;

import app.navigation.BaseItemListener;

/**
 * Marker type; adds no members to BaseItemListener, so implementers need nothing extra.
 */
public interface ItemLayoutProviderA extends BaseItemListener {
}
