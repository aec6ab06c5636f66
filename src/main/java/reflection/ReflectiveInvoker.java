/*
 * Calls a method by name on an object through reflection, looking it up in a ClassReflectCache
 * that is built once per KClass and kept in a WeakHashMap inside a DispatchHolder. invokeMethod is
 * shaped like a compiled suspend function and takes the caller's Continuation. When the target
 * method itself takes a continuation, it is given one from a KorteDeferred, which is awaited if
 * the call suspends.
 */
package reflection;

import korlibs.template.util.KorteDeferred;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class ReflectiveInvoker {

    /**
     * Kind 0 gives a WeakHashMap, so a KClass no longer referenced elsewhere can lose its cache
     * entry.
     */
    public final DispatchHolder cache = new DispatchHolder(0);


    public final ClassReflectCache getClassInfo2(KClass kClass) {
        KProperty delegate = propertyDelegates[0];
        WeakHashMap classes = (WeakHashMap) this.cache.target;
        // On a miss the cache is built and stored, and later calls with the same KClass reuse it.
        Object value = classes.get(kClass);
        if (value == null) {
            value = new ClassReflectCache(kClass);
            classes.put(kClass, value);
        }

        return (ClassReflectCache) value;
    }

    public Object invokeMethod(KClass kClass, Object instance, String methodName, List args, Continuation continuation) {
        try {
            // Lookup is by name only, so with overloads the method called is whichever one the
            // last-wins map kept; an unknown name returns null without invoking anything.
            Method method = (Method) this.getClassInfo2(kClass).methodsByName.get(methodName);
            Object result = null;
            if (method != null) {
                ReflectiveInvoker processor = ReflectionUtils.invoker;
                CoroutineContext context = continuation.getContext();
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class lastParameter;
                if (parameterTypes.length == 0) {
                    lastParameter = null;
                } else {
                    lastParameter = parameterTypes[parameterTypes.length - 1];
                }
                // Copies args so that appending the continuation leaves the caller's list
                // unchanged.
                ArrayList callArgs = new ArrayList<>((Collection) args);
                // Suspend functions take a trailing continuation argument
                KorteDeferred deferred;
                if (lastParameter != null && Continuation.class.isAssignableFrom(lastParameter)) {
                    deferred = new KorteDeferred();
                    callArgs.add(deferred.toContinuation(context));
                } else {
                    deferred = null;
                }
                Object[] argArray = callArgs.toArray(new Object[0]);
                Object returned = method.invoke(instance, Arrays.copyOf(argArray, argArray.length));
                // A suspended call without a deferred returns null; with a deferred, the result is
                // whatever awaiting it under the caller's continuation returns.
                if (Intrinsics.areEqual(returned, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
                    if (deferred == null) {
                        return result;
                    }
                    returned = deferred.await(continuation);
                }
                result = returned;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged and unchecked, including the
            // InvocationTargetException that Method.invoke wraps around the target's own
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions pass without being declared;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Assigned only here; getClassInfo2 reads its single element.
        propertyDelegates = new KProperty[]{
                new PropertyReference1Impl(
                        ReflectiveInvoker.class,
                        "classInfo",
                        "getClassInfo(Lkotlin/reflect/KClass;)Lkorlibs/template/dynamic/JvmObjectMapper2$ClassReflectCache;", 0
                )
        };
    }
    public static final KProperty[] propertyDelegates;
}
