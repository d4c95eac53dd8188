/*
 * Describes one task by its activity, name, path, length and type. Those fields are final. The
 * mutable retries counter starts at 0 and is the only field that can change after construction.
 */
package transfer;

import androidx.fragment.app.FragmentActivity;

public final class TaskConfig {

    public final String name;
    public final String path;
    public final FragmentActivity activity;
    public final long length;
    public final int type;
    public int retries;

    public TaskConfig(FragmentActivity activity, String name, String path, long length, int type) {
        this.retries = 0;
        this.name = name;
        this.path = path;
        this.activity = activity;
        this.length = length;
        this.type = type;
    }
}
