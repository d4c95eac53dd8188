/*
 * Declares one release method that frees the callers waiting on the object.
 */
package jg;

/**
 * Releases whoever waits on this object.
 */
public interface Closeable2 {
    void release();
}
