// Stands in for Firebase Remote Config (the completion listener the app passes to activate())
// under its obfuscated name.
package yb;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Completes a reload after an update: a failed activation is logged; a successful one has already
 * put the new values in place for the next read.
 */
public final class c_2 implements OnCompleteListener {
    public final d_2 config;

    public c_2(d_2 config) {
        this.config = config;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful() && task.getException() != null) {
            android.util.Log.w("FirebaseRemoteConfig", "Activation after update failed", task.getException());
        }
    }
}
