package databinding;

import android.view.View;

import tormevel.id.android.R;

/** View binding of MainActivity's layout (activity_main): the drawer, nav host, bottom bar and drawer rows. */
public final class ActivityMainBinding {
    public final View root;
    public final View bottomNavigation;
    public final View cashFlowText;
    public final View deliveryLayout;
    public final View deliveryText;
    public final View drawerLayout;
    public final View easyAccessText;
    public final View inventoryView;
    public final View materialText;
    public final View navHostContainer;
    public final View navigationView;
    public final View nfcView;
    public final View nfcText;
    public final View orderIndexText;
    public final View reportText;
    public final View settingLayout;
    public final View settingText;
    public final View shiftLayout;
    public final View shiftText;
    public final View employeeNameText;
    public final View phoneLayout;
    public final View tabletLayout;

    public ActivityMainBinding(View root, View bottomNavigation, View cashFlowText, View deliveryLayout, View deliveryText,
            View drawerLayout, View easyAccessText, View inventoryView, View materialText, View navHostContainer,
            View navigationView, View nfcView, View nfcText, View orderIndexText, View reportText, View settingLayout,
            View settingText, View shiftLayout, View shiftText, View employeeNameText) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.cashFlowText = cashFlowText;
        this.deliveryLayout = deliveryLayout;
        this.deliveryText = deliveryText;
        this.drawerLayout = drawerLayout;
        this.easyAccessText = easyAccessText;
        this.inventoryView = inventoryView;
        this.materialText = materialText;
        this.navHostContainer = navHostContainer;
        this.navigationView = navigationView;
        this.nfcView = nfcView;
        this.nfcText = nfcText;
        this.orderIndexText = orderIndexText;
        this.reportText = reportText;
        this.settingLayout = settingLayout;
        this.settingText = settingText;
        this.shiftLayout = shiftLayout;
        this.shiftText = shiftText;
        this.employeeNameText = employeeNameText;
        // The phone and tablet groups of drawer rows are not passed in; they are looked up here.
        this.phoneLayout = root.findViewById(R.id.phoneLayout);
        this.tabletLayout = root.findViewById(R.id.tabletLayout);
    }
}
