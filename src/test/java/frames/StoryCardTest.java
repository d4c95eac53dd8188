/*
 * Walks the story-card job through the whole app as a user would: a red photo sits in the gallery,
 * the device reports GL ES support, and the home screen's story button leads to the card editor.
 * The editor takes an online frame, the gallery photo, a text and an online sticker, each from a
 * screen run with forResult and handed back with AppHost.deliver, then saves and opens the share
 * screen. Real-time rests give network and loading work time to finish, and shows checks the saved
 * picture's colours.
 */
package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import media.Gallery;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.SaveAndShareActivity;
import photo.collage.maker.selfie.beautycamera.stickerview.StickerView;

/** The story card: an online frame, a gallery photo, a text and an online sticker, saved. */
@RunWith(RobolectricTestRunner.class)
public class StoryCardTest {

    /** Runs the screen that {@code host} started for a result and hands its result back. */
    private static Activity forResult(Activity host, Intent[] started) {
        // Keeps the intent in started[0], the one-slot array the caller later passes to
        // AppHost.deliver, then creates that screen.
        started[0] = shadowOf(host).getNextStartedActivityForResult().intent;
        return AppHost.start(started[0]);
    }

    private static boolean shows(Bitmap image, int rgb) {
        // Samples every fourth pixel on both axes, so a colour covering a four-pixel square
        // anywhere is found. A pixel matches when its red, green and blue differences add up to
        // under 30, e.g. (240, 5, 5) against 0xff0000 gives 15 + 5 + 5 = 25; alpha is ignored.
        for (int y = 0; y < image.getHeight(); y += 4) {
            for (int x = 0; x < image.getWidth(); x += 4) {
                int c = image.getPixel(x, y);
                if (Math.abs(Color.red(c) - Color.red(rgb)) + Math.abs(Color.green(c) - Color.green(rgb)) + Math.abs(Color.blue(c) - Color.blue(rgb)) < 30) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void cardWithFramePhotoTextAndStickerIsSaved() throws IOException {
        Bitmap red = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Gallery.install(red);
        ConfigurationInfo gl = new ConfigurationInfo();
        // Set on the activity manager before launch, so the app and its screens are created with
        // this configuration in place.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) AppHost.app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        home.findViewById(R.id.story_btn).performClick();
        // Pauses home as happens when the next screen comes in front, before follow creates that
        // screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        EditFramesActivity card = (EditFramesActivity) AppHost.follow(home);

        // Done before a photo is placed only asks for one.
        card.findViewById(R.id.done_btn).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // No screen is started: the toast is the only response.
        assertNull(shadowOf(card).getNextStartedActivity());

        // Frames: the categories' tabs; the first frame is downloaded, then put on the card.
        card.findViewById(R.id.onlinebtnframes).performClick();
        AppHost.rest(Duration.ofSeconds(2));
        ViewPager categories = card.findViewById(R.id.vpPager);
        // Three category pages in the pager.
        assertEquals(3, categories.getAdapter().getCount());
        RecyclerView frames = categories.getChildAt(0).findViewById(R.id.Frame_Grid);
        frames.getChildAt(0).findViewById(R.id.rlDownload).performClick();
        // Two seconds of rest for the download to finish before the thumbnail is tapped.
        AppHost.rest(Duration.ofSeconds(2));
        frames.getChildAt(0).findViewById(R.id.imgThumbnail).performClick();
        Bitmap frame = ((BitmapDrawable) card.bgImage.getDrawable()).getBitmap();
        assertEquals(180, frame.getWidth());
        // 8 is View.GONE: placing the frame hides the bottom sheet.
        assertEquals(8, card.bottomSheetLayout.getVisibility());

        // Photo: the album picker returns the photo's id, which the card loads.
        Intent[] started = new Intent[1];
        card.findViewById(R.id.gallry).performClick();
        Activity album = forResult(card, started);
        GridView grid = album.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Measuring and laying out the grid at 1000 by 1000 gives it child views, so the second
        // click reaches the first photo's cell with a real view.
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        album.findViewById(R.id.gallery_next).performClick();
        // The album has finished with the picked photo in its result; deliver hands that to the
        // card, and the rest after it lets the card load the photo.
        AppHost.deliver(card, started[0], album);
        AppHost.rest(Duration.ofSeconds(1));
        assertEquals(Color.RED, ((BitmapDrawable) ((ImageView) card.galleryImage).getDrawable()).getBitmap().getPixel(5, 5));

        // Text, then an online sticker, each comes back as a sticker on the card.
        card.findViewById(R.id.btntext).performClick();
        Activity text = forResult(card, started);
        ((EditText) text.findViewById(R.id.open_edtxt)).setText("Happy day");
        text.findViewById(R.id.open_img_done).performClick();
        // The same slot is reused: started[0] now holds the text screen's intent, and next the
        // sticker screen's.
        AppHost.deliver(card, started[0], text);
        card.findViewById(R.id.btnsticker).performClick();
        Activity stickers = forResult(card, started);
        AppHost.rest(Duration.ofSeconds(2));
        // The sticker screen's first page is read after two seconds of rest, the time given for
        // its online list to load.
        RecyclerView stickerGrid = ((ViewPager) stickers.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recyclergrid);
        stickerGrid.getChildAt(0).performClick();
        AppHost.rest(Duration.ofSeconds(2));
        AppHost.deliver(card, started[0], stickers);
        // Two stickers: the text and the online sticker.
        assertEquals(2, ((StickerView) card.findViewById(R.id.stickerview)).stickers.size());

        // Done: the card is written under Download/<app name> and handed to the share screen.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        // Cleared beforehand so follow only sees the screen that Done starts, not intents left
        // from earlier steps.
        card.findViewById(R.id.done_btn).performClick();
        Activity share = AppHost.follow(card);
        assertEquals(SaveAndShareActivity.class, share.getClass());
        File saved = new File(share.getIntent().getStringExtra("path"));
        // The name is Frame_1_ followed by one or more digits and .png.
        assertTrue(saved.getName().matches("Frame_1_\\d+\\.png"));
        assertEquals(card.getString(R.string.app_name), saved.getParentFile().getName());
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(image);
        // The saved picture is as wide as the card's sticker layer.
        assertEquals(card.stickerView.getWidth(), image.getWidth());
        // The saved card shows the frame's outer colour and the red photo.
        assertTrue(shows(image, 0xfabe3c));
        assertTrue(shows(image, 0xff0000));

        // Home closes the share screen and the card as it comes back; the next card stays open.
        share.findViewById(R.id.btnhome).performClick();
        assertTrue(share.isFinishing());
        // Resuming the card after Home makes it finish as it comes back from the share screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(card);
        assertTrue(card.isFinishing());
        // Cleared again so follow opens the new card rather than an older intent.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        home.findViewById(R.id.story_btn).performClick();
        // The earlier card's finishing does not carry over: the new card stays open.
        assertFalse(AppHost.follow(home).isFinishing());
    }
}
