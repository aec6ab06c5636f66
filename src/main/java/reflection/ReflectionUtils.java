package reflection;

import G9.l_2;
import G9.m_2;
import G9.v_2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ReflectionUtils {

    public static final ReflectiveInvoker invoker = new ReflectiveInvoker();

    /**
     * Collects the declared fields of cls and, recursively, of each superclass until getSuperclass
     * returns null. Private and static fields of every level are included.
     */
    public static final ArrayList getAllFields(Class cls) {

        Field[] fields = cls.getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
        Collection result = (Collection) l_2.u0(fields);
        Class superclass = cls.getSuperclass();
        Object superFields;
        if (superclass != null) {
            superFields = m_2.g0(getAllFields(superclass));
        } else {
            superFields = v_2.a;
        }
        return m_2.X(result, (Iterable) superFields);
    }

    public static final ArrayList getAllMethods(Class cls) {

        // Same walk as getAllFields. Only superclasses are followed, so methods that exist only on
        // interfaces are not collected.
        Method[] methods = cls.getDeclaredMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "getDeclaredMethods(...)");
        Collection result = (Collection) l_2.u0(methods);
        Class superclass = cls.getSuperclass();
        Object superMethods;
        if (superclass != null) {
            superMethods = m_2.g0(getAllMethods(superclass));
        } else {
            superMethods = v_2.a;
        }
        return m_2.X(result, (Iterable) superMethods);
    }
}
