/*
 * Opens the caller-named SQLite database; on first creation it makes an events table of integer
 * key and payload blob.
 */
package transportdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database the event transport queues events in.
 */
public class SchemaStore extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public SchemaStore(Context context, String name, int version) {
        // Null selects the platform's default cursor factory.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
