/*
 * A Robolectric end-to-end test of the saved-work screen. It writes two PNGs and one empty MP4
 * into the folder the app lists, then opens the creations screen from home. It checks that the
 * video tab hands the file's path to the share screen. It then uses the photo tab to view the
 * newest image, swipe to the older one, share it, and delete it once the deletion is confirmed.
 */
package creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;
import media.DeviceStorage;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.AllCreationActivity;
import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import photo.collage.maker.selfie.beautycamera.creation.MyPhotoShowingActivity;

/** My creations: the saved videos and PNGs are listed; a photo is viewed, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Writes a real 20x20 PNG so that the grid and the viewer can decode it, then sets its
     * modified time, which decides the order of the photos.
     */
    private static File png(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Times are milliseconds since the epoch; only their order matters here, 2000 being newer
        // than 1000.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void savedWorkIsListedAndAPhotoIsSharedAndDeleted() throws IOException {
        DeviceStorage.prepare();
        // The path nests "Download/Video Collage" inside the public Downloads directory; the
        // assertions below need the app to list exactly this folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Download/Video Collage");
        // mkdirs creates any missing parent folders as well; if it failed, the file writes below
        // would throw.
        dir.mkdirs();
        File older = png(dir, "20240101_100000.png", 1000);
        File newer = png(dir, "20240102_100000.png", 2000);
        // An empty file is enough, because the list entry and the path passed on depend only on
        // the file name, not on playable content.
        assertTrue(new File(dir, "20240101_110000.mp4").createNewFile());
        // Permissions are granted before launch, so the home screen starts with them already held.
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        home.findViewById(R.id.myCretion).performClick();
        Activity creations = AppHost.follow(home);
        assertEquals(AllCreationActivity.class, creations.getClass());

        // Videos tab: a date header and the video; a tap opens it in the share screen.
        RecyclerView videos = creations.findViewById(R.id.videos_rv);
        // Two items: one date header and the one video. A count of 2 also shows the two PNGs are
        // left out of the video list.
        assertEquals(2, videos.getAdapter().getItemCount());
        // Child 1 is the video row; child 0 is the date header.
        videos.getChildAt(1).performClick();
        Activity player = AppHost.follow(creations);
        assertEquals(Save_Share_Activity.class, player.getClass());
        // The share screen receives the full path in the extra saved_file_path.
        assertTrue(player.getIntent().getStringExtra("saved_file_path").endsWith("20240101_110000.mp4"));
        // Finishing the player leaves the creations screen in front for the photo tab.
        player.finish();

        // Photos tab: the PNGs, newest first; a tap opens the viewer, which swipes to the older one,
        // shares it, and deletes it once confirmed.
        ((ViewPager) creations.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The rest gives the pager time to bring in the second page and lay out its grid before it
        // is read.
        AppHost.rest(Duration.ofSeconds(1));
        RecyclerView photos = creations.findViewById(R.id.image_gridd);
        // Only the two PNGs appear, so the MP4 is kept out of the photo grid.
        assertEquals(2, photos.getAdapter().getItemCount());
        // Child 0 is the newest photo, since 2000 is later than 1000.
        photos.getChildAt(0).performClick();
        MyPhotoShowingActivity viewer = (MyPhotoShowingActivity) AppHost.follow(creations);
        assertEquals(newer.getName(), ((TextView) viewer.findViewById(R.id.txtmainname)).getText().toString());
        // Page 1 of the viewer holds the older photo, and the title follows the current page.
        viewer.viewPager.setCurrentItem(1);
        assertEquals(older.getName(), ((TextView) viewer.findViewById(R.id.txtmainname)).getText().toString());
        viewer.findViewById(R.id.menu_share).performClick();
        // The share click starts a chooser, and the real send intent is nested inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(older.getName()));
        viewer.findViewById(R.id.menu_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.rest(Duration.ofSeconds(1));
        // Only the photo on screen is removed, and the viewer then closes.
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertTrue(viewer.isFinishing());
    }
}
