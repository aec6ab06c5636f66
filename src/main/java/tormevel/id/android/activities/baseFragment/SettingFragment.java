/*
 * Builds and runs the settings screen. onCreateView inflates the layout, looks up every required
 * child view and packs the ones it uses into a SettingBinding kept in the binding field.
 * onViewCreated creates the order sync manager and analytics logger, then attaches click and
 * checked-change listeners to the rows and switches. onResume reloads the session employee and
 * store and copies stored preferences, sync state and remote-config flags into the views. The
 * order onCreateView, then onViewCreated, then onResume matters: binding must be set before the
 * later two, and firestoreOrder must be set before onResume. The dialog helpers show an alert and
 * then hide the lazily created loading dialog.
 */
package tormevel.id.android.activities.baseFragment;

import app.report2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.SupplierLambda;

import androidx.appcompat.app.AlertDialog;

import app.model.Employee;
import app.model.Product2;
import app.model.Tag2;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import app.pos.ServiceFactory;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.database.ViewHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;

import app.report.SettingActionClickListener;
import app.report.CheckedChangeHandler;
import app.report.IpAddressInputFilter;
import app.report.ActivityResultHandler;
import app.report.SettingCheckoutListener;

import app.report2.OrderSyncManager;
import app.report2.ServerUrls;
import app.report2.StoreSessionHelper;
import app.report2.Permission;

import app.ui.binding.SettingBinding;

import io.realm.RealmResults;

import app.dialogs.LoadingDialog2;

import unnamed.AnalyticsLogger;

import app.support.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * SettingFragment for managing app settings.
 * Contains various UI elements for user preferences and configuring the application.
 */
public final class SettingFragment extends Fragment implements AppUtils2.UploadListener {

    /**
     * Employee from the current session, refreshed in every onResume; it may be null, and the name
     * and role code below handles that.
     */
    public Employee       account;
    /**
     * Store from the current session, also refreshed in onResume; only its required code is shown
     * here, and a null store leaves the location label with no text.
     */
    public Product2       location;
    public RealmResults   orders;
    /**
     * Binding of all looked-up views; assigned only in onCreateView, and every other method throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SettingBinding binding;
    /**
     * Created in onViewCreated; onResume reads its sync flag and throws if it has not been created
     * yet, so it depends on the fragment lifecycle order.
     */
    public OrderSyncManager firestoreOrder;
    /**
     * Created from the context in onViewCreated, each time the view is created.
     */
    public AnalyticsLogger configManager;

