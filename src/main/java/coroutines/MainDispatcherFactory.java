/*
 * Provider contract for the main dispatcher; MainDispatchers calls createDispatcher on the
 * provider with the highest loadPriority.
 */
package coroutines;

import core.MainDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface MainDispatcherFactory {
    MainDispatcher createDispatcher(List allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String name();

    int loadPriority();
}
