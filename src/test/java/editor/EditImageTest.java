/*
 * Robolectric tests of the photo editor, run with native graphics so that bitmaps hold real
 * pixels. They cover picking a photo from home and then cropping, saving and sharing it; undo and
 * redo of brush strokes; opening and closing every tool; fitting the photo on a coloured
 * background; and merging typed text. The photo is always 200x150, with its left half red and its
 * right half blue, so a crop, a merge or a band can be checked by sampling pixel colours. Shared
 * helpers open the editor straight from an intent, press a tool by its label, find the topmost
 * dialog and draw a touch stroke. Most steps wait or rest afterwards so that posted UI work runs
 * before the assertions.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.collage.ImageSelectFragment;
import app.instagram.BackgroundOption;
import app.tools.ToolItem;
import background.AdjustAdapter;
import host.AppHost;
import media.DeviceStorage;
import media.Gallery;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.ActivitySaveShareImage;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.BrushDrawingView;

/**
 * NATIVE graphics mode makes Bitmap and Canvas produce real pixels, which every colour check below
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageTest {
    /**
     * The device's storage: public folders under external storage, the app's file provider (from
     * its manifest) and one photo in the media store.
     */
    static void putPhoto() throws Exception {
        // Storage has to be prepared before the photo can be put into the media store.
        DeviceStorage.prepare();
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 150; y++) {
                // Columns 0 to 99 are red and 100 to 199 are blue, so the colour edge sits at x =
                // 100 and any horizontal crop shows up as a shifted edge.
                bitmap.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
            }
        }
        Gallery.install(bitmap);
    }

    /** The editor on the photo, opened as the album's "edit" pick does, once the photo shows. */
    static EditImageActivity startEditor() throws Exception {
        putPhoto();
        AppHost.boot();
        // The editor reads the photo by id 7, so this has to be the id under which Gallery.install
        // stored it; its orientation is given as 0.
        Intent intent = new Intent(AppHost.app(), EditImageActivity.class)
                .putExtra("photo_id_list", new long[]{7}).putExtra("photo_orientation_list", new int[]{0});
        EditImageActivity editor = (EditImageActivity) AppHost.start(intent);
        // Polls, because the photo finishes loading in later posted work, not inside start.
        AppHost.waitFor(() -> editor.photoEditorView.getVisibility() == View.VISIBLE);
        return editor;
    }

    /**
     * Finds the tool whose label matches exactly, scrolls it into view so a view holder exists,
     * and clicks its wrapTool child; a label that is not found fails the test with that label as
     * the message.
     */
    static void tool(EditImageActivity editor, String label) {
        RecyclerView list = editor.rvConstraintTools;
        for (int i = 0; i < editor.toolAdapter.items.size(); i++) {
            if (((ToolItem) editor.toolAdapter.items.get(i)).label.equals(label)) {
                list.scrollToPosition(i);
                // Without this rest the RecyclerView has not laid out after the scroll, and
                // findViewHolderForAdapterPosition can return null for that position.
                AppHost.rest(Duration.ofMillis(200));
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.wrapTool).performClick();
                // The longer rest gives the tool's panel or dialog time to open before the caller
                // looks at it.
                AppHost.rest(Duration.ofMillis(500));
                return;
            }
        }
        fail(label);
    }

    /**
     * Returns the view under root whose text equals the given text exactly; contentEquals compares
     * against the CharSequence, which may be spanned text rather than a String.
     */
    static View withText(View root, String text) {
        return AppHost.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Walks every fragment and keeps the last added DialogFragment, taking it as the topmost; the
     * result is null when none is showing, which callers use to tell that a dialog has closed.
     */
    static DialogFragment dialog(EditImageActivity editor) {
        DialogFragment top = null;
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                top = (DialogFragment) fragment;
            }
        }
        return top;
    }

    static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten evenly spaced moves follow the down: for example, going from x 10 to 90, they land
        // at 18, 26 and so on up to 90, so the last move already reaches the end point.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The up comes 120 ms after the down, later than the last move at 100 ms, so the event
        // times keep rising.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void photoPickedFromHomeIsCroppedSavedAndShared() throws Exception {
        // Unlike startEditor, this path goes through home and the album picker, so the photo is
        // stored and permissions are granted first.
        putPhoto();
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        home.findViewById(R.id.btnEdit).performClick();
        CollageAlbumActivity album = (CollageAlbumActivity) AppHost.follow(home);
        ImageSelectFragment picker = album.galleryFragment;
        GridView grid = picker.gridView;
        // The album list, then the album's only photo.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The next button hands the selected photo on to the editor.
        picker.nextButton.performClick();
        EditImageActivity editor = (EditImageActivity) AppHost.follow(album);
        // A width of 200 shows the whole, uncropped photo reached the editor.
        assertEquals(200, editor.photoEditorView.getCurrentBitmap().getWidth());

        // Crop to 1:1: the middle 150x150 of the photo.
        tool(editor, "Crop");
        View crop = dialog(editor).requireView();
        // The ratio option is found by its visible text inside the fixed-ratio list.
        withText(crop.findViewById(R.id.fixed_ratio_list), "1:1").performClick();
        crop.findViewById(R.id.txtCropSave).performClick();
        // The crop dialog closing is the sign that the crop has been applied.
        AppHost.waitFor(() -> dialog(editor) == null);
        // A 1:1 crop inside 200x150 is at most 150 wide, so the width falls from 200 to 150.
        assertEquals(150, editor.photoEditorView.getCurrentBitmap().getWidth());

        editor.findViewById(R.id.save).performClick();
        ActivitySaveShareImage share = (ActivitySaveShareImage) AppHost.follow(editor);
        // Decodes the file named by the share screen, so the saved output itself is checked rather
        // than the editor's bitmap.
        Bitmap saved = BitmapFactory.decodeFile(share.filePath);
        // The path is the failure message; the file must be a PNG inside the app's output folder.
        assertTrue(share.filePath, share.filePath.endsWith(".png") && share.filePath.contains("/Download/Video Collage/"));
        assertEquals(150, saved.getWidth());
        assertEquals(150, saved.getHeight());
        // The red half now ends in the middle: 25 columns were cut from each side.
        assertEquals(Color.RED, saved.getPixel(0, 75));
        // After 25 columns are cut from the left, the old edge at x = 100 sits at x = 75; 72 is
        // red and 77 is blue, which leaves a few columns of slack on either side of the edge.
        assertEquals(Color.RED, saved.getPixel(72, 75));
        assertEquals(Color.BLUE, saved.getPixel(77, 75));
        assertEquals(Color.BLUE, saved.getPixel(149, 75));
        // Waits until the preview has been drawn before pressing share, so the screen is fully set
        // up.
        AppHost.waitFor(() -> ((android.widget.ImageView) share.findViewById(R.id.imgPreview)).getDrawable() != null);

        // WhatsApp gets the file's content URI, readable by it; "more" offers it to any app.
        share.findViewById(R.id.imgShareWp).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for startActivity and
        // removes it from the queue.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // This button sends to one fixed package instead of offering the file to every app.
        assertEquals("com.whatsapp", sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's FileProvider authority rather than a file path, so another
        // app can open it.
        assertEquals("photo.collage.maker.selfie.beautycamera.fileprovider", uri.getAuthority());
        assertEquals("image/png", sent.getType());
        // Opening the URI through the resolver shows that the provider serves the saved 150-wide
        // image.
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertEquals(150, BitmapFactory.decodeStream(in).getWidth());
        }
        // Without the read-grant flag, the receiving app could not open the content URI.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        share.findViewById(R.id.imgShareMore).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The "more" button wraps the same send in a chooser, and it must offer the same URI that
        // went to the single package.
        assertEquals(uri, offered.getParcelableExtra(Intent.EXTRA_STREAM));

        // Home closes the share screen, and the editor and the album below it as they come back.
        share.findViewById(R.id.imgHome).performClick();
        assertTrue(share.isFinishing());
        // Each lower activity is resumed by hand; on resume it finishes itself, and the test
        // checks this one screen at a time.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(editor);
        assertTrue(editor.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(album);
        assertTrue(album.isFinishing());
        // The home activity stays alive, not finishing, while ActivityMain reports that it is
        // inactive.
        assertTrue(!ActivityMain.isActive && home instanceof MainActivity && !home.isFinishing());
    }

    @Test
    public void brushStrokesUndoAndRedoAsWholeGesturesAndOnlyKeptOnesAreMerged() throws Exception {
        EditImageActivity editor = startEditor();
        tool(editor, "Brush");
        BrushDrawingView brush = editor.photoEditorView.getBrushDrawingView();
        // Undo is visible as soon as brush mode opens.
        assertEquals(View.VISIBLE, editor.undo.getVisibility());
        int w = brush.getWidth();
        int h = brush.getHeight();
        // The brush view has the photo's 4:3 shape, to within 0.02 (200 / 150 is about 1.333), so
        // fractions of w and h fall on the same parts of the photo.
        assertEquals(4f / 3f, w / (float) h, 0.02f);
        // The first stroke crosses the top quarter through both red and blue; the second crosses
        // the bottom quarter.
        stroke(brush, w * 0.1f, h * 0.25f, w * 0.9f, h * 0.25f);
        stroke(brush, w * 0.1f, h * 0.75f, w * 0.9f, h * 0.75f);
        // Each gesture forms one group, however many move events it contained.
        assertEquals(2, brush.magicGroups.size());
        // undoStack can hold several entries for one gesture, so its size is saved here instead of
        // being assumed.
        int strokes = brush.undoStack.size();

        // Undo takes back the last gesture, redo puts it back, a new gesture ends the redo.
        editor.findViewById(R.id.undo).performClick();
        // One undo takes back a whole gesture: one group is left, and one waits to be redone.
        assertEquals(1, brush.magicGroups.size());
        assertEquals(1, brush.redoStack.size());
        editor.findViewById(R.id.redo).performClick();
        // Redo puts back every entry of that gesture, returning to the saved count.
        assertEquals(strokes, brush.undoStack.size());
        editor.findViewById(R.id.undo).performClick();
        editor.findViewById(R.id.undo).performClick();
        // With two gestures, the third undo has nothing left to take; both gestures now sit in
        // redoStack.
        editor.findViewById(R.id.undo).performClick();
        assertEquals(0, brush.undoStack.size());
        assertEquals(2, brush.redoStack.size());
        // Redo brings back the gesture undone most recently, the top stroke, while the bottom
        // stroke stays on the redo stack.
        editor.findViewById(R.id.redo).performClick();
        // A new short vertical stroke near the top middle clears the remaining redo entry, so the
        // bottom stroke can no longer return.
        stroke(brush, w * 0.5f, h * 0.1f, w * 0.5f, h * 0.2f);
        assertEquals(0, brush.redoStack.size());
        assertEquals(2, brush.magicGroups.size());

        // Saving merges the kept strokes (the top one and the short one) into the photo.
        int color = brush.getBrushColor();
        editor.findViewById(R.id.imgSaveBrush).performClick();
        AppHost.rest(Duration.ofMillis(500));
        Bitmap merged = editor.photoEditorView.getCurrentBitmap();
        assertEquals(w, merged.getWidth());
        // The point (w/4, h/4) lies on the kept top stroke, so it carries the brush colour.
        assertEquals(color, merged.getPixel(w / 4, h / 4));
        // The point (w/4, 3h/4) lay on the discarded bottom stroke yet shows the photo's red, so
        // only kept strokes were merged; (3w/4, 3h/4) likewise shows blue.
        assertEquals(Color.RED, merged.getPixel(w / 4, h * 3 / 4));
        assertEquals(Color.BLUE, merged.getPixel(w * 3 / 4, h * 3 / 4));
        assertEquals(0, brush.undoStack.size());
        // Merging empties the undo history and returns currentMode to 1, the same value seen after
        // any panel closes.
        assertEquals(1, editor.currentMode);
    }

    @Test
    public void everyToolOpensAndClosesByItsOwnButtons() throws Exception {
        EditImageActivity editor = startEditor();
        // Maps each tool that is shown as a panel to its own close button; the other tools, apart
        // from Sticker, are expected to open a dialog.
        java.util.Map<String, Integer> panels = new java.util.HashMap<>();
        panels.put("Adjust", R.id.imgCloseAdjust);
        panels.put("Filter", R.id.imgCloseFilter);
        panels.put("Overlay", R.id.imgCloseOverlay);
        panels.put("Brush", R.id.imgCloseBrush);
        panels.put("Text", R.id.imgCloseText);
        // Tools are run in adapter order, each opened and closed before the next, so state left
        // over by one tool would show up in a later one.
        for (ToolItem item : (java.util.List<ToolItem>) editor.toolAdapter.items) {
            tool(editor, item.label);
            // A full second lets a dialog or panel, and any thumbnails in it, appear.
            AppHost.rest(Duration.ofSeconds(1));
            DialogFragment dialog = dialog(editor);
            // The filter and overlay panels offer a thumbnail of the photo for each rule (the GPU
            // stand-in renders them unfiltered).
            if (item.label.equals("Filter") || item.label.equals("Overlay")) {
                RecyclerView rules = item.label.equals("Filter") ? editor.rvFilterView : editor.rvOverlayView;
                // Each list shows one entry per rule item, and more than one, which shows the
                // rules were loaded.
                assertEquals(rules.getAdapter().getItemCount(), (item.label.equals("Filter") ? editor.filterItems : editor.overlayItems).size());
                assertTrue(rules.getAdapter().getItemCount() > 1);
            }
            // Crop, Text, Fit, Blur, Splash, Mosaic and Beauty open a dialog, closed by its own X.
            if (dialog != null) {
                // Closes the dialog with its own X, then waits until no added DialogFragment is
                // left.
                dialog.requireView().findViewById(R.id.imgClose).performClick();
                AppHost.waitFor(() -> dialog(editor) == null);
            }
            if (panels.containsKey(item.label)) {
                editor.findViewById(panels.get(item.label)).performClick();
                AppHost.rest(Duration.ofMillis(300));
                // Closing a panel returns currentMode to 1; the label is the failure message.
                assertEquals(item.label, 1, editor.currentMode);
            } else if (item.label.equals("Sticker")) {
                // The first of the server's sticker packs downloads; its first sticker goes on the
                // photo.
                View picker = editor.stickerFragment.requireView();
                // Presses the first "Download" text in the sticker sheet, then waits three seconds
                // for the pack to arrive.
                withText(picker, "Download").performClick();
                AppHost.rest(Duration.ofSeconds(3));
                // Child 0 of the pager is the first pack's page, and the first child of that
                // page's RecyclerView is its first sticker.
                ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.bottom_sheet_viewpager)).getChildAt(0);
                ((RecyclerView) page.getChildAt(0)).getChildAt(0).performClick();
                // Exactly one sticker on the photo shows that a single tap adds one.
                assertEquals(1, editor.photoEditorView.getStickers().size());
                picker.findViewById(R.id.btn_s_done).performClick();
                AppHost.rest(Duration.ofMillis(300));
                // Done takes the sticker sheet off the screen.
                assertTrue(!editor.stickerFragment.isAdded());
            } else {
                // Every remaining tool must have opened a dialog.
                assertNotNull(item.label, dialog);
            }
            // No tool is allowed to close the editor.
            assertTrue(item.label, !editor.isFinishing());
        }

        // Back, with the tools closed, asks before leaving (no ad is served); its close leaves.
        editor.onBackPressed();
        // With no tool open, back shows a confirmation dialog instead of finishing the editor.
        assertTrue(!editor.isFinishing());
        android.app.Dialog leave = ShadowDialog.getLatestDialog();
        // ivClose in that dialog is what finishes the editor.
        leave.findViewById(R.id.ivClose).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void fitOnAColourBackgroundIsSavedWithThatColourBesideThePhoto() throws Exception {
        EditImageActivity editor = startEditor();
        tool(editor, "Fit");
        View fit = dialog(editor).requireView();
        // Switches the fit dialog to its background choices.
        fit.findViewById(R.id.background).performClick();
        RecyclerView backgrounds = fit.findViewById(R.id.rv_background);
        java.util.List<BackgroundOption> options = ((AdjustAdapter) backgrounds.getAdapter()).items;
        int green = 0;
        // Looks for the first option that is a colour with a value of exactly green; if none
        // exists, the index runs past the end and get throws.
        while (!options.get(green).isColor || options.get(green).value != Color.GREEN) {
            green++;
        }
        // Scrolls and rests so that a view holder exists at that position before it is clicked.
        backgrounds.scrollToPosition(green);
        AppHost.rest(Duration.ofMillis(300));
        backgrounds.findViewHolderForAdapterPosition(green).itemView.performClick();
        // Saving in the dialog applies the fit, and the dialog closing shows it is done.
        fit.findViewById(R.id.imgSave).performClick();
        AppHost.waitFor(() -> dialog(editor) == null);

        // The 4:3 photo fills the square's width; the bands above and below are the colour.
        editor.findViewById(R.id.save).performClick();
        ActivitySaveShareImage share = (ActivitySaveShareImage) AppHost.follow(editor);
        Bitmap saved = BitmapFactory.decodeFile(share.filePath);
        // The saved image is square.
        assertEquals(saved.getWidth(), saved.getHeight());
        // A 4:3 photo filling a square S wide is 0.75S tall, leaving bands of 0.125S above and
        // below it; two pixels down from the top is inside the upper band, so it is green.
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, 2));
        // A quarter of the width at half the height falls inside the photo's red left half.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
    }

    @Test
    public void typedTextIsPlacedOnThePhotoAndMergedWhereItSits() throws Exception {
        EditImageActivity editor = startEditor();
        tool(editor, "Text");
        // The topmost dialog is the text editor, of type pn.TextEditDialog.
        pn.TextEditDialog dialog = (pn.TextEditDialog) dialog(editor);
        // Saving with the text still empty adds no sticker.
        dialog.requireView().findViewById(R.id.imgSave).performClick();
        assertEquals(0, editor.photoEditorView.getStickers().size());
        // The text is typed straight into the preview field.
        dialog.preview.setText("HELLO");
        dialog.requireView().findViewById(R.id.imgSave).performClick();
        AppHost.rest(Duration.ofMillis(300));
        assertEquals(1, editor.photoEditorView.getStickers().size());
        // The corners are in view coordinates; the test uses indexes 0 and 1 as the low x and y,
        // and indexes 6 and 7 as the high ones.
        float[] corners = editor.photoEditorView.getStickers().get(0).getMappedPoints();

        editor.findViewById(R.id.imgSaveText).performClick();
        // The merge is done once the sticker is gone and the loading view is hidden.
        AppHost.waitFor(() -> editor.photoEditorView.getStickers().isEmpty() && editor.loadingView.getVisibility() == View.GONE);
        assertEquals(1, editor.currentMode);
        Bitmap merged = editor.photoEditorView.getCurrentBitmap();
        // The merged bitmap keeps the photo's own width of 200, not the width of the view.
        assertEquals(200, merged.getWidth());
        // The white text lies inside the sticker's place (give or take a glyph's overhang), mapped
        // from the view to the photo.
        float scale = 200f / editor.photoEditorView.getWidth();
        int inside = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 150; y++) {
                int pixel = merged.getPixel(x, y);
                // Any pixel that is neither red nor blue was changed by the text.
                if (pixel != Color.RED && pixel != Color.BLUE) {
                    // Each changed pixel must lie inside the sticker's mapped box, with 2 pixels
                    // of slack on every side.
                    assertTrue(x + 2 >= corners[0] * scale && x - 2 <= corners[6] * scale);
                    assertTrue(y + 2 >= corners[1] * scale && y - 2 <= corners[7] * scale);
                    inside += pixel == Color.WHITE ? 1 : 0;
                }
            }
        }
        // More than 50 pure white pixels shows the text itself was drawn, not only blended edge
        // pixels.
        assertTrue(inside > 50);
    }
}
