/*
 * Launches a fixed Intent from the activity held by a ToolAdapter when a view is clicked. The
 * adapter and intent are captured at construction and reused unchanged on every click.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.tools.ToolAdapter;

public final class IntentClickListener implements View.OnClickListener {

    public final /* synthetic */ int $r8$classId;
    public final ToolAdapter host;
    public final Intent intent;

    public /* synthetic */ IntentClickListener(ToolAdapter toolAdapter, Intent intent, int i) {
        this.$r8$classId = i;
        this.host = toolAdapter;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // Either value of $r8$classId leads to the same call, so the id passed at construction
        // does not change behaviour.
        switch (this.$r8$classId) {
            case 0:
                this.host.activity.startActivity(this.intent);
                return;
            default:
                this.host.activity.startActivity(this.intent);
                return;
        }
    }

}
