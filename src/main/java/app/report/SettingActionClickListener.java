/*
 * Dispatches clicks on the settings screen by the type fixed at construction. Many types start
 * another activity or send a lock-screen intent through one of the fragment's four result
 * launchers; others change stored preferences, guard logout behind an open-shift check, toggle
 * realtime sync for privileged accounts, or upload zipped logs or the local Realm file to Firebase
 * Storage. Branches read the fragment's binding, account, logger and launchers directly, so the
 * fragment must have set these up before the buttons can be clicked. Both upload branches show the
 * fragment's loading dialog before they start.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks3.UnifiedCallback;
import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.LogoutConfirmationActivity;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.baseFragment.SettingFragment;
import tormevel.id.android.settings.display.SecondaryDisplayActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;
import tormevel.id.android.settings.terminal.EditCashPositionActivity;
import app.support.AppUtils;
import app.ui.binding.SettingBinding;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.LoadingDialog2;
import app.handlers.RequestHandler;
import app.listeners.SuccessDispatcher;
import app.model.Cart;
import app.model.Employee;
import app.model.EmployeeType;
import app.model.Order;
import app.model.OrderStatus;
import app.model.RealmCallback;
import app.pos.ServiceFactory;
import sync.RealtimeSyncCallback;
import unnamed.AnalyticsLogger;
import app.report2.AppUtils2;
import app.report2.StorageFailureListener;
import app.database.ViewHelpers;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

public final class SettingActionClickListener implements View.OnClickListener {
    // Selects which of the settings screen's buttons this instance handles
    public final int type;
    public final SettingFragment fragment;

    public SettingActionClickListener(SettingFragment settingFragment, int type) {
        this.type = type;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        EmployeeType employeeType;
        switch (this.type) {
            case 0:
                // The hosting context must be a MainActivity; the cast throws otherwise.
                MainActivity mainActivity = (MainActivity) this.fragment.requireContext();
                Context baseContext = mainActivity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                SharedPreferences sharedPreferences = baseContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // The stored employeeCode is removed before the lock screen starts, and
                // MainActivity receives the lock screen's result under
                // LockScreenActivity.REQUEST_CODE; apply writes the change asynchronously.
                sharedPreferences.edit().remove("employeeCode").apply();
                mainActivity.startActivityForResult(new Intent(mainActivity, LockScreenActivity.class), LockScreenActivity.REQUEST_CODE);
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), (Class<?>) SecondaryDisplayActivity.class));
                return;
            case 2:
                // Types 1, 2 and 7 only start an activity: type 1 through the fragment, types 2
                // and 7 through its context.
                Intent masterDataIntent = new Intent(this.fragment.getContext(), (Class<?>) MasterDataStateActivity.class);
                this.fragment.requireContext().startActivity(masterDataIntent);
                return;
            case 3:
                SettingFragment settingFragment = this.fragment;
                SettingBinding settingBinding = settingFragment.binding;
                if (settingBinding != null) {
                    // The printer button is disabled before discovery starts; nothing in this
                    // listener enables it again.
                    settingBinding.printerButton.setEnabled(false);
                    Intent printerIntent = new Intent(settingFragment.getContext(), (Class<?>) PrinterDiscoveryActivity.class);
                    settingFragment.requireContext().startActivity(printerIntent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                SettingFragment settingFragment2 = this.fragment;
                // Types 4, 5, 11 and 12 each send the same lock-screen intent through a different
                // result launcher, so the launcher, not the intent, decides what happens when the
                // lock screen returns.
                settingFragment2.resultLauncher2.launch(settingFragment2.createLockScreenIntent());
                return;
            case 5:
                SettingFragment settingFragment3 = this.fragment;
                settingFragment3.resultLauncher3.launch(settingFragment3.createLockScreenIntent());
                return;
            case 6:
                SettingFragment settingFragment4 = this.fragment;
                SharedPreferences sharedPreferences2 = settingFragment4.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences2.edit();
                // The open shift's code comes from CurrentShift, and a Cart with that code blocks
                // logout.
                String string = sharedPreferences2.getString("CurrentShift", "");
                Intrinsics.checkNotNull(string);
                // With no Cart matching the shift code, logout goes ahead: orders whose
                // serverSyncStatusValue is 0 are counted and the count goes into the confirmation
                // message.
                if (((Cart) ViewHelpers.defaultWhere(Cart.class, string, "getDefaultInstance(...)").equalTo("code", string).findFirst()) == null) {
                    OrderStatus pending = OrderStatus.PENDING;
                    Realm realm = Realm.getDefaultInstance();
                    RealmQuery query = realm.where(Order.class);
                    query.equalTo("serverSyncStatusValue", 0);
                    RealmResults results = query.findAll();
                    settingFragment4.orders = results;
                    if (!results.isEmpty()) {
                        RealmResults orders = settingFragment4.orders;
                        if (orders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orders");
                            throw null;
                        } else if (orders.size() > 1) {
                            int size = orders.size();
                            str = "There are " + size + " pending orders that have not been sent to the server.";
                        } else {
                            int size2 = orders.size();
                            str = "There is " + size2 + " pending order that have not been sent to the server.";
                        }
                    } else {
                        str = "";
                    }
                    realm.close();
                    Context context6 = settingFragment4.getContext();
                    Intent intent = new Intent(context6, LogoutConfirmationActivity.class);
                    intent.putExtra("message", str);
                    settingFragment4.requireContext().startActivity(intent);
                    // The confirmation activity slides in from the right while the current screen
                    // holds.
                    settingFragment4.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                    return;
                }
                // With a shift still open, logout is refused through a dialog that back and
                // outside touches cannot dismiss; its buttons go to a UnifiedCallback bound to
                // this fragment.
                RequestHandler content = new RequestHandler("Please end shift before logging out.", "");
                UnifiedCallback callback = new UnifiedCallback(settingFragment4, 28);
                CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                cancelDeliveryDialog.highlighted = false;
                cancelDeliveryDialog.content = content;
                cancelDeliveryDialog.presenter = callback;
                cancelDeliveryDialog.setCancelable(false);
                cancelDeliveryDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                cancelDeliveryDialog.show(settingFragment4.getParentFragmentManager(), cancelDeliveryDialog.getTag());
                return;
            case 7:
                Intent cashPositionIntent = new Intent(this.fragment.getContext(), (Class<?>) EditCashPositionActivity.class);
                this.fragment.requireContext().startActivity(cashPositionIntent);
                return;
            case 8:
                SettingFragment settingFragment5 = this.fragment;
                Context context8 = settingFragment5.requireContext();
                SettingBinding settingBinding2 = settingFragment5.binding;
                if (settingBinding2 != null) {
                    // The typed IP is saved as IPAddress with commit, which writes synchronously,
                    // so the value is stored before the toast confirms it.
                    String it = settingBinding2.ipAddressInput.getText().toString();
                    Intrinsics.checkNotNullParameter(it, "IPAddress");
                    SharedPreferences.Editor editor = context8.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    editor.putString("IPAddress", it);
                    editor.commit();
                    Context context9 = settingFragment5.requireContext();
                    SettingBinding settingBinding3 = settingFragment5.binding;
                    if (settingBinding3 != null) {
                        Toast.makeText(context9, "IP " + settingBinding3.ipAddressInput.getText() + " successfully saved", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                SettingFragment settingFragment6 = this.fragment;
                SettingBinding settingBinding4 = settingFragment6.binding;
                if (settingBinding4 != null) {
                    // The sync button is disabled and given its disabled background, the sync
                    // coroutine runs in the fragment's lifecycle scope, and MultiTaskRunnable type
                    // 0 is posted to run 5000 ms later on this thread's handler.
                    settingBinding4.syncButton.setEnabled(false);
                    SettingBinding settingBinding5 = settingFragment6.binding;
                    if (settingBinding5 != null) {
                        Drawable drawable = ContextCompat.getDrawable(settingFragment6.requireContext(), R.drawable.button_sync_disabled);
                        settingBinding5.syncButton.setBackground(drawable);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingFragment6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingTextSaveCoroutine(settingFragment6, null));
                        new Handler().postDelayed(new MultiTaskRunnable(settingFragment6, 0), 5000L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 10:
                SettingFragment settingFragment7 = this.fragment;
                SettingBinding settingBinding7 = settingFragment7.binding;
                if (settingBinding7 != null) {
                    // A CompoundButton toggles itself before onClick runs, so isChecked is the
                    // state the user asked for; the switch is set back to its old state and that
                    // request is passed to the dialog's callback.
                    boolean isChecked = settingBinding7.realtimeSyncSwitch.isChecked();
                    SettingBinding settingBinding8 = settingFragment7.binding;
                    if (settingBinding8 != null) {
                        settingBinding8.realtimeSyncSwitch.setChecked(!isChecked);
                        // Only ADMIN and MASTER_ACCOUNT may change the setting; a missing account
                        // yields a null type, which is not in the array, so it gets the
                        // not-authorized alert.
                        EmployeeType[] needsSet = {EmployeeType.ADMIN, EmployeeType.MASTER_ACCOUNT};
                        Employee employee = settingFragment7.account;
                        if (employee != null) {
                            employeeType = employee.getEmployeeTypeEnum();
                        } else {
                            employeeType = null;
                        }
                        if (ArraysKt.contains(needsSet, employeeType)) {
                            // Example: turning the switch on gives "Sure you want to enable order
                            // realtime sync?".
                            String str2 = AppUtils.concatThree("Sure you want to ", isChecked ? "enable" : "disable", " order realtime sync?");
                            RealtimeSyncCallback callback2 = new RealtimeSyncCallback(settingFragment7, isChecked);
                            Intrinsics.checkNotNullParameter(str2, "title");
                            RequestHandler content2 = new RequestHandler(str2, "");
                            CancelDeliveryDialog cancelDeliveryDialog2 = new CancelDeliveryDialog();
                            cancelDeliveryDialog2.highlighted = false;
                            cancelDeliveryDialog2.content = content2;
                            cancelDeliveryDialog2.presenter = callback2;
                            cancelDeliveryDialog2.show(settingFragment7.getParentFragmentManager(), cancelDeliveryDialog2.getTag());
                            cancelDeliveryDialog2.setCancelable(false);
                            cancelDeliveryDialog2.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                            return;
                        }
                        Context context10 = settingFragment7.requireContext();
                        // Any other account gets an alert with one OK button, and the switch stays
                        // as it was.
                        ServiceFactory serviceFactory = new ServiceFactory(6);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context10, R.style.AlertDialogTheme);
                        builder.setMessage("You are not authorized to change this settings");
                        ViewHelpers.showAlert(serviceFactory, builder, "OK");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 11:
                SettingFragment settingFragment8 = this.fragment;
                settingFragment8.resultLauncher1.launch(settingFragment8.createLockScreenIntent());
                return;
            case 12:
                SettingFragment settingFragment9 = this.fragment;
                settingFragment9.resultLauncher0.launch(settingFragment9.createLockScreenIntent());
                return;
            case 13:
                // The loading dialog comes from the fragment's lazy value and is shown before the
                // zip is built.
                SettingFragment settingFragment10 = this.fragment;
                ((LoadingDialog2) settingFragment10.loadingDialog.getValue()).show();
                AnalyticsLogger analyticsLogger = settingFragment10.configManager;

                if (analyticsLogger != null) {
                    Context context13 = settingFragment10.requireContext();
                    Date time = Calendar.getInstance().getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                    // The timestamp pattern has fixed-width fields from year down to second, so
                    // file names sort by time and differ for clicks a second apart.
                    String format = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault()).format(time);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    String buildStoragePath = AppUtils2.buildStoragePath(context13, "logs", "logs-" + format + ".zip");
                    String str3 = analyticsLogger.logPath;
                    File file = new File(str3);
                    analyticsLogger.log("Upload " + buildStoragePath + "  from " + file.getAbsolutePath());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Zips the log directory in memory; each stream is closed with the failure that ended its use
                    try {
                        // Closing the zip stream before toByteArray is what writes the archive's
                        // central directory and flushes the buffered stream; bytes read earlier
                        // would form an incomplete archive.
                        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(byteArrayOutputStream));
                        try {
                            AnalyticsLogger.writeZip(file, zipOutputStream);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(zipOutputStream, error);
                            throw error;
                        }
                        CloseableKt.closeFinally(zipOutputStream, null);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                        AppUtils2.uploadFile(byteArray, buildStoragePath, settingFragment10);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(byteArrayOutputStream, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(byteArrayOutputStream, null);
                    return;
                } else {
                    // A null configManager raises an uninitialized-property exception labelled
                    // fileLogger.
                    Intrinsics.throwUninitializedPropertyAccessException("fileLogger");
                    throw null;
                }
            default:
                SettingFragment settingFragment11 = this.fragment;
                ((LoadingDialog2) settingFragment11.loadingDialog.getValue()).show();
                // Any other type uploads the local Realm file, named after the stored terminalName
                // and the same timestamp pattern, so a terminal named Till2 gives
                // Till2-<timestamp>.realm under the realms folder.
                Context context15 = settingFragment11.requireContext();
                SharedPreferences sharedPreferences3 = context15.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences3.edit();
                Date time2 = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                String format2 = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault()).format(time2);
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                String string2 = sharedPreferences3.getString("terminalName", "");
                Intrinsics.checkNotNull(string2);
                sharedPreferences3.getInt("cashPosition", 0);
                String buildStoragePath2 = AppUtils2.buildStoragePath(context15, "realms", string2 + "-" + format2 + ".realm");
                io.realm.RealmConfiguration configuration;
                synchronized (io.realm.Realm.defaultConfigurationLock) {
                    configuration = io.realm.Realm.defaultConfiguration;
                }
                // Without a default configuration the path of a freshly built one is used
                String realmPath = (configuration == null ? new io.realm.RealmConfiguration.Builder().build() : configuration).c;
                File file2 = new File(realmPath);
                Intrinsics.checkNotNullParameter(buildStoragePath2, "path");
                // The file at that path is uploaded to the computed location under the storage
                // root; success goes to a RealmCallback wrapped in SuccessDispatcher and failure
                // to StorageFailureListener, both bound to this fragment.
                StorageReference reference = FirebaseStorage.getInstance().getReference().child(buildStoragePath2);
                Uri uri = Uri.fromFile(file2);
                com.google.android.gms.common.internal.Preconditions.checkArgument(uri != null, "uri cannot be null");
                UploadTask uploadTask = reference.putFile(uri);
                uploadTask.addOnSuccessListener(new SuccessDispatcher(new RealmCallback(settingFragment11, file2, buildStoragePath2, 5), 5));
                uploadTask.addOnFailureListener(new StorageFailureListener(settingFragment11, 0));
                return;
        }
    }
}
