package app.model;

import java.util.Arrays;
import java.util.List;

/** Kind of an employee account (Employee.typeValue); unknown values read as EMPLOYEE. */
public enum EmployeeType {
    EMPLOYEE(0),
    ADMIN(1),
    MASTER_ACCOUNT(2);

    public final int value;

    EmployeeType(int value) {
        this.value = value;
    }

    public static List<EmployeeType> getEntries() {
        return Arrays.asList(values());
    }
}
