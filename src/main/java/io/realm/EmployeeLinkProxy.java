package io.realm;

import app.model.Employee;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Employee under the name some proxies call it by: its copy, detach and insert
 * calls hand on to EmployeeRealmProxy, with the column keys the schema holds for the class.
 */
public final class EmployeeLinkProxy {
    private EmployeeLinkProxy() {
    }

    public static Employee n2(Realm realm, EmployeeColumnInfo columnInfo, Employee object, boolean update, Map cache, Set flags) {
        return EmployeeRealmProxy.copyOrUpdate(realm, (EmployeeColumnInfo) realm.schema.getColumnInfo(Employee.class), object, update, (HashMap) cache, flags);
    }

    public static long q2(Realm realm, Employee object, Map cache) {
        return EmployeeRealmProxy.insert(realm, object, (HashMap) cache);
    }

    public static long s2(Realm realm, Employee object, Map cache) {
        return EmployeeRealmProxy.insertOrUpdate(realm, object, (HashMap) cache);
    }
}
