package stickerdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import stickermodel.StickerItem;

/**
 * The offline copy of the sticker categories: table sticker (id, name, thumb, zip, category), one
 * row per pack, so the sticker tabs can be built without a network.
 */
public class StickerDatabaseHelper extends SQLiteOpenHelper {

    public StickerDatabaseHelper(Context context) {
        super(context, "sticker.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE sticker (id INTEGER PRIMARY KEY, name TEXT, thumb TEXT, zip TEXT, category TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS sticker");
        onCreate(db);
    }

    /** Adds the pack, or refreshes its row when a pack of that id is already stored. */
    public void save(int id, String name, String thumb, String zip, String category) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        values.put("thumb", thumb);
        values.put("zip", zip);
        values.put("category", category);
        getWritableDatabase().insertWithOnConflict("sticker", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The packs of one category, in id order. */
    public ArrayList getByCategory(String category) {
        ArrayList list = new ArrayList();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, thumb, zip FROM sticker WHERE category = ? ORDER BY id", new String[]{category})) {
            while (cursor.moveToNext()) {
                list.add(new StickerItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }
}
