/*
 * Builds, for one Kotlin class, name-keyed tables of the methods and fields found by walking its
 * superclass chain, then derives a property list by merging field names with names taken from
 * methods whose names start with "get". The constructor fills the fields in a fixed order:
 * methodsByName and fieldsByName come first because the property step reads both to pair each name
 * with its getter, setter and field. All state is final and built once, so the cache reflects the
 * class as reflection saw it at construction.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClassReflectCache {

    public final Class clazz;
    /**
     * Overloads and overrides share a name, and the list holds the class's own methods before its
     * superclasses'. Because a later put replaces an earlier one, the entry kept is the last one
     * in that order.
     */
    public final LinkedHashMap methodsByName;
    public final LinkedHashMap fieldsByName;
    public final ArrayList propertyNames;
    public final LinkedHashMap propertiesByName;

    public ClassReflectCache(KClass kClass) {
        this.clazz = JvmClassMappingKt.getJavaClass(kClass);
        ArrayList methodsList = ReflectionUtils.getAllMethods(this.clazz);
        // Presizes from the list size with a floor of 16; for example, 10 methods give mapCapacity
        // 14, which is raised to 16.
        int methodsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(methodsList, 10));
        if (methodsCapacity < 16) {
            methodsCapacity = 16;
        }

        LinkedHashMap methodsMap = new LinkedHashMap(methodsCapacity);
        for (Object item : methodsList) {
            methodsMap.put(((Method) item).getName(), item);
        }

        this.methodsByName = methodsMap;
        ArrayList fieldsList = ReflectionUtils.getAllFields(this.clazz);
        int fieldsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fieldsList, 10));
        if (fieldsCapacity < 16) {
            fieldsCapacity = 16;
        }

        LinkedHashMap fieldsMap = new LinkedHashMap(fieldsCapacity);
        for (Object item : fieldsList) {
            fieldsMap.put(((Field) item).getName(), item);
        }

        // The same last-wins rule applies here, so a superclass field of the same name replaces
        // the class's own.
        this.fieldsByName = fieldsMap;
        ArrayList declaredFields = ReflectionUtils.getAllFields(this.clazz);
        ArrayList fieldNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(declaredFields, 10));
        for (Object item : declaredFields) {
            fieldNames.add(((Field) item).getName());
        }

        // Keeps scan order and duplicate names; these are deduplicated only when merged below.
        this.propertyNames = fieldNames;
        ArrayList allMethods = ReflectionUtils.getAllMethods(this.clazz);
        ArrayList getters = new ArrayList();
        for (Object item : allMethods) {
            Method method = (Method) item;
            String methodName = method.getName();
            Intrinsics.checkNotNullExpressionValue(methodName, "getName(...)");
            // The test is case-sensitive and needs nothing after the prefix, so "getName",
            // "getaway" and Object's getClass all qualify.
            if (StringsKt.startsWith(methodName, "get", false)) {
                getters.add(item);
            }
        }

        ArrayList<String> getterNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(getters, 10));
        for (Object item : getters) {
            Method getter = (Method) item;
            String methodName = getter.getName();
            Intrinsics.checkNotNullExpressionValue(methodName, "getName(...)");
            // Drops the three-letter prefix, so "getName" becomes "Name" and then "name" below;
            // "getURL" becomes "uRL", since only the first character changes.
            String stripped = methodName.substring(3);
            Intrinsics.checkNotNullExpressionValue(stripped, "this as java.lang.String).substring(startIndex)");
            String propertyName = stripped;
            // Decapitalize the part after "get"
            if (propertyName.length() > 0 && !Character.isLowerCase(propertyName.charAt(0))) {
                String firstChar = propertyName.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstChar, "substring(...)");
                String firstCharLc = firstChar.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(firstCharLc, "toLowerCase(...)");
                String rest = propertyName.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                propertyName = firstCharLc.concat(rest);
            }

            getterNames.add(propertyName);
        }

        // Field names come first and distinct keeps first occurrences, so a field and a getter for
        // the same name yield one entry, placed in field order.
        Iterable allNames = (Iterable) CollectionsKt.distinct(CollectionsKt.plus((java.util.Collection) this.propertyNames, (Iterable) getterNames));
        ArrayList properties = new ArrayList(CollectionsKt.collectionSizeOrDefault(allNames, 10));

        for (Object item : allNames) {
            String propertyName = (String) item;
            Intrinsics.checkNotNull(propertyName);
            // Accessors are found by re-capitalizing, so "uRL" looks up getURL and setURL through
            // the last-wins maps; any missing getter, setter or field leaves that slot null.
            Method getter = (Method) this.methodsByName.get("get" + StringsKt.capitalize(propertyName));
            Method setter = (Method) this.methodsByName.get("set" + StringsKt.capitalize(propertyName));
            Field field = (Field) this.fieldsByName.get(propertyName);
            properties.add(new PropertyInfo(propertyName, getter, setter, field));
        }

        int propertiesCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(properties, 10));
        if (propertiesCapacity < 16) {
            propertiesCapacity = 16;
        }

        LinkedHashMap propertiesMap = new LinkedHashMap(propertiesCapacity);
        for (Object item : properties) {
            PropertyInfo property = (PropertyInfo) item;
            // The names are already distinct, so nothing is overwritten here.
            propertiesMap.put(property.name, item);
        }

        this.propertiesByName = propertiesMap;
    }


}
