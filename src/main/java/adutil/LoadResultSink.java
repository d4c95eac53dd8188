/*
 * A single callback that is handed the result of an ads request.
 */
package adutil;

/** Receives the result of an ads request (null when it failed). */
public interface LoadResultSink {
    void deliver(Object result);
}
