/*
 * End-to-end Robolectric tests of video templates against the local backend. The main flow opens
 * the categories screen, sorts and pages the grid, and previews a video. It then downloads the
 * template, fills a slot with a cropped gallery photo, sets the text, and exports to the share
 * screen. Other tests cover sharing from the home list, count formatting, and retrying a page
 * request the server refuses. DeviceStorage and Gallery stage the device's contents before launch.
 * open and answer move between screens, and follow and deliver do the handing on.
 */
package videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import app.adapter.GridVideoAdapter;
import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import backend.Backend;
import host.AppHost;
import media.DeviceStorage;
import media.Gallery;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;

/** Video templates: listed from the server, previewed, downloaded, filled and exported by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoTemplateTest {

    private static RecyclerView list(View view) {
        // Finds a RecyclerView anywhere below the given view, so the tests need no view IDs.
        return (RecyclerView) AppHost.find(view, v -> v instanceof RecyclerView);
    }

    private static Activity home() {
        // Storage is prepared before the launch, so the app finds its directories when it starts.
        DeviceStorage.prepare();
        AppHost.grantPermissions();
        return AppHost.launch();
    }

    /** Taps a home button; the home screen pauses as the next screen comes up. */
    private static Activity open(Activity home, int button) {
        home.findViewById(button).performClick();
        // Robolectric records the start without moving the caller's lifecycle, so the pause is
        // called here as a device would do it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        return AppHost.follow(home);
    }

    /** Runs the screen that {@code host} started for a result and hands its result back. */
    private static void answer(Activity host, Activity done) {
        // Takes the intent that host started for a result, which also removes it from the queue.
        // deliver then hands done's result back to host.
        AppHost.deliver(host, shadowOf(host).getNextStartedActivityForResult().intent, done);
    }

    @Test
    public void templateIsDownloadedFilledAndExported() throws IOException {
        // A single 360 by 640 blue image in the gallery gives the picker exactly one photo to
        // choose.
        Bitmap blue = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        Gallery.install(blue);
        // The settings button leads to the categories screen, as the next assertion checks.
        Activity categories = open(home(), R.id.settings);
        assertEquals(VideosCategoriesActivity.class, categories.getClass());
        ViewPager tabs = categories.findViewById(R.id.vpPager);
        // One tab per category that has videos (the server leaves out the empty one).
        assertEquals(3, tabs.getAdapter().getCount());
        View birthday = tabs.getChildAt(0);
        RecyclerView grid = list(birthday);
        // Oldest right after popular: the popular flag is cleared.
        birthday.findViewById(R.id.llpopular).performClick();
        AppHost.rest(Duration.ofSeconds(1));
        birthday.findViewById(R.id.lloldest).performClick();
        AppHost.rest(Duration.ofSeconds(1));
        // The adapter's items are cast to the server's video type so their names can be read.
        assertEquals("Happy Birthday", ((VideosClass.Datas.Datass) ((GridVideoAdapter) grid.getAdapter()).items.get(0)).getName());
        // The first category, sorted latest first: its first page of 4, then the next page
        // when the grid is scrolled to its end.
        birthday.findViewById(R.id.lllatest).performClick();
        AppHost.rest(Duration.ofSeconds(1));
        assertEquals(4, grid.getAdapter().getItemCount());
        // Scrolling far past the content reaches the grid's end and requests the next page, taking
        // 4 items to 6.
        grid.scrollBy(0, 5000);
        AppHost.rest(Duration.ofSeconds(1));
        assertEquals(6, grid.getAdapter().getItemCount());
        // Scrolling back puts the first item at child 0 again for the checks and the click below.
        grid.scrollBy(0, -5000);
        AppHost.rest(Duration.ofMillis(500));
        assertEquals("Party Night", ((VideosClass.Datas.Datass) ((GridVideoAdapter) grid.getAdapter()).items.get(0)).getName());
        grid.getChildAt(0).findViewById(R.id.iv_theme_image).performClick();
        VideosPlayActivity player = (VideosPlayActivity) AppHost.follow(categories);
        assertTrue(player.currentVideoPath.endsWith("/files/video/preview.mp4"));

        // Create: the template zip is downloaded and unpacked, then the creator opens on its slots.
        player.findViewById(R.id.create_button).performClick();
        VideosCreateActivity creator = (VideosCreateActivity) AppHost.follow(player);
        // The template folder is named by the static currentFileName under the app's root
        // directory.
        File template = new File(AppUtils.getRootDirectory(player) + VideosPlayActivity.currentFileName);
        assertTrue(new File(template, "system_log.json").exists());
        assertTrue(new File(template, "1.png").exists());
        assertEquals(template + "/1.png", creator.selectionAdapter.paths.get(0));

        // Slot 1: the gallery photo, cropped to the slot.
        creator.imageRecycler.getChildAt(0).performClick();
        PhotoPickerActivity picker = (PhotoPickerActivity) AppHost.follow(creator);
        list(picker.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.iv_photo).performClick();
        // Peeks rather than takes, so answer(picker, crop) can still pull the same request from
        // the queue.
        Activity crop = AppHost.start(shadowOf(picker).peekNextStartedActivityForResult().intent);
        AppHost.rest(Duration.ofMillis(500));
        crop.findViewById(R.id.imgDone).performClick();
        answer(picker, crop);
        // The cropped image's path is stored in the static selectedVideos list at index 0.
        String cropped = VideosPlayActivity.selectedVideos.get(0);
        assertTrue(new File(cropped).exists());
        picker.selectText.performClick();
        answer(creator, picker);

        // The template's text, then Next: ffmpeg encodes the video and the share screen saves it.
        creator.imageRecycler.getChildAt(creator.selectionAdapter.paths.indexOf("text")).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) ((LinearLayout) sheet.findViewById(R.id.frametexts)).getChildAt(0)).setText("Ana");
        sheet.findViewById(R.id.save).performClick();
        // Clears earlier starts so follow(creator) gets the share screen and not a leftover
        // activity.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        creator.findViewById(R.id.cv_next).performClick();
        Activity share = AppHost.follow(creator);
        assertEquals(Save_Share_Activity.class, share.getClass());
        File video = new File(((Save_Share_Activity) share).videoPath);
        byte[] head = Files.readAllBytes(video.toPath());
        // In an MP4 file, bytes 4 to 7 hold the type of the first box, "ftyp". This shows a real
        // video was written.
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));
        assertTrue(video.getParent().endsWith("Video Collage"));
    }

    @Test
    public void homeListVideoOpensAndSharesItsLink() {
        Activity home = home();
        // The first pager page of the home screen holds the first category's row.
        RecyclerView row = list(((ViewPager) home.findViewById(R.id.vpPager)).getChildAt(0));
        row.getChildAt(0).findViewById(R.id.iv_theme_image).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        VideosPlayActivity player = (VideosPlayActivity) AppHost.follow(home);
        // Share: the video is saved first, then sent with the app link that names it.
        player.findViewById(R.id.sharecount).performClick();
        // The wait gives time for the video to be saved before the share intent is sent.
        AppHost.rest(Duration.ofSeconds(3));
        assertTrue(player.savedFile.exists());
        // The started intent is a chooser, and the send intent it wraps is carried in
        // EXTRA_INTENT.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("&data=" + player.videoData.getId()));
        // The video is attached through a content URI, not a file path.
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void countsAreShortenedByThousands() {
        // Counts under a thousand are returned as they are. 1520 becomes 1.5k and 2400000 becomes
        // 2.4M.
        assertEquals("75", VideosPlayActivity.formatCount("75"));
        assertEquals("1.5k", VideosPlayActivity.formatCount("1520"));
        assertEquals("2.4M", VideosPlayActivity.formatCount("2400000"));
    }

    @Test
    public void aFurtherPageTheServerRefusesCanBeTriedAgain() throws IOException {
        Activity categories = open(home(), R.id.settings);
        View birthday = ((ViewPager) categories.findViewById(R.id.vpPager)).getChildAt(0);
        RecyclerView grid = list(birthday);
        AppHost.rest(Duration.ofSeconds(1));
        assertEquals(4, grid.getAdapter().getItemCount());
        // The server answers the next page with an error: the error dialog, and no spinner left.
        HttpServer server = Backend.start();
        // The backend's port is freed here and then taken by a server that fails every request.
        int port = server.getAddress().getPort();
        server.stop(0);
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            grid.scrollBy(0, 5000);
            AppHost.rest(Duration.ofSeconds(1));
        } finally {
            failing.stop(0);
            // The real backend returns on the same port even if the scroll throws, so later tests
            // still reach it.
            Backend.start(port);
        }
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The spinner is hidden even though the request failed.
        assertEquals(View.GONE, birthday.findViewById(R.id.mypb).getVisibility());
        // Try again loads the grid anew, and its next page comes when it is scrolled to its end.
        error.findViewById(R.id.tryagain).performClick();
        AppHost.rest(Duration.ofSeconds(1));
        grid.scrollBy(0, 5000);
        AppHost.rest(Duration.ofSeconds(1));
        // Six items show that both pages load after Try again.
        assertEquals(6, grid.getAdapter().getItemCount());
    }
}
