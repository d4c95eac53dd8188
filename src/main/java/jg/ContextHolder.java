/*
 * Keeps one mutable, untyped context for later construction.
 */
package jg;

/**
 * Holds the context a lazily built value is created with.
 */
public class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
