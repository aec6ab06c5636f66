/*
 * Provides a no-argument callback that opens LockScreenActivity through the given result launcher,
 * so the result comes back to whoever registered that launcher. The intent always carries a
 * requiredPermission extra. When withEmployee is true, it also carries the employee's code, or a
 * null extra if no employee is set.
 */
package actions;

import app.model.Employee;
import app.report2.Permission;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import tormevel.id.android.activities.LockScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockScreenLauncher implements Function0 {
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final boolean withEmployee;
    public final Employee employee;
    public LockScreenLauncher(Context context, ActivityResultLauncher activityLauncher, boolean withEmployee, Employee employee) {

        this.context = context;
        this.launcher = activityLauncher;
        this.withEmployee = withEmployee;
        this.employee = employee;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.context, (Class<?>) LockScreenActivity.class);
        Permission permission = Permission.ORDER_CANCEL;
        intent.putExtra("requiredPermission", 3500);
        // When withEmployee is false the employee is ignored even if one is set.
        if (this.withEmployee) {
            Employee employee = this.employee;
            intent.putExtra("loggedInEmployeeCode", employee != null ? employee.getNonNullCode() : null);
        }
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
