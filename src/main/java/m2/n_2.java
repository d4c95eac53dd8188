/*
 * A work item: read its intent, then call complete once it has been handled.
 */
package m2;

import android.content.Intent;

/**
 * One queued unit of a JobIntentService's work.
 */
public interface n_2 {
    Intent getIntent();

    void complete();
}
