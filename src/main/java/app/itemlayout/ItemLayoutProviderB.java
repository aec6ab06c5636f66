/*
 * Empty interface that only inherits the navigation bar's item-reselected listener callback.
 */
package app.itemlayout;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemLayoutProviderB extends NavigationBarView.OnItemReselectedListener {
}
