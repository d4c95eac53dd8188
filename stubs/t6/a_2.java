// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its DatabaseSourceInfoStorage under the name AppApplication uses.
package t6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The source info database; see k3.a_2. */
public final class a_2 extends k3.a_2 {
    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
