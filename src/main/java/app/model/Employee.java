/*
 * Holds an employee record stored in Realm: contact details, a code, PIN and token, a role of type
 * Tag2, extra permission values and linked stores. Permission checks look in the role's entries
 * first and then in the extra permission list, so either source grants a permission. The integer
 * employee type is turned into an EmployeeType constant on each read, with EMPLOYEE as the
 * fallback. The getGroup/setGroup and getTypeValue/setTypeValue pairs forward to the role and type
 * accessors, so both names read and write the same fields.
 */
package app.model;

import app.report2.Permission;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.LinkedHashMap;

public class Employee extends RealmObject {
    public String code;
    public String email;
    public RealmList extraPermissions;
    public int id;
    public String name;
    public String phone;
    public RealmList permissions;
    public String pin;
    public Integer employeeType;
    public Tag2 role;
    public String token;
    public RealmList stores;

    /**
     * Sets an empty extra-permission list, so hasPermission can call contains on a fresh object
     * without a null check.
     */
    public Employee() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).u0();
        }
        setExtraPermissions(new RealmList());
    }

    /**
     * Builds a map from each EmployeeType's value to its constant on every call, sized for the
     * enum's count with a floor of 16. It then looks up the stored type. A null type, or a value
     * that no constant carries, yields EMPLOYEE rather than null.
     */
    public final EmployeeType getEmployeeTypeEnum() {
        EmployeeType[] employeeTypes = EmployeeType.values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(employeeTypes.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (EmployeeType employeeType : employeeTypes) {
            map.put(employeeType.value, employeeType);
        }
        EmployeeType employeeType = (EmployeeType) map.get(getEmployeeType());
        return employeeType == null ? EmployeeType.EMPLOYEE : employeeType;
    }

    /**
     * Returns true when the role's entries contain the permission's value, and otherwise when the
     * extra permissions contain it. With no role, only the extra list is checked. A null
     * permission argument throws before any lookup.
     */
    public final boolean hasPermission(Permission permission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        Tag2 currentRole = getRole();
        int value = permission.value;
        if (currentRole != null) {
            Tag2 role = getRole();
            kotlin.jvm.internal.Intrinsics.checkNotNull(role);
            if (role.getEntries().contains(value)) {
                return true;
            }
        }
        return getExtraPermissions().contains(value);
    }

    public String getEmail() {
        return this.email;
    }

    public int getId() {
        return this.id;
    }

    public RealmList getExtraPermissions() {
        return this.extraPermissions;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getEmployeeType() {
        return this.employeeType;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public RealmList getPermissions() {
        return this.permissions;
    }

    public String getPin() {
        return this.pin;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public RealmList getStores() {
        return this.stores;
    }

    public void setStores(RealmList<Product2> value) {
        this.stores = value;
    }

    public Tag2 getRole() {
        return this.role;
    }

    public void setCode(String str) {
        this.code = str;
    }

    /**
     * Throws UninitializedPropertyAccessException naming code when code is null. The throw null
     * after it is never reached.
     */
    public final String getNonNullCode() {
        String code = getCode();
        if (code == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        return code;
    }

    /**
     * Same contract as getNonNullCode, applied to name.
     */
    public final String getNonNullName() {
        String name = getName();
        if (name == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        return name;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmployeeType(Integer num) {
        this.employeeType = num;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setExtraPermissions(RealmList realmList) {
        this.extraPermissions = realmList;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPermissions(RealmList<Integer> realmList) {
        this.permissions = realmList;
    }

    public void setPin(String str) {
        this.pin = str;
    }

    public void setRole(Tag2 tag2) {
        this.role = tag2;
    }

    /** The role and the employee type under the names their Realm proxy overrides (schema: group, typeValue). */
    public Tag2 getGroup() {
        return getRole();
    }

    public void setGroup(Tag2 value) {
        setRole(value);
    }

    public Integer getTypeValue() {
        return getEmployeeType();
    }

    public void setTypeValue(Integer value) {
        setEmployeeType(value);
    }
}
