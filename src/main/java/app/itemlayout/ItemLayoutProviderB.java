package app.itemlayout;

import app.navigation.BaseItemCallback;

/**
 * Marker type; adds no members to BaseItemCallback, so implementers need nothing extra.
 */
public interface ItemLayoutProviderB extends BaseItemCallback {
}
