package gc;

/**
 * Told when a task ended, either way.
 */
public interface Handler extends Callback, Tracker {
}
