/*
 * Creates and migrates a single-table SQLite database: putItem writes one pack row, and getItems
 * reads the rows for a category back in id order. category_name is UNIQUE, so a second put for the
 * same category replaces the first row, and getItems returns at most one pack per category.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.StickerItem;

/**
 * The sticker packs last fetched from the server, kept so that the sticker tabs work offline.
 * Table "sticker": id, name (the pack folder), thumbnail_url, zip_url, category_name (column 4).
 */
public final class StickerDatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "sticker";

    public StickerDatabaseHelper(Context context) {
        super(context, "sticker_module.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, thumbnail_url TEXT,"
                + " zip_url TEXT, category_name TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the stored rows, and the table starts empty again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Adds the category's pack, or replaces the one stored under the same category name. */
    public void putItem(StickerItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.name);
        values.put("thumbnail_url", item.thumbnailUrl);
        values.put("zip_url", item.zipUrl);
        values.put("category_name", item.categoryName);
        // CONFLICT_REPLACE deletes the old row and inserts a new one, so the replaced pack gets a
        // new id and moves to the end of the id order.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The packs stored for a category name. */
    public ArrayList<StickerItem> getItems(String categoryName) {
        ArrayList<StickerItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name", "thumbnail_url", "zip_url"},
                "category_name = ?", new String[]{categoryName}, null, null, "id")) {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection above, not the table's order: 0 is
                // name, 1 thumbnail_url, 2 zip_url.
                items.add(new StickerItem(categoryName, cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }
}
