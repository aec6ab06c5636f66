/*
 * Static helpers collect a class's declared fields or methods together with those of every
 * superclass, and the class also holds the shared ReflectiveInvoker instance.
 */
package reflection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ReflectionUtils {

    /**
     * A single shared instance, whose per-class cache lasts as long as this class stays loaded.
     */
    public static final ReflectiveInvoker invoker = new ReflectiveInvoker();

    public static final ArrayList getAllFields(Class cls) {

        // getDeclaredFields covers every access level but no inherited members; the recursion
        // below adds those.
        Field[] fields = cls.getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
        Collection result = (Collection) ArraysKt.toList(fields);
        // Recursion stops where getSuperclass is null, as for Object, interfaces and primitives,
        // so results list the class's own members first and the root's last.
        Class superclass = cls.getSuperclass();
        Object superFields;
        if (superclass != null) {
            superFields = CollectionsKt.toList(getAllFields(superclass));
        } else {
            superFields = CollectionsKt.emptyList();
        }
        return (ArrayList) CollectionsKt.plus(result, (Iterable) superFields);
    }

    public static final ArrayList getAllMethods(Class cls) {

        // Same walk as getAllFields, so overloads and overrides from every level all appear.
        Method[] methods = cls.getDeclaredMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "getDeclaredMethods(...)");
        Collection result = (Collection) ArraysKt.toList(methods);
        Class superclass = cls.getSuperclass();
        Object superMethods;
        if (superclass != null) {
            superMethods = CollectionsKt.toList(getAllMethods(superclass));
        } else {
            superMethods = CollectionsKt.emptyList();
        }
        return (ArrayList) CollectionsKt.plus(result, (Iterable) superMethods);
    }
}
