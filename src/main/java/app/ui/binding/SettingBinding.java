/*
 * Holds the settings screen's views in final fields that the constructor sets once from its 31
 * arguments. Six of the 37 fields are second names for a view already held. Code reading the alias
 * and code reading the original reach the same widget, and a click listener set through one name
 * replaces one set through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * View binding of the settings screen. The row listeners read some views under other names:
 * printerButton (the printer discovery row), syncButton and button, realtimeSyncSwitch, edcLayout and
 * settingInput.
 */
public final class SettingBinding {
    /**
     * Root of the layout; as a NestedScrollView it scrolls its single child.
     */
    public final NestedScrollView root;
    public final LinearLayout accountLayout;
    public final TextView appVersionText;
    public final SwitchCompat autoLockSwitch;
    public final LinearLayout changePasswordLayout;
    public final LinearLayout cashiersLayout;
    public final SwitchCompat checkoutSwitch;
    public final ImageView serverIcon;
    public final SwitchCompat edcSwitch;
    public final TextView employeeNameText;
    public final EditText ipAddressInput;
    /**
     * Same EditText as ipAddressInput; text typed or set here is the IP address field's text.
     */
    public final EditText settingInput;
    public final LinearLayout ipAddressLayout;
    /**
     * Same row as ipAddressLayout, so hiding the EDC layout hides the IP address row.
     */
    public final LinearLayout edcLayout;
    public final LinearLayout kdsLayout;
    public final ConstraintLayout kdsSection;
    public final LinearLayout forceSyncLayout;
    public final LinearLayout languageLayout;
    public final SwitchCompat liveOrderSwitch;
    /**
     * Same switch as liveOrderSwitch; toggling either name flips one checked state.
     */
    public final SwitchCompat realtimeSyncSwitch;
    public final SwitchCompat paymentMethodSwitch;
    public final LinearLayout paymentSettingLayout;
    public final LinearLayout printerLayout;
    public final LinearLayout uploadLayout;
    /**
     * Same row as uploadLayout, not printerLayout, so a click listener set here is the upload
     * row's.
     */
    public final LinearLayout printerButton;
    public final LinearLayout downloadLayout;
    /**
     * saveIpButton is a separate Button from viewErrorLogButton; only the latter has aliases.
     */
    public final Button saveIpButton;
    public final LinearLayout logoutLayout;
    public final View kdsSeparator;
    public final View separatorPaymentSetting;
    public final SwitchCompat silentModeSwitch;
    public final TextView locationCodeText;
    public final Button viewErrorLogButton;
    /**
     * Same Button as viewErrorLogButton and button; three names, one view.
     */
    public final Button syncButton;
    /**
     * Also viewErrorLogButton, so syncButton, button and viewErrorLogButton share one view and one
     * click listener.
     */
    public final Button button;
    public final LinearLayout viewCashInOutLayout;
    public final LinearLayout viewLogsLayout;

    /**
     * Arguments are stored as passed, without null checks; an alias of a null argument is null as
     * well.
     */
    public SettingBinding(NestedScrollView root, LinearLayout accountLayout, TextView appVersionText, SwitchCompat autoLockSwitch,
            LinearLayout changePasswordLayout, LinearLayout cashiersLayout, SwitchCompat checkoutSwitch, ImageView serverIcon,
            SwitchCompat edcSwitch, TextView employeeNameText, EditText ipAddressInput, LinearLayout ipAddressLayout,
            LinearLayout kdsLayout, ConstraintLayout kdsSection, LinearLayout forceSyncLayout, LinearLayout languageLayout,
            SwitchCompat liveOrderSwitch, SwitchCompat paymentMethodSwitch, LinearLayout paymentSettingLayout,
            LinearLayout printerLayout, LinearLayout uploadLayout, LinearLayout downloadLayout, Button saveIpButton,
            LinearLayout logoutLayout, View kdsSeparator, View separatorPaymentSetting, SwitchCompat silentModeSwitch,
            TextView locationCodeText, Button viewErrorLogButton, LinearLayout viewCashInOutLayout, LinearLayout viewLogsLayout) {
        this.root = root;
        this.accountLayout = accountLayout;
        this.appVersionText = appVersionText;
        this.autoLockSwitch = autoLockSwitch;
        this.changePasswordLayout = changePasswordLayout;
        this.cashiersLayout = cashiersLayout;
        this.checkoutSwitch = checkoutSwitch;
        this.serverIcon = serverIcon;
        this.edcSwitch = edcSwitch;
        this.employeeNameText = employeeNameText;
        // Each alias is assigned right after its original from the same parameter, so the pair
        // never holds different views.
        this.ipAddressInput = ipAddressInput;
        this.settingInput = ipAddressInput;
        this.ipAddressLayout = ipAddressLayout;
        this.edcLayout = ipAddressLayout;
        this.kdsLayout = kdsLayout;
        this.kdsSection = kdsSection;
        this.forceSyncLayout = forceSyncLayout;
        this.languageLayout = languageLayout;
        this.liveOrderSwitch = liveOrderSwitch;
        this.realtimeSyncSwitch = liveOrderSwitch;
        this.paymentMethodSwitch = paymentMethodSwitch;
        this.paymentSettingLayout = paymentSettingLayout;
        this.printerLayout = printerLayout;
        this.uploadLayout = uploadLayout;
        this.printerButton = uploadLayout;
        this.downloadLayout = downloadLayout;
        this.saveIpButton = saveIpButton;
        this.logoutLayout = logoutLayout;
        this.kdsSeparator = kdsSeparator;
        this.separatorPaymentSetting = separatorPaymentSetting;
        this.silentModeSwitch = silentModeSwitch;
        this.locationCodeText = locationCodeText;
        this.viewErrorLogButton = viewErrorLogButton;
        this.syncButton = viewErrorLogButton;
        this.button = viewErrorLogButton;
        this.viewCashInOutLayout = viewCashInOutLayout;
        this.viewLogsLayout = viewLogsLayout;
    }
}
