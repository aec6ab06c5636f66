/*
 * Empty interface that only inherits the navigation bar's item-selected listener callback.
 */
package app.itemlayout;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemLayoutProviderA extends NavigationBarView.OnItemSelectedListener {
}
