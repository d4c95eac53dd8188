package photo.collage.maker.selfie.beautycamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import java.lang.reflect.Method;
import java.net.URL;

import app.collage.ImageSelectFragment;
import host.AppHost;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import puzzlelayout.PuzzlePiece;

@RunWith(CollageTest.NativeRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    /**
     * Real pixels need the native graphics runtime, which takes its fonts from the first "fonts/"
     * on the class path; the app's own package "fonts" comes first, so it is shown the runtime's.
     */
    public static class NativeRunner extends RobolectricTestRunner {
        public NativeRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
                @Override
                public URL getResource(String name) {
                    URL url = super.getResource(name + "DroidSans.ttf");
                    return name.equals("fonts/") && url != null ? getResourceParent(url) : super.getResource(name);
                }
            });
            try {
                super.beforeTest(sandbox, method, bootstrapped);
            } finally {
                Thread.currentThread().setContextClassLoader(loader);
            }
        }

        private static URL getResourceParent(URL url) {
            try {
                return new URL(url, ".");
            } catch (java.net.MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The device's media store: rows put in with insert, files read through their DATA path. */
    public static class Media extends ContentProvider {
        static final ArrayList<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, rows.size() + 1);
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals(row.getAsString("_id"))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.DATA));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    private static final int[] COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    private static void putPhotos() throws IOException {
        Media.rows.clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File dir = new File(AppHost.app().getCacheDir(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < COLOURS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[i]);
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getPath());
            values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
            values.put(MediaStore.MediaColumns.BUCKET_ID, 7);
            values.put(MediaStore.MediaColumns.ORIENTATION, 0);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, 100 - i);
            AppHost.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /** From the home screen to the album, with the given number of photos picked. */
    private static CollageAlbumActivity pick(int count) throws IOException {
        AppHost.grantPermissions();
        // As on a device, the public folders lie under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity home = AppHost.launch();
        assertEquals(MainActivity.class, home.getClass());
        putPhotos();
        home.findViewById(R.id.btnCollage).performClick();
        CollageAlbumActivity album = (CollageAlbumActivity) AppHost.follow(home);
        ImageSelectFragment fragment = album.galleryFragment;
        GridView grid = fragment.gridView;
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        AppHost.rest(Duration.ofMillis(300));
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        return album;
    }

    @Test
    public void threePhotosAreLaidOutSavedAndShared() throws IOException {
        CollageAlbumActivity album = pick(3);
        album.galleryFragment.nextButton.performClick();
        PuzzleViewActivity puzzle = (PuzzleViewActivity) AppHost.follow(album);
        ArrayList<PuzzlePiece> pieces = new ArrayList<>(puzzle.puzzleView.getPuzzlePieces());
        assertEquals(3, pieces.size());

        puzzle.findViewById(R.id.save).performClick();
        SaveAndShareActivity share = (SaveAndShareActivity) AppHost.follow(puzzle);
        File file = share.imageFile;
        assertTrue(file.getPath(), file.getPath().endsWith(".png") && file.getParent().endsWith("Download/Video Collage"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(saved);
        // Pieces take the photos in the order they load; each area shows its own piece's photo.
        HashSet<Integer> shown = new HashSet<>();
        for (PuzzlePiece piece : pieces) {
            RectF area = piece.area.getAreaRect();
            int colour = saved.getPixel((int) area.centerX(), (int) area.centerY());
            assertEquals(((BitmapDrawable) piece.drawable).getBitmap().getPixel(5, 5), colour);
            shown.add(colour);
        }
        assertEquals(new HashSet<>(Arrays.asList(COLOURS[0], COLOURS[1], COLOURS[2])), shown);

        share.findViewById(R.id.share_wtsp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
    }

    @Test
    public void fewerThanTwoPhotosDoNotOpenTheCollage() throws IOException {
        CollageAlbumActivity album = pick(1);
        album.galleryFragment.nextButton.performClick();
        assertEquals(album, AppHost.follow(album));
    }
}
