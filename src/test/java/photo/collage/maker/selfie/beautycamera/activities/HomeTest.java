/*
 * Robolectric tests that launch the main activity through AppHost against the local backend. They
 * check the home screen's category tabs and video pages, the sort tabs, the no-internet and
 * server-error dialogs, Back handling, and the update behaviour driven by remote config. The
 * helpers build on each other: home launches, page picks a pager fragment, shown reads its video
 * IDs, and tap and touch act on the screen and then let time pass. useConfig and defaultConfig
 * share one system property. useConfig must run before the launch, and defaultConfig clears the
 * property after every test.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.collage.fragments.VideoListFragment;
import backend.Backend;
import host.AppHost;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import remoteconfig.RemoteConfig;

/** The home screen from the launcher: categories and videos from the backend, its dialogs, Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs after each test, so a config file set by useConfig never leaks into a later test that
     * expects the bundled defaults.
     */
    @After
    public void defaultConfig() {
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
    }

    private static MainActivity home() {
        // Permissions are granted before the launch, so the home screen starts with them already
        // held.
        AppHost.grantPermissions();
        return (MainActivity) AppHost.launch();
    }

    private static VideoListFragment page(MainActivity home, int i) {
        // Index i of bannerList is the fragment behind pager page i. The cast holds only while
        // every entry is a VideoListFragment.
        return (VideoListFragment) home.bannerList.get(i);
    }

    private static List<String> shown(VideoListFragment page) {
        // Keeps the order of loadedVideos, so callers can assert a sort order. A page with nothing
        // loaded gives an empty list.
        List<String> ids = new ArrayList<>();
        for (VideosClass.Datas.Datass v : page.loadedVideos) {
            ids.add(v.getId());
        }
        return ids;
    }

    private static List<String> tap(VideoListFragment page, int sortTab) {
        page.getView().findViewById(sortTab).performClick();
        // The pause gives the reload started by the click time to finish before the IDs are read.
        AppHost.rest(Duration.ofSeconds(2));
        return shown(page);
    }

    /** A real tap (down and up) on the view's centre, as the finger gives it. */
    private static void touch(View parent, View child) {
        // The centre is in the parent's coordinates, because the child's left and top are relative
        // to it. For example, a child at left 200 with width 100 gives x = 250.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        AppHost.tap(parent, x, y);
        AppHost.rest(Duration.ofMillis(500));
    }

    /**
     * Copies the bundled config with one key overridden into a temporary file and points
     * RemoteConfig at it. Call it before home(), because the launch reads the config.
     */
    static void useConfig(String key, Object value) throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/remote_config.json")), StandardCharsets.UTF_8));
        // A fixed new_package makes the store link in the update test predictable.
        config.put(key, value).put("new_package", "com.example.newcollage");
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(RemoteConfig.FILE_PROPERTY, file.getPath());
        // The flag is static and would keep its value from an earlier launch in the same JVM.
        MainActivity.updateCheckDone = false;
    }

    @Test
    public void homeListsServerCategoriesAndSortsReorderVideos() {
        MainActivity home = home();
        // Travel has no videos, so the server lists three categories: one tab and one page each.
        assertEquals(3, home.tabRecycler.getAdapter().getItemCount());
        // Child 1 of the tab list is the second tab as laid out.
        assertEquals("Love", ((TextView) home.tabRecycler.getChildAt(1).findViewById(R.id.tvCategoryName)).getText().toString());
        assertEquals(3, home.viewPager.getAdapter().getCount());
        // Sorted before comparing, because this check is about which videos load, not their order.
        assertEquals(List.of("201", "202", "203", "204"), shown(page(home, 1)).stream().sorted().toList());
        assertEquals(List.of("301", "302"), shown(page(home, 2)).stream().sorted().toList());
        // Birthday's first page: four of its six videos, in random order; each sort tab reorders.
        VideoListFragment birthday = page(home, 0);
        assertEquals(4, birthday.recyclerView.getAdapter().getItemCount());
        // Each tap returns the IDs in the order that sort produces, limited to the first page of
        // four.
        assertEquals(List.of("103", "101", "106", "105"), tap(birthday, R.id.llpopular));
        assertEquals(List.of("106", "105", "104", "103"), tap(birthday, R.id.lllatest));
        assertEquals(List.of("101", "102", "103", "104"), tap(birthday, R.id.lloldest));
        // Oldest right after popular: the popular flag is cleared.
        tap(birthday, R.id.llpopular);
        assertEquals(List.of("101", "102", "103", "104"), tap(birthday, R.id.lloldest));
        // Tapping the Festival tab turns the pager to its page and marks only that tab.
        touch(home.tabRecycler, home.tabRecycler.getChildAt(2));
        assertEquals(2, home.viewPager.getCurrentItem());
        // selectedFlags is static. Only the first three entries, one per tab, are checked.
        assertEquals(List.of(false, false, true), MainActivity.selectedFlags.subList(0, 3));
    }

    @Test
    public void offlineShowsNoInternetDialogAndRetryLoadsOnceOnline() {
        AppHost.grantPermissions();
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored later. A null active network makes the
        // device look offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity home = (MainActivity) AppHost.launch();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        noInternet.findViewById(R.id.dialog_ll).performClick();
        // Still offline: the tap dismisses it and the retry shows a new one.
        assertFalse(noInternet.isShowing());
        noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        noInternet.findViewById(R.id.dialog_ll).performClick();
        AppHost.rest(Duration.ofSeconds(2));
        // Three pager pages mean the categories loaded once the device was back online.
        assertEquals(3, home.viewPager.getAdapter().getCount());
    }

    @Test
    public void unreachableServerShowsErrorDialogAndTryAgainRecovers() throws Exception {
        // Starting and then stopping the backend leaves a port with nothing listening, so the home
        // screen's request fails.
        HttpServer server = Backend.start();
        int port = server.getAddress().getPort();
        server.stop(0);
        try {
            MainActivity home = home();
            assertTrue(home.keyErrorDialog.isShowing());
            // No adapter means no categories were loaded while the server was down.
            assertNull(home.viewPager.getAdapter());
            // Restarting on the same port makes the address the app already uses reachable again.
            Backend.start(port);
            home.keyErrorDialog.findViewById(R.id.tryagain).performClick();
            AppHost.rest(Duration.ofSeconds(2));
            assertFalse(home.keyErrorDialog.isShowing());
            assertEquals(3, home.viewPager.getAdapter().getCount());
        } finally {
            // If backend.url does not end with this port, the restart inside try never ran. It is
            // started here so later tests still reach a backend.
            if (!System.getProperty("backend.url").endsWith(":" + port + "/")) {
                Backend.start(port);
            }
        }
    }

    @Test
    public void backClosesSettingsPanelThenExitScreenNoReturnsExitCloses() {
        MainActivity home = home();
        // Nothing in the home's code opens the panel; shown, it is closed by the first Back.
        home.settingsFrame.setVisibility(View.VISIBLE);
        home.onBackPressed();
        assertEquals(View.GONE, home.settingsFrame.getVisibility());
        // Nothing was started, so the first Back only closed the panel.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        // follow returns the activity that home started, here the exit screen.
        Activity exit = AppHost.follow(home);
        assertEquals(Exit_Activity.class, exit.getClass());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        // No finishes only the exit screen, which leaves the home screen running.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        exit = AppHost.follow(home);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void appNotLiveBlocksHomeWithUpdateDialogThatOpensNewPackagesStorePage() throws Exception {
        useConfig("app_live_status", false);
        MainActivity home = home();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The dialog cannot be cancelled, so Back cannot dismiss it and reach the home screen.
        assertFalse(shadowOf(update).isCancelable());
        update.findViewById(R.id.btnUpdate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.newcollage", store.getDataString());
    }

    @Test
    public void liveAppWithUpdateStatusAsksPlayWhichHasNoUpdate() throws Exception {
        useConfig("updated_status", true);
        MainActivity home = home();
        // A non-null manager shows the update check ran. No started activity and no update button
        // show it found nothing to offer.
        assertNotNull(home.appUpdateManager);
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes whether no dialog was shown at all or the latest one is not the update dialog.
        assertTrue(latest == null || latest.findViewById(R.id.btnUpdate) == null);
    }
}
