/*
 * Runs the collage job through the real screens on Robolectric's native graphics. Media keeps
 * inserted rows as a small media store; openAlbum fills it with three single-colour photos,
 * launches the app and opens the album, and each test picks photos, opens the collage editor and
 * works its tools. Because every photo is one flat colour, a single pixel of the saved picture
 * shows which photo or sticker was drawn there, and the share screen, sticker download and pick
 * limits are checked alongside.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.puzzle.PuzzleAdapter;
import app.sticker.DrawableSticker;
import host.AppHost;
import media.DeviceStorage;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import puzzlelayout.PuzzleLayout;
import puzzlelayout.PuzzlePiece;

/** The collage job: home, album, collage editor, save, share, home again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    /** The device's media store: rows put in with insert, files read through their DATA path. */
    public static class Media extends ContentProvider {
        /**
         * Static, so it outlives a test in the same JVM; openAlbum clears it before filling it.
         */
        static final ArrayList<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // Ids count from 1 in insert order, so the three photos get ids 1, 2 and 3.
            row.put(MediaStore.MediaColumns._ID, rows.size() + 1);
            rows.add(row);
            // The returned URI ends in the new id, e.g. the collage's third insert ends in 3.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                // A URI ending in media lists every row; one ending in an id lists the row with
                // that _id, the Integer id reading as a string, e.g. 2 as "2". Selection,
                // arguments and order are ignored.
                if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals(row.getAsString("_id"))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // A column the row lacks comes back as null.
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The id picks the row by position, id 1 being rows.get(0), matching the ids insert
            // hands out; an id past the end throws IndexOutOfBoundsException.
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

    /**
     * Opaque red, green and blue in ARGB; each photo is filled with one, so one pixel names the
     * photo.
     */
    private static final int[] COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    /** Three photos of one colour each in the camera folder, then home -> Collage -> the album. */
    private static ActivityController<CollageAlbumActivity> openAlbum() throws IOException {
        AppHost.grantPermissions();
        // Storage and the media rows are reset first, since both persist across tests.
        DeviceStorage.prepare();
        Media.rows.clear();
        // Registered under MediaStore's authority so the app's resolver queries reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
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
            // Bucket 7, named Camera, groups all three photos into one album folder.
            values.put(MediaStore.MediaColumns.ORIENTATION, 0);
            AppHost.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        Activity home = AppHost.launch();
        assertEquals(MainActivity.class, home.getClass());
        home.findViewById(R.id.btnCollage).performClick();
        // The album is built by hand from home's started intent, and its controller returned so a
        // test can pause and resume it later.
        ActivityController<CollageAlbumActivity> albumScreen = Robolectric.buildActivity(CollageAlbumActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CollageAlbumActivity album = albumScreen.get();
        // The album list holds the one folder; opening it shows its three photos.
        GridView grid = album.galleryFragment.gridView;
        // Before a folder is opened the grid lists folders, one here.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(3, grid.getAdapter().getCount());
        return albumScreen;
    }

    private static void pick(CollageAlbumActivity album, int... positions) {
        GridView grid = album.galleryFragment.gridView;
        for (int i : positions) {
            // Each click passes a freshly made cell view with position and id both i; the same
            // position may be passed again.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
    }

    private static void tap(View view, RectF area) {
        // Taps the centre of the area, which lies inside its piece.
        AppHost.tap(view, area.centerX(), area.centerY());
    }

    private static void clickItem(RecyclerView list, int position, int id) {
        // Rests first so the list has laid out and bound its holders, which
        // findViewHolderForAdapterPosition needs.
        AppHost.rest(Duration.ofMillis(200));
        // An id of 0 clicks the whole item; any other id clicks that child of it.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    @Test
    public void threePhotosAreLaidOutSavedSharedAndHomeGoesBack() throws IOException {
        ActivityController<CollageAlbumActivity> albumScreen = openAlbum();
        CollageAlbumActivity album = albumScreen.get();
        pick(album, 0, 1, 2);
        album.galleryFragment.nextButton.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        // Ids 1, 2 and 3 are the insert order's ids, in the order picked.
        assertArrayEquals(new long[]{1, 2, 3}, next.getLongArrayExtra("photo_id_list"));
        ActivityController<PuzzleViewActivity> editor = Robolectric.buildActivity(PuzzleViewActivity.class, next).setup();
        PuzzleViewActivity puzzle = editor.get();
        // Three seconds of rest for the photos to load into the pieces.
        AppHost.rest(Duration.ofSeconds(3));
        assertEquals(3, puzzle.puzzleView.getPuzzlePieces().size());

        // A tap selects a piece and opens the piece tools; a second tap lets it go.
        PuzzlePiece first = puzzle.puzzleView.getPuzzlePieces().get(0);
        tap(puzzle.puzzleView, first.area.getAreaRect());
        assertSame(first, puzzle.puzzleView.getHandlingPiece());
        assertEquals(View.VISIBLE, puzzle.doneFrame.getVisibility());
        tap(puzzle.puzzleView, first.area.getAreaRect());
        assertNull(puzzle.puzzleView.getHandlingPiece());

        // The Layout tool lists the layouts for three photos; while it is open a tap selects
        // nothing. Picking another layout moves the photos into its areas.
        clickItem(puzzle.toolsList, 0, R.id.wrapTool);
        // The layouts offered are the adapter's items; each must have three areas, one per photo.
        ArrayList<PuzzleLayout> layouts = ((PuzzleAdapter) puzzle.puzzleList.getAdapter()).items;
        assertTrue(layouts.size() > 1);
        for (PuzzleLayout layout : layouts) {
            assertEquals(3, layout.getAreaCount());
        }
        tap(puzzle.puzzleView, first.area.getAreaRect());
        assertNull(puzzle.puzzleView.getHandlingPiece());
        // A copy of the first area's bounds, compared after the second layout is applied with
        // imgSaveLayout.
        RectF before = new RectF(first.area.getAreaRect());
        clickItem(puzzle.puzzleList, 1, 0);
        puzzle.findViewById(R.id.imgSaveLayout).performClick();
        assertFalse(before.equals(puzzle.puzzleView.getPuzzlePieces().get(0).area.getAreaRect()));

        // Save writes the collage as drawn: each area holds its own piece's photo.
        ArrayList<PuzzlePiece> pieces = new ArrayList<>(puzzle.puzzleView.getPuzzlePieces());
        puzzle.findViewById(R.id.save).performClick();
        SaveAndShareActivity share = (SaveAndShareActivity) AppHost.follow(puzzle);
        File file = share.imageFile;
        // The name is eight digits, an underscore, six digits and .png; the folder is
        // Download/Video Collage inside the public Download folder.
        assertTrue(file.getPath(), file.getName().matches("\\d{8}_\\d{6}\\.png")
                && file.getParentFile().equals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Download/Video Collage")));
        // The saved path was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        HashSet<Integer> shown = new HashSet<>();
        for (PuzzlePiece piece : pieces) {
            RectF area = piece.area.getAreaRect();
            // Each photo is one flat colour, so the saved pixel at an area's centre must equal any
            // pixel of its piece's bitmap, here (5, 5).
            int colour = saved.getPixel((int) area.centerX(), (int) area.centerY());
            assertEquals(((BitmapDrawable) piece.drawable).getBitmap().getPixel(5, 5), colour);
            shown.add(colour);
        }
        // All three colours appear, so no photo was dropped or drawn twice.
        assertEquals(new HashSet<>(Arrays.asList(COLOURS[0], COLOURS[1], COLOURS[2])), shown);

        // The share screen shows the picture; each share button sends its content URI.
        assertNotNull(((ImageView) share.findViewById(R.id.preview)).getDrawable());
        // The URI every share button must send, built with the app's fileprovider authority.
        Uri uri = FileProvider.getUriForFile(share, share.getPackageName() + ".fileprovider", file);
        int[] buttons = {R.id.share_wtsp, R.id.share_fb, R.id.share_insta, R.id.share};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(share).getNextStartedActivity();
            // The first three buttons send straight to a fixed package; the last, with null, wraps
            // the send in a chooser, whose EXTRA_INTENT is checked instead.
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // Home closes the share screen, the editor and the album as each comes back.
        share.findViewById(R.id.btnhome).performClick();
        assertTrue(share.isFinishing());
        // Pausing and resuming each screen brings it back in front; each must then finish.
        editor.pause().resume();
        assertTrue(puzzle.isFinishing());
        albumScreen.pause().resume();
        assertTrue(album.isFinishing());
        // MainActivity's static foreground flag is false once every screen has finished.
        assertFalse(MainActivity.isInForeground);
    }

    @Test
    public void aDownloadedStickerLandsInTheSavedCollage() throws IOException {
        // Two photos, red and green, so the sticker's colour can be told apart from both.
        CollageAlbumActivity album = openAlbum().get();
        pick(album, 0, 1);
        album.galleryFragment.nextButton.performClick();
        PuzzleViewActivity puzzle = Robolectric.buildActivity(PuzzleViewActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        AppHost.rest(Duration.ofSeconds(3));
        // Sticker: a tab per server pack; the first pack downloads, unzips and lists its stickers.
        clickItem(puzzle.toolsList, 4, R.id.wrapTool);
        // Waits up to ten seconds for the pack tabs, which come from the server, to fill the
        // pager.
        AppHost.waitFor(() -> puzzle.stickerFragment.viewPager != null && puzzle.stickerFragment.viewPager.getChildCount() > 0);
        View page = puzzle.stickerFragment.viewPager.getChildAt(0);
        // btnad starts the first pack's download; waitFor then allows up to ten seconds for four
        // stickers to be listed.
        page.findViewById(R.id.btnad).performClick();
        RecyclerView stickers = page.findViewById(R.id.Frame_Grid);
        AppHost.waitFor(() -> stickers.getChildCount() == 4);
        stickers.getChildAt(0).performClick();
        // A tap on a listed sticker adds it to the collage.
        assertEquals(1, puzzle.puzzleView.getStickers().size());
        puzzle.stickerFragment.doneButton.performClick();
        AppHost.rest(Duration.ofMillis(300));

        // The sticker sits in the middle of the collage, drawn into the saved picture.
        puzzle.findViewById(R.id.save).performClick();
        SaveAndShareActivity share = (SaveAndShareActivity) AppHost.follow(puzzle);
        Bitmap saved = BitmapFactory.decodeFile(share.imageFile.getPath());
        Bitmap sticker = ((BitmapDrawable) ((DrawableSticker) puzzle.puzzleView.getStickers().get(0)).drawable).getBitmap();
        // The sticker's centre pixel must be neither red, green nor the fully transparent 0, so
        // finding it in the saved picture can only mean the sticker was drawn there.
        int colour = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        assertFalse(Arrays.asList(COLOURS[0], COLOURS[1], 0).contains(colour));
        // The saved picture's centre carries that colour, placing the sticker at the collage's
        // centre.
        assertEquals(colour, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void theCollageNeedsTwoPhotosAndTakesAtMostNine() throws IOException {
        CollageAlbumActivity album = openAlbum().get();
        pick(album, 0);
        album.galleryFragment.nextButton.performClick();
        // With one pick, Next starts nothing and shows the two-photo toast.
        assertNull(shadowOf(album).getNextStartedActivity());
        assertEquals(album.getString(R.string.add_at_least_2_images), ShadowToast.getTextOfLatestToast());

        // A photo may be picked more than once, up to nine picks in all.
        pick(album, 1, 2, 0, 1, 2, 0, 1, 2, 0);
        // Nine more picks follow the first, ten in all; the tenth is refused, leaving nine in the
        // tray, and the toast gives the limit 9.
        assertEquals(9, album.galleryFragment.selectedImageContainer.getChildCount());
        assertEquals(String.format(album.getString(R.string.gallery_no_more), 9), ShadowToast.getTextOfLatestToast());
        album.galleryFragment.nextButton.performClick();
        // Next now sends all nine ids, repeats included.
        assertEquals(9, shadowOf(album).getNextStartedActivity().getLongArrayExtra("photo_id_list").length);
    }
}
