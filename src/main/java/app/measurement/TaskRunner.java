/*
 * Owns one TaskConfig from construction. prepare rejects a null config with IllegalStateException
 * and otherwise triggers the config's one-time logger setup.
 */
package app.measurement;

/**
 * The measurement service; its config carries the loggers.
 */
public class TaskRunner {
    public final TaskConfig config = new TaskConfig();

    /**
     * Makes sure the config's loggers exist before one is used.
     */
    public static void prepare(TaskConfig config) {
        if (config == null) {
            throw new IllegalStateException("Component not created");
        }
        config.prepare();
    }
}
