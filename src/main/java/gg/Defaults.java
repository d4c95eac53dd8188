/*
 * Holds the constant 0 for the default build mode; never instantiated.
 */
package gg;

/**
 * The mode a default state store is built in.
 */
public final class Defaults {
    public static final int DEFAULT = 0;

    private Defaults() {
    }
}
