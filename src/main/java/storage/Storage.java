package storage;

import android.content.Context;

/** The consent information's context, for the requests made on its behalf. */
public final class Storage {
    public final Context context;

    public Storage(Context context) {
        this.context = context.getApplicationContext();
    }
}
