package tormevel.id.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.model.Employee;
import app.report2.Permission;
import io.realm.Realm;
import io.realm.RealmList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.BackendServer;

/** The lock screen: unlock by employee code and PIN, and the permission check of guarded actions. */
@RunWith(AppRunner.class)
public class LockScreenActivityTest {
    private Context context;

    /** The back end's employees, stored as the employee sync stores them. */
    @Before
    public void syncEmployees() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        JSONArray employees = BackendServer.start().list("employees");
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(Employee.class);
            for (int i = 0; i < employees.length(); i++) {
                JSONObject json = employees.optJSONObject(i);
                Employee employee = new Employee();
                employee.setId(json.optInt("id"));
                employee.setCode(json.optString("code"));
                employee.setName(json.optString("name"));
                employee.setPin(json.optString("pin"));
                RealmList permissions = new RealmList();
                if (json.optString("code").equals("EMP01")) {
                    permissions.add(Permission.ORDER_CANCEL.value);
                }
                employee.setExtraPermissions(permissions);
                realm.copyToRealmOrUpdate(employee);
            }
        });
    }

    private LockScreenActivity enter(Intent intent, String code, String pin) {
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class, intent).setup();
        LockScreenActivity activity = controller.get();
        activity.combinedBinding.employeeCodeEditText.setText(code);
        activity.combinedBinding.pinEditText.setText(pin);
        activity.combinedBinding.buttonLoginEmployee.performClick();
        return activity;
    }

    @Test
    public void unlocksWithTheEmployeesPin() {
        LockScreenActivity activity = enter(new Intent(context, LockScreenActivity.class), "EMP02", "5678");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("EMP02", context.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
        assertEquals("Ani Cashier", context.getSharedPreferences("preferences", 0).getString("employeeName", ""));
    }

    @Test
    public void wrongPinStaysLocked() {
        LockScreenActivity activity = enter(new Intent(context, LockScreenActivity.class), "EMP02", "0000");
        assertFalse(activity.isFinishing());
        assertEquals("Wrong PIN", activity.combinedBinding.instructionTextView.getText().toString());
        assertEquals("", context.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
    }

    @Test
    public void guardedActionNeedsAnEmployeeWithThePermission() {
        Intent intent = new Intent(context, LockScreenActivity.class).putExtra("requiredPermission", Permission.ORDER_CANCEL.value);
        LockScreenActivity refused = enter(intent, "EMP02", "5678");
        assertFalse(refused.isFinishing());
        assertEquals("Ani Cashier has no permission for this action", refused.combinedBinding.instructionTextView.getText().toString());

        LockScreenActivity granted = enter(intent, "EMP01", "1234");
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());
        // A permission check leaves the session's employee as it was.
        assertEquals("", context.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
    }
}
