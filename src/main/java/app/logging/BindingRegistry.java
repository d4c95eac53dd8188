/*
 * Builds a class-to-class map fluently. register wraps an implementation, and provides on the
 * result stores component to implementation and returns the registry so calls chain. A later
 * provides for the same component replaces the earlier entry.
 */
package app.logging;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers which implementation class provides a component interface.
 */
public class BindingRegistry {
    public final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    public Binding register(Class<?> implementation) {
        return new Binding(implementation);
    }

    public final class Binding {
        public final Class<?> implementation;

        Binding(Class<?> implementation) {
            this.implementation = implementation;
        }

        public BindingRegistry provides(Class<?> component) {
            BindingRegistry.this.bindings.put(component, this.implementation);
            return BindingRegistry.this;
        }
    }
}
