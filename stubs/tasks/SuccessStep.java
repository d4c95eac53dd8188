// Stands in for Google Play services Tasks (its listener and continuation interfaces).
package tasks;

/** Maps a successful task's result to the next task (SuccessContinuation). */
public interface SuccessStep {
    Task onSettingsReceived(Object result) throws Exception;
}
