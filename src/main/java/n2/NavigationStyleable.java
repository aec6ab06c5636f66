package n2;

import tormevel.id.android.R;

/**
 * navigation-fragment's styleables: each array holds a single attribute id, which readers fetch at
 * index 0; DialogFragmentNavigator and FragmentNavigator hold the same id (android:name).
 */
public abstract class NavigationStyleable {
    public static final int[] DialogFragmentNavigator = {16842755};
    public static final int[] FragmentNavigator = {16842755};
    public static final int[] NavHostFragment = {R.attr.defaultNavHost};
}
