/*
 * An immutable record pairs a property name with its optional getter, setter and backing field, as
 * assembled by ClassReflectCache; equality and hashing cover all four parts.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PropertyInfo {

    /**
     * Must be non-null, because hashCode calls name.hashCode() directly.
     */
    public final String name;
    /**
     * Each of the three accessors may be null when the class has no matching member.
     */
    public final Method getter;
    public final Method setter;
    public final Field field;

    public PropertyInfo(String name, Method getter, Method setter, Field field) {
        this.name = name;
        this.getter = getter;
        this.setter = setter;
        this.field = field;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PropertyInfo)) {
            return false;
        } else {
            PropertyInfo property = (PropertyInfo) other;
            // areEqual treats two nulls as equal, so records missing the same accessors still
            // match.
            if (!Intrinsics.areEqual(this.name, property.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getter, property.getter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.setter, property.setter)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.field, property.field);
            }
        }
    }


    @Override
    public int hashCode() {
        // Folds the parts in order with factor 31, a null part adding 0: ((h(name)·31 +
        // h(getter))·31 + h(setter))·31 + h(field), with int overflow simply wrapping.
        int result = this.name.hashCode() * 31;
        Method method = this.getter;
        int fieldHash = 0;
        int getterHash;
        if (method == null) {
            getterHash = 0;
        } else {
            getterHash = method.hashCode();
        }

        result = (result + getterHash) * 31;
        method = this.setter;
        int setterHash;
        if (method == null) {
            setterHash = 0;
        } else {
            setterHash = method.hashCode();
        }

        result = (result + setterHash) * 31;
        Field fieldValue = this.field;
        if (fieldValue != null) {
            fieldHash = fieldValue.hashCode();
        }

        return result + fieldHash;
    }


    @Override
    public String toString() {
        return "MyProperty(name=" + this.name + ", getter=" + this.getter + ", setter=" + this.setter + ", field=" + this.field + ")";
    }
}
