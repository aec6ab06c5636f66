package reflection;

import J9.i_2;

import kotlin.jvm.internal.Intrinsics;
import T9.q_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Calls methods by name through ClassReflectCache tables, which are cached per class.
 */
public final class ReflectiveInvoker implements MethodInvoker {

    public final DispatchHolder cache = new DispatchHolder(0);


    public final ClassReflectCache getClassInfo2(T9.e_2 kClass) {
        Z9.e_2 delegate = propertyDelegates[0];
        // The tables live in the WeakHashMap created by DispatchHolder(0). An entry can disappear
        // once its class key is no longer strongly reachable, and it is rebuilt on the next call.
        WeakHashMap classes = (WeakHashMap) this.cache.target;
        Object value = classes.get(kClass);
        if (value == null) {
            value = new ClassReflectCache(kClass);
            classes.put(kClass, value);
        }

        return (ClassReflectCache) value;
    }

    public Object invokeMethod(T9.e_2 kClass, Object instance, String methodName, List args, L9.c_2 continuation) {
        try {
            // Resolution is by name only. If no method has that name, nothing is invoked and the
            // call returns null.
            Method method = (Method) this.getClassInfo2(kClass).methodsByName.get(methodName);
            Object result = null;
            if (method != null) {
                ReflectiveInvoker processor = ReflectionUtils.invoker;
                i_2 context = continuation.getContext();
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class lastParameter;
                if (parameterTypes.length == 0) {
                    lastParameter = null;
                } else {
                    lastParameter = parameterTypes[parameterTypes.length - 1];
                }
                // The list is copied so that appending the continuation leaves the caller's list
                // unchanged.
                ArrayList callArgs = new ArrayList<>((Collection) args);
                // Suspend functions take a trailing continuation argument
                E9.b_2 deferred;
                if (lastParameter != null && lastParameter.isAssignableFrom(J9.d_2.class)) {
                    deferred = new E9.b_2();
                    callArgs.add(new E9.a_2(context, deferred, 1));
                } else {
                    deferred = null;
                }
                Object[] argArray = callArgs.toArray(new Object[0]);
                Object returned = method.invoke(instance, Arrays.copyOf(argArray, argArray.length));
                // A suspended call with no trailing continuation parameter returns null. Otherwise
                // the result is taken from deferred.a instead.
                if (Intrinsics.areEqual(returned, K9.a_2.COROUTINE_SUSPENDED)) {
                    if (deferred == null) {
                        return result;
                    }
                    returned = deferred.a(continuation);
                }
                result = returned;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves this method as
     * it came in.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        propertyDelegates = new Z9.e_2[]{
                new q_2(
                        ReflectiveInvoker.class,
                        "classInfo",
                        "getClassInfo(Lkotlin/reflect/KClass;)Lkorlibs/template/dynamic/JvmObjectMapper2$ClassReflectCache;"
                )
        };
    }
    public static final Z9.e_2[] propertyDelegates;
}
