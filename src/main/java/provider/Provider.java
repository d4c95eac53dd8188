/*
 * An interface for anything that hands back one value whenever asked.
 */
package provider;

/** Gives a value on request. */
public interface Provider {
    Object get();
}
