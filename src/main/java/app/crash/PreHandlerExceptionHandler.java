/*
 * Coroutine exception handler that, on Android API levels 26 and 27 only, forwards the throwable
 * to the platform's uncaught-exception pre-handler. It finds the pre-handler getter on Thread by
 * reflection, caches the lookup result in a volatile field, invokes it with no receiver, and hands
 * the throwable and current thread to the returned handler if one exists. On every other SDK level
 * it does nothing.
 */
package app.crash;

import android.os.Build;

import ge.ExceptionHandler;
import ge.HandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

import sd.AbstractContextElement;
import sd.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    // Holds this instance until the lookup has run, afterwards the found Method or null.
    @Nullable
    private volatile Object _preHandler = this;

    public void handleException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object obj;
        Throwable th4 = th;
        int sdkInt = Build.VERSION.SDK_INT;
        // Inclusive range check: sdkInt 27 passes, while 28 fails the upper bound and the method
        // returns without any effect.
        if (26 <= sdkInt ? 27 >= sdkInt : false) {
            obj = this._preHandler;
            // The field still equal to this means no lookup has run yet. Afterwards it holds a
            // Method or null, so later calls reuse that result instead of reflecting again.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, since it is invoked below with a null
                    // receiver.
                    if (!(Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()))) {
                        method = null;
                    }
                } catch (Throwable th5) {
                    // Any lookup failure, such as the method not existing, is cached as null, so
                    // it is not retried.
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                obj = method.invoke(null, new Object[0]);
            } else {
                obj = null;
            }
            // Any result that is not a handler, including null, is treated as having no handler.
            if (!(obj instanceof Thread.UncaughtExceptionHandler)) {
                obj = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) obj;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th4);
            }
        }
    }

    public PreHandlerExceptionHandler() {
        super(HandlerKey.INSTANCE);
    }
}
