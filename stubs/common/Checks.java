// Stand-in for Play Core's task helper (com.google.android.play:app-update): a request that cannot
// be sent ends as a failed task.
package common;

import tasks.TaskSource;
import tasks.UpdateTask;

public final class Checks {
    private Checks() {
    }

    public static UpdateTask failWith(Exception exception) {
        return TaskSource.forException(exception);
    }
}