    /**
     * The four result launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult to be called before the fragment is created; registering later
     * throws. Each passes a different integer to ActivityResultHandler along with this fragment.
     */
    public final ActivityResultLauncher resultLauncher0 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    public final ActivityResultLauncher resultLauncher1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    public final ActivityResultLauncher resultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
    public final ActivityResultLauncher resultLauncher3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));

    /**
     * Lazily built on the first getValue() call through SupplierLambda with code 20; LazyKt.lazy's
     * default mode synchronizes that first build, and later calls return the same instance, used
     * through a LoadingDialog2 cast.
     */
    public final Lazy loadingDialog = LazyKt.lazy(new SupplierLambda(this, 20));
    /**
     * One shared listener for the checkout switch; it is attached only inside
     * updatePaymentSetting, after the switch state has been set.
     */
    public final SettingCheckoutListener paymentSwitchListener =
            new SettingCheckoutListener(this);

    /**
     * Inflates the settings layout and binds its views; throws if a required view is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin Intrinsics throws at once if the inflater is null, before any inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container (false), because the fragment manager adds
        // the returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
        // i always holds the ID of the lookup in progress, so that if that lookup returns null,
        // the code after the nested blocks can name the missing view.
        int i = 2131361809;
        // Each required view is checked in a fixed nested order; the first null result skips every
        // later check and falls through to the exception at the end, so the method returns only
        // when every lookup succeeds.
        LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361809);
        if (accountLayout != null) {
        i = 2131361933;
        TextView appVersionText = (TextView) ViewBindings.findChildViewById(inflate, 2131361933);
        if (appVersionText != null) {
        i = 2131361934;
        // Some views are checked only for presence and are not kept; the layout must still contain
        // them, or inflation fails with the same exception.
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361934) != null) {
        i = 2131361935;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131361935) != null) {
        i = 2131361956;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361956) != null) {
        i = 2131361957;
        SwitchCompat autoLockSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131361957);
        if (autoLockSwitch != null) {
        i = 2131361958;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131361958) != null) {
        i = 2131362034;
        LinearLayout changePasswordLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362034);
        if (changePasswordLayout != null) {
        i = 2131362049;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362049) != null) {
        i = 2131362050;
        LinearLayout cashiersLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362050);
        if (cashiersLayout != null) {
        i = 2131362052;
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362052) != null) {
        i = 2131362066;
        SwitchCompat checkoutSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362066);
        if (checkoutSwitch != null) {
        i = 2131362260;
        ImageView serverIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362260);
        if (serverIcon != null) {
        i = 2131362274;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362274) != null) {
        i = 2131362275;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362275) != null) {
        i = 2131362276;
        SwitchCompat edcSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362276);
        if (edcSwitch != null) {
        i = 2131362295;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362295) != null) {
        i = 2131362302;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362302) != null) {
        i = 2131362303;
        TextView employeeNameText = (TextView) ViewBindings.findChildViewById(inflate, 2131362303);
        if (employeeNameText != null) {
        i = 2131362406;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362406) != null) {
        i = 2131362463;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362463) != null) {
        i = 2131362524;
        EditText ipAddressInput = (EditText) ViewBindings.findChildViewById(inflate, 2131362524);
        if (ipAddressInput != null) {
        i = 2131362525;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362525) != null) {
        i = 2131362526;
        LinearLayout ipAddressLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362526);
        if (ipAddressLayout != null) {
        i = 2131362542;
        LinearLayout kdsLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362542);
        if (kdsLayout != null) {
        i = 2131362543;
        ConstraintLayout kdsSection = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362543);
        if (kdsSection != null) {
        i = 2131362552;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362552) != null) {
        i = 2131362553;
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362553) != null) {
        i = 2131362554;
        LinearLayout forceSyncLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362554);
        if (forceSyncLayout != null) {
        i = 2131362577;
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362577) != null) {
        i = 2131362581;
        LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362581);
        if (languageLayout != null) {
        i = 2131362582;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362582) != null) {
        i = 2131362587;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362587) != null) {
        i = 2131362647;
        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362647) != null) {
        i = 2131362648;
        // Lookups without a cast accept any View type; only the existence of the ID is checked.
        if (ViewBindings.findChildViewById(inflate, 2131362648) != null) {
        i = 2131362811;
        SwitchCompat liveOrderSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362811);
        if (liveOrderSwitch != null) {
        i = 2131362861;
        SwitchCompat paymentMethodSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362861);
        if (paymentMethodSwitch != null) {
        i = 2131362864;
        LinearLayout paymentSettingLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362864);
        if (paymentSettingLayout != null) {
        i = 2131362865;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362865) != null) {
        i = 2131362931;
        LinearLayout printerLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362931);
        if (printerLayout != null) {
        i = 2131362936;
        LinearLayout uploadLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362936);
        if (uploadLayout != null) {
        i = 2131362937;
        LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362937);
        if (downloadLayout != null) {
        i = 2131363051;
        Button saveIpButton = (Button) ViewBindings.findChildViewById(inflate, 2131363051);
        if (saveIpButton != null) {
        i = 2131363085;
        LinearLayout logoutLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363085);
        if (logoutLayout != null) {
        i = 2131363094;
        if (ViewBindings.findChildViewById(inflate, 2131363094) != null) {
        i = 2131363095;
        if (ViewBindings.findChildViewById(inflate, 2131363095) != null) {
        i = 2131363098;
        if (ViewBindings.findChildViewById(inflate, 2131363098) != null) {
        i = 2131363100;
        if (ViewBindings.findChildViewById(inflate, 2131363100) != null) {
        i = 2131363101;
        if (ViewBindings.findChildViewById(inflate, 2131363101) != null) {
        i = 2131363102;
        if (ViewBindings.findChildViewById(inflate, 2131363102) != null) {
        i = 2131363106;
        View kdsSeparator = ViewBindings.findChildViewById(inflate, 2131363106);
        if (kdsSeparator != null) {
        i = 2131363108;
        if (ViewBindings.findChildViewById(inflate, 2131363108) != null) {
        i = 2131363109;
        if (ViewBindings.findChildViewById(inflate, 2131363109) != null) {
        i = 2131363110;
        View separatorPaymentSetting = ViewBindings.findChildViewById(inflate, 2131363110);
        if (separatorPaymentSetting != null) {
        i = 2131363112;
        if (ViewBindings.findChildViewById(inflate, 2131363112) != null) {
        i = 2131363148;
        SwitchCompat silentModeSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131363148);
        if (silentModeSwitch != null) {
        i = 2131363222;
        TextView locationCodeText = (TextView) ViewBindings.findChildViewById(inflate, 2131363222);
        if (locationCodeText != null) {
        i = 2131363316;
        Button viewErrorLogButton = (Button) ViewBindings.findChildViewById(inflate, 2131363316);
        if (viewErrorLogButton != null) {
        i = 2131363405;
        LinearLayout viewCashInOutLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363405);
        if (viewCashInOutLayout != null) {
        i = 2131363406;
        LinearLayout viewLogsLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363406);
        if (viewLogsLayout != null) {
            // The inflated root is cast to NestedScrollView, so the layout's top element must be
            // that type or this cast throws ClassCastException.
            NestedScrollView root = (NestedScrollView) inflate;
            // Argument order must match the SettingBinding constructor exactly; many arguments
            // share a type (LinearLayout, SwitchCompat), so a swap would still compile but wire
            // the wrong view.
            binding = new SettingBinding(root, accountLayout, appVersionText, autoLockSwitch,
                    changePasswordLayout, cashiersLayout, checkoutSwitch, serverIcon, edcSwitch,
                    employeeNameText, ipAddressInput, ipAddressLayout, kdsLayout, kdsSection,
                    forceSyncLayout, languageLayout, liveOrderSwitch, paymentMethodSwitch,
                    paymentSettingLayout, printerLayout, uploadLayout, downloadLayout, saveIpButton,
                    logoutLayout, kdsSeparator, separatorPaymentSetting, silentModeSwitch,
                    locationCodeText, viewErrorLogButton, viewCashInOutLayout, viewLogsLayout);
            // Checks the root is non-null before it is returned to the fragment manager.
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only when some lookup returned null; i then holds that view's ID, and
        // getResourceName turns it into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // The exception leaves onCreateView, so no view is returned and this call assigns no
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Refreshes every displayed value each time the fragment resumes, so changes made on other
     * screens appear when the user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SettingBinding binding = this.binding;
        // Every step below re-reads this.binding and throws if it is null; the outermost check
        // sends a null binding to the throw at the end of the method.
        if (binding != null) {
            // Enabling the upload row on resume undoes any disabling done while an upload was
            // running elsewhere.
            binding.uploadLayout.setEnabled(true);
            // Both session reads go through StoreSessionHelper on each resume instead of being
            // cached across resumes.
            this.account = StoreSessionHelper.getEmployee(requireContext());
            this.location = StoreSessionHelper.getStore(requireContext(), true);
            SettingBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String userCode;
            Employee employee = this.account;
            // With no role, the label is just the name; with a role, the name, " (", the role's
            // value and ")" are passed to AppUtils.concatFour. A null account takes the first
            // branch, and its name is then null as well.
            if ((employee != null ? employee.getRole() : null) == null) {
                Employee employee2 = this.account;
                String nonNullName = employee2 != null ? employee2.getNonNullName() : null;
                userCode = nonNullName;
            } else {
                // The account is null-checked again at each access, so this branch also tolerates
                // a null account.
                Employee employee3 = this.account;
                String nonNullName2 = employee3 != null ? employee3.getNonNullName() : null;
                Employee employee4 = this.account;
                Tag2 role = employee4 != null ? employee4.getRole() : null;
                String value = null;
                if (role != null) {
                    value = role.getValue();
                }
                // For a name N and a role value R, the pieces passed are N, " (", R and ")", which
                // give the label form "N (R)".
                userCode = AppUtils.concatFour(nonNullName2, " (", value, ")");
            }
            binding2.employeeNameText.setText(userCode);
            SettingBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Product2 currentLocation = this.location;
            // A null location gives null here, which setText receives as is.
            String requiredCode = currentLocation != null ? currentLocation.getRequiredCode() : null;
            binding3.locationCodeText.setText(requiredCode);
            SettingBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The version label is a fixed literal rather than a value read from package info, so
            // it changes only when this line is edited.
            binding4.appVersionText.setText("1.8.25 (227)");
            SettingBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // All settings on this screen come from one private SharedPreferences file named
            // "preferences"; the switch keys default to false when they were never saved.
            SharedPreferences sharedPrefs = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPrefs.edit();
            // Because CheckedChangeHandler listeners are attached in onViewCreated, a setChecked
            // here that changes the switch state also calls that handler.
            boolean isAutoLockEnabled = sharedPrefs.getBoolean("autoLock", false);
            binding5.autoLockSwitch.setChecked(isAutoLockEnabled);
            SettingBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SharedPreferences sharedPrefs2 = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPrefs2.edit();
            // Key "paymentMethod" drives paymentMethodSwitch; handler code 1 is attached to this
            // switch.
            boolean paymentMethodEnabled = sharedPrefs2.getBoolean("paymentMethod", false);
            binding6.paymentMethodSwitch.setChecked(paymentMethodEnabled);
            SettingBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SharedPreferences sharedPrefs3 = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPrefs3.edit();
            // Key "enabledSilentMode" drives silentModeSwitch; handler code 2 is attached to this
            // switch.
            boolean silentModeEnabled = sharedPrefs3.getBoolean("enabledSilentMode", false);
            binding7.silentModeSwitch.setChecked(silentModeEnabled);
            SettingBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // firestoreOrder must already exist, which onViewCreated ensures; if onResume ran
            // first, this throws UninitializedPropertyAccessException.
            OrderSyncManager orderSyncManager = this.firestoreOrder;
            if (orderSyncManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firestoreOrder");
                throw null;
            }
            // liveOrderSwitch has a click listener rather than a checked-change listener, so
            // setting it from the sync flag triggers no handler.
            boolean isLiveSyncEnabled = orderSyncManager.isSyncEnabled();
            binding8.liveOrderSwitch.setChecked(isLiveSyncEnabled);
            SharedPreferences state = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            state.edit();
            // The "EDC" flag decides both the edcSwitch state and whether the IP address row is
            // shown; when the flag is false the switch is left as it is and only the row is
            // hidden.
            boolean isBankTerminalEnabled = state.getBoolean("EDC", false);
            if (isBankTerminalEnabled) {
                SettingBinding binding9 = this.binding;
                if (binding9 != null) {
                    binding9.edcSwitch.setChecked(true);
                    SettingBinding binding10 = this.binding;
                    if (binding10 != null) {
                        // The IP row is shown before its text is filled, so the saved address
                        // appears as soon as the row is visible.
                        binding10.ipAddressLayout.setVisibility(View.VISIBLE);
                        SettingBinding binding11 = this.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SharedPreferences sharedPrefs4 = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        sharedPrefs4.edit();
                        // With "" as the default, a missing "IPAddress" key gives an empty field
                        // instead of null.
                        String ip = sharedPrefs4.getString("IPAddress", "");
                        // Intrinsics.checkNotNull throws if getString returned null, so a non-null
                        // String reaches setText.
                        Intrinsics.checkNotNull(ip);
                        binding11.ipAddressInput.setText(ip);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                SettingBinding binding12 = this.binding;
                if (binding12 != null) {
                    // Hiding with GONE also frees the row's space in the layout, unlike INVISIBLE.
                    binding12.ipAddressLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            SettingBinding binding13 = this.binding;
            if (binding13 != null) {
                // i2 starts as VISIBLE and is changed to GONE below when KDS is off, so the
                // separator follows the same flag as the section and its row.
                int i2 = View.VISIBLE;
                // The server icon shows only when ServerUrls.isProduction returns false for the
                // host activity.
                binding13.serverIcon.setVisibility(!ServerUrls.isProduction(requireActivity()) ? View.VISIBLE : View.GONE);
                // Reads the Firebase Remote Config value "showKDS" from the current config state;
                // this line does not fetch anything, and remote config returns false when no value
                // is set.
                boolean isKdsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("showKDS");
                SettingBinding binding14 = this.binding;
                if (binding14 != null) {
                    // kdsSection, kdsLayout and kdsSeparator are all driven by the same
                    // isKdsEnabled value, so they are shown or hidden together.
                    binding14.kdsSection.setVisibility(isKdsEnabled ? View.VISIBLE : View.GONE);
                    SettingBinding binding15 = this.binding;
                    if (binding15 != null) {
                        binding15.kdsLayout.setVisibility(isKdsEnabled ? View.VISIBLE : View.GONE);
                        SettingBinding binding16 = this.binding;
                        if (binding16 != null) {
                            if (!isKdsEnabled) {
                                i2 = View.GONE;
                            }
                            binding16.kdsSeparator.setVisibility(i2);
                            SharedPreferences sharedPrefs5 = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                            sharedPrefs5.edit();
                            // Unlike the other keys, "checkoutIsEnabled" defaults to true, so the
                            // payment setting row is shown and the checkout switch checked until
                            // false is saved.
                            updatePaymentSetting(sharedPrefs5.getBoolean("checkoutIsEnabled", true));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached only if binding was null at this point; the same throw follows each null
            // check above.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails fast on a null view before anything is created.
        Intrinsics.checkNotNullParameter(view, "view");
        // Made here rather than in onResume so one manager serves every resume of this view;
        // onResume depends on it already existing.
        this.firestoreOrder = new OrderSyncManager(requireContext());
        // AnalyticsLogger is built from its factory with the current context; it is stored in
        // configManager.
        this.configManager = AnalyticsLogger.factory.create(requireContext());
        SettingBinding binding = this.binding;
        if (binding != null) {
            // Each row gets a new SettingActionClickListener built with this fragment and its own
            // integer code (0 through 14 across this method, with 1 on the logout row); the codes
            // must stay distinct for the rows to be told apart.
            binding.cashiersLayout.setOnClickListener(new SettingActionClickListener(this, 0));
            SettingBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.forceSyncLayout.setOnClickListener(new SettingActionClickListener(this, 2));
                SettingBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.uploadLayout.setOnClickListener(new SettingActionClickListener(this, 3));
                    SettingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.printerLayout.setOnClickListener(new SettingActionClickListener(this, 4));
                        SettingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.downloadLayout.setOnClickListener(new SettingActionClickListener(this, 5));
                            SettingBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.languageLayout.setOnClickListener(new SettingActionClickListener(this, 6));
                                SettingBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    // The four preference switches share CheckedChangeHandler with
                                    // codes 0 to 3; they fire on every change of checked state,
                                    // including changes made in code in onResume.
                                    binding7.autoLockSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
                                    SettingBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.paymentMethodSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
                                        SettingBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            binding9.silentModeSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 2));
                                            SettingBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.edcSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 3));
                                                // setFilters replaces the EditText's whole filter
                                                // array, so any filters from the layout are dropped
                                                // and only IpAddressInputFilter limits what can be
                                                // typed.
                                                InputFilter[] filters = {new IpAddressInputFilter()};
                                                SettingBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    // The filter applies to typing and pasting from now
                                                    // on; text set later with setText in onResume also
                                                    // passes through input filters.
                                                    binding11.ipAddressInput.setFilters(filters);
                                                    SettingBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        binding12.changePasswordLayout.setOnClickListener(new SettingActionClickListener(this, 7));
                                                        SettingBinding binding13 = this.binding;
                                                        if (binding13 != null) {
                                                            binding13.saveIpButton.setOnClickListener(new SettingActionClickListener(this, 8));
                                                            SettingBinding binding14 = this.binding;
                                                            if (binding14 != null) {
                                                                binding14.viewErrorLogButton.setOnClickListener(new SettingActionClickListener(this, 9));
                                                                SettingBinding binding15 = this.binding;
                                                                if (binding15 != null) {
                                                                    // A click listener rather than a checked-change
                                                                    // listener, so only user taps reach code 10, never
                                                                    // setChecked from onResume.
                                                                    binding15.liveOrderSwitch.setOnClickListener(new SettingActionClickListener(this, 10));
                                                                    SettingBinding binding16 = this.binding;
                                                                    if (binding16 != null) {
                                                                        binding16.accountLayout.setOnClickListener(new SettingActionClickListener(this, 11));
                                                                        SettingBinding binding17 = this.binding;
                                                                        if (binding17 != null) {
                                                                            binding17.kdsLayout.setOnClickListener(new SettingActionClickListener(this, 12));
                                                                            SettingBinding binding18 = this.binding;
                                                                            if (binding18 != null) {
                                                                                binding18.viewLogsLayout.setOnClickListener(new SettingActionClickListener(this, 13));
                                                                                SettingBinding binding19 = this.binding;
                                                                                if (binding19 != null) {
                                                                                    binding19.viewCashInOutLayout.setOnClickListener(new SettingActionClickListener(this, 14));
                                                                                    SettingBinding binding20 = this.binding;
                                                                                    if (binding20 != null) {
                                                                                        // The checkout switch gets no listener here; it gets
                                                                                        // one only when updatePaymentSetting runs from
                                                                                        // onResume.
                                                                                        binding20.logoutLayout.setOnClickListener(new SettingActionClickListener(this, 1));
                                                                                        // Returns only after all listeners are attached; any
                                                                                        // null binding along the way throws instead.
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The context the loading dialog is made in (SupplierLambda 20). */
    public final Context getHostContext() {
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // loading dialog can only be built while it is attached.
        return requireContext();
    }

    /**
     * Builds an explicit Intent for LockScreenActivity carrying only the "requiredPermission" int
     * extra; it does not start the activity.
     */
    public final Intent createLockScreenIntent() {
        Intent intent = new Intent(requireContext(), LockScreenActivity.class);
        Permission permission = Permission.ORDER_CANCEL;
        // Permission code required for cancelling an order
        intent.putExtra("requiredPermission", 3500);
        // The caller decides how to start the returned intent, for example through one of the
        // result launchers.
        return intent;
    }

    /**
     * Shows message in an alert with an "OK" button and then hides the loading dialog, so an error
     * also ends any loading display.
     */
    public final void showErrorDialog(String message) {
        // The isAdded guard skips everything when the fragment is detached, because requireContext
        // below would throw; in that case the loading dialog is not hidden either.
        if (!isAdded()) {
            return;
        }
        Context context = requireContext();
        // ServiceFactory(6), the builder and "OK" are handed to ViewHelpers.showAlert, which
        // receives all three at once.
        ServiceFactory cnBtnnomsg = new ServiceFactory(6);
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alert.setMessage(message);
        // The loading dialog is hidden after the alert is shown; if it was never built, getValue
        // builds it first.
        ViewHelpers.showAlert(cnBtnnomsg, alert, "OK");
        ((LoadingDialog2) this.loadingDialog.getValue()).hide();
    }

    /**
     * Same flow as showErrorDialog, with a fixed success message built from the file name.
     */
    public final void showUploadSuccess(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (!isAdded()) {
            return;
        }
        Context context = requireContext();
        // For fileName "orders.csv" the message is "Successfully uploaded orders.csv"; an empty
        // name leaves only the prefix and the trailing space.
        String message = "Successfully uploaded " + fileName;
        ServiceFactory cnBtnnomsg = new ServiceFactory(6);
        // message is built just above by concatenation, so this check always passes.
        Intrinsics.checkNotNullParameter(message, "error");
        AlertDialog.Builder successAlert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        successAlert.setMessage(message);
        ViewHelpers.showAlert(cnBtnnomsg, successAlert, "OK");
        ((LoadingDialog2) this.loadingDialog.getValue()).hide();

    }

    /**
     * Shows or hides the payment setting row and its separator together, and sets the checkout
     * switch to the same boolean.
     */
    public final void updatePaymentSetting(boolean shouldShowSetting) {
        SettingBinding binding = this.binding;
        if (binding != null) {
            // Both views use GONE when hidden, so the space they take in the layout is removed
            // rather than left blank.
            View view = binding.paymentSettingLayout;
            Intrinsics.checkNotNullExpressionValue(view, "paymentSettingLayout");
            view.setVisibility(shouldShowSetting ? View.VISIBLE : View.GONE);
            SettingBinding binding2 = this.binding;
            if (binding2 != null) {
                View view2 = binding2.separatorPaymentSetting;
                Intrinsics.checkNotNullExpressionValue(view2, "separatorPaymentSetting");
                view2.setVisibility(shouldShowSetting ? View.VISIBLE : View.GONE);
                SettingBinding binding3 = this.binding;
                if (binding3 != null) {
                    // Detach the listener so that setting the state does not trigger it
                    binding3.checkoutSwitch.setOnCheckedChangeListener(null);
                    SettingBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // Because the listener was removed just before, this setChecked runs no
                        // handler; otherwise each resume would run paymentSwitchListener as if the
                        // user had toggled the switch.
                        binding4.checkoutSwitch.setChecked(shouldShowSetting);
                        SettingBinding binding5 = this.binding;
                        if (binding5 != null) {
                            // Re-attaches the shared listener, so from here on only user toggles
                            // reach it; this is the only place the checkout switch gets a
                            // listener.
                            binding5.checkoutSwitch.setOnCheckedChangeListener(this.paymentSwitchListener);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


}
