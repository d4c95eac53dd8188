/*
 * A content provider answering as the device's media store with one PNG photo. install writes the
 * given bitmap to the cache folder, registers the provider under the media authority and makes the
 * photo's URI readable; query then answers every request with one row describing that file, while
 * typed opens always fail and writes change nothing.
 */
package media;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.Robolectric;

import host.AppHost;

/** The device's media store for tests: one photo (id 7) in the Camera album, without a thumbnail. */
public class Gallery extends ContentProvider {
    /**
     * Shared by install and query; install must run before any query, which reads this file's
     * path.
     */
    static File photo;

    /** Writes {@code image} as the gallery's photo and serves it under MediaStore's authority. */
    public static File install(Bitmap image) {
        photo = new File(AppHost.app().getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so readers get exactly the pixels written.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Registers this class under the media authority that MediaStore URIs use.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Opening the images collection URI with id 7 appended reads the file afresh on each open.
        shadowOf(AppHost.app().getContentResolver()).registerInputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), () -> {
            try {
                return new FileInputStream(photo);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return photo;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            String column = projection[i];
            // Every query, whatever its URI or selection, returns one row: e.g. projection {_id,
            // date_added} gives {7, 0}.
            row[i] = column.equals("_data") ? photo.getPath() : column.equals("_id") ? 7 : column.equals("bucket_display_name") ? "Camera" : column.equals("bucket_id") ? 1 : 0;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String type, Bundle opts) throws FileNotFoundException {
        // Every typed open fails, so any thumbnail request finds none.
        throw new FileNotFoundException("no thumbnail");
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored: insert returns null, and update and delete report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
