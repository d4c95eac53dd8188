/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection, once, in the static
 * initializer. It stores the method in addSuppressedMethod, which is null when no method matches.
 */
package app.util;

import java.lang.reflect.Method;

import support.KotlinIntrinsics;

public abstract class SuppressionHelper {
    public static final Method addSuppressedMethod;
    static {
        Method[] methods = Throwable.class.getMethods();
        KotlinIntrinsics.checkNotNull(methods);
        Method method = null;
        for (Method candidate : methods) {
            if (KotlinIntrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                KotlinIntrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Requires exactly one parameter of type Throwable, so any other addSuppressed
                // signature is passed over; the first match ends the search.
                if (parameterTypes.length == 1 && KotlinIntrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method;

        // Looks up getSuppressed as well; the result is not kept.
        for (Method candidate : methods) {
            if (KotlinIntrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
