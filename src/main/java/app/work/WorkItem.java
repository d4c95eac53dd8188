/*
 * One unit of queued work: its Intent, and a hook to mark it done.
 */
package app.work;

import android.content.Intent;

public interface WorkItem {
    void complete();

    Intent getIntent();
}
