/*
 * Covers the app's start: the Application class, the permission screen and its Dexter request, the
 * splash reading the remote config into ad ids and a click counter, premium status from a
 * purchase, the fallback when the config cannot be read, the premium screen's prices and purchase
 * launch, and FeedbackActivity posting to the backend. freshProcess runs before and after every
 * test because statics such as the splash's ad-unit list outlive a single test in one JVM.
 * remoteConfig reaches the RemoteConfig named "firebase" through AppInstance so tests can see
 * whether any config JSON was kept.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.n_2;
import com.google.android.gms.internal.play_billing.y1;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core2.AppUtils;
import backend.Backend;
import host.AppHost;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import platform.AppInstance;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each test is a fresh process: no purchases, no ad units in memory, the shipped config. */
    @Before
    @After
    public void freshProcess() {
        c_2.reset();
        // adsAdUnit is static and filled by the splash; without clearing, a later size check would
        // also count entries from earlier starts.
        SplashActivity.adsAdUnit.clear();
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
    }

    @Test
    public void withoutPermissionsTheAllowButtonAsksAndAGrantOpensHome() {
        // No permissions were granted, so the launch stops at the permission screen.
        Activity front = AppHost.launch();
        assertTrue(AppHost.app() instanceof CollageApplication);
        assertEquals(PermissionScreenActivity.class, front.getClass());

        front.findViewById(R.id.allow).performClick();
        Activity dexter = AppHost.follow(front);
        assertEquals(DexterActivity.class, dexter.getClass());
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Dexter asks for exactly the permissions the screen declares, in the same order.
        assertEquals(Arrays.asList(PermissionScreenActivity.requiredPermissions), Arrays.asList(request.requestedPermissions));

        AppHost.grantPermissions();
        // Permissions are granted in the host before the result is delivered; a zero-filled result
        // array means PERMISSION_GRANTED for each one.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(MainActivity.class, AppHost.follow(dexter).getClass());
        // The permission screen finishes once the home opens.
        assertTrue(front.isFinishing());
    }

    @Test
    public void unpaidStartReadsTheShippedConfigAndBackOnHomeAsksToExit() {
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        assertEquals(MainActivity.class, home.getClass());
        // Without a purchase the user is not premium, so the splash reads the config.
        assertFalse(AppUtils.isPremium(home));
        // publishers.ad_units of the shipped config, read back into the splash's list
        assertEquals(41, SplashActivity.adsAdUnit.size());
        // The open ad id and the click counter come from the shipped config.
        assertEquals("ca-app-pub-0000000000000000/0000000002", CollageApplication.get_Admob_open_Id());
        assertEquals(3, CollageApplication.getUserClickCounter());

        home.onBackPressed();
        Activity exit = AppHost.start(shadowOf(home).getNextStartedActivity());
        assertEquals(Exit_Activity.class, exit.getClass());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());
        // After "No" the app-open ad flag stays unset.
        assertFalse(CollageApplication.appOpenManager.isAdShow);

        // "Exit" closes the task (Robolectric keeps no task, so only the exit screen shows it) and
        // keeps the app-open ad from showing on the way out.
        home.onBackPressed();
        exit = AppHost.start(shadowOf(home).getNextStartedActivity());
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(CollageApplication.appOpenManager.isAdShow);
    }

    @Test
    public void aPurchaseMakesTheUserPremiumAndSkipsTheConfig() throws Exception {
        // A purchase registered before launch makes the start premium.
        c_2.addPurchase("inapp", new Purchase("{\"productId\":\"collage_maker_lifetime\",\"purchaseToken\":\"t1\",\"purchaseState\":1}", "sig"));
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(AppUtils.isPremium(home));
        // A premium start skips fetching the config, so no config JSON is kept.
        assertEquals("", remoteConfig().getConfigJson());
    }

    @Test
    public void publisherNoStoresPlaceholderIdsAndWaitsThreeSeconds() throws Exception {
        // A config with publisher_name "no" and an empty publishers object.
        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), ("{\"publisher_name\":\"no\",\"publisher_id\":1,\"app_live_status\":true,"
                + "\"updated_status\":false,\"updated_type\":0,\"new_package\":\"\",\"user_click_counter\":2,"
                + "\"interstitial_ad_id\":\"ca-app-pub-x/1\",\"openapp_ad_id\":\"ca-app-pub-x/2\",\"publishers\":{}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(RemoteConfig.FILE_PROPERTY, config.getPath());
        AppHost.boot();
        Robolectric.buildActivity(SplashActivity.class).setup();

        long applied = -1;
        Intent next = null;
        // Each round idles the main looper 100 ms and sleeps 20 ms of real time for background
        // work; 200 rounds cap the wait, and the loop stops as soon as an activity start is
        // recorded.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Records the clock when the stored open id first reads "1234", the moment the config
            // was applied.
            if (applied < 0 && "1234".equals(CollageApplication.get_Admob_open_Id())) {
                applied = SystemClock.uptimeMillis();
            }
            next = shadowOf(AppHost.app()).getNextStartedActivity();
        }
        assertTrue(applied > 0);
        assertEquals("1234", CollageApplication.get_Admob_interstitial_Id());
        assertTrue(CollageApplication.getIsAdsTypeNo());
        assertEquals(2, CollageApplication.getUserClickCounter());
        // The start came at least 2900 ms after the ids were applied: a three-second wait, less
        // one 100 ms idle step that may pass before the moment is noticed.
        assertTrue(SystemClock.uptimeMillis() - applied >= 2900);
        assertEquals(PermissionScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedFetchFallsBackToTheResourceIdsAndGoesOn() {
        // A path to a file that does not exist makes the config read fail.
        System.setProperty(RemoteConfig.FILE_PROPERTY, new File("target/no-such-config.json").getAbsolutePath());
        Activity front = AppHost.launch();
        assertEquals("", remoteConfig().getConfigJson());
        // Even after a failed read, ids are stored in the shared preferences, taken from the app's
        // string resources.
        assertTrue(CollageApplication.sharedPreferences.contains("Admob_open_Id"));
        assertEquals(front.getString(R.string.main_inter_id), CollageApplication.get_Admob_interstitial_Id());
        assertEquals(front.getString(R.string.open_app_ad_id), CollageApplication.get_Admob_open_Id());
        // The start still goes on to the permission screen.
        assertEquals(PermissionScreenActivity.class, front.getClass());
    }

    @Test
    public void premiumShowsTheStorePricesAndAPurchaseFlowEndsUnpaid() throws Exception {
        // Two products, a lifetime in-app item and a yearly subscription, whose prices the premium
        // screen must show.
        c_2.addProduct(new n_2("{\"productId\":\"collage_maker_lifetime\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$19.99\",\"offerIdToken\":\"life\"}}"));
        c_2.addProduct(new n_2("{\"productId\":\"collage_maker_yearly\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"year\",\"pricingPhases\":[{\"formattedPrice\":\"$7.99\"}]}]}"));
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        // The premium animation on the home opens PremiumActivity.
        home.findViewById(R.id.lottiePremium).performClick();
        Activity premium = AppHost.start(shadowOf(home).getNextStartedActivity());
        AppHost.rest(Duration.ofSeconds(1));
        assertEquals("$19.99", ((TextView) premium.findViewById(R.id.tvPriceForLifeTime)).getText().toString());
        assertEquals("$7.99", ((TextView) premium.findViewById(R.id.tvPriceForYear)).getText().toString());

        // The store has no purchase screen: the launch is logged as BILLING_UNAVAILABLE (3).
        premium.findViewById(R.id.btnContinue).performClick();
        AppHost.rest(Duration.ofSeconds(1));
        List<y1> events = ((PremiumActivity) premium).billingClient.f.events;
        assertEquals(3, events.get(events.size() - 1).code);
        // No activity starts, the user stays unpaid and the premium screen stays open.
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(AppUtils.isPremium(premium));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void feedbackIsPostedToTheBackend() {
        AppHost.boot();
        // FeedbackActivity is started directly by intent; no launch is needed.
        FeedbackActivity feedback = (FeedbackActivity) AppHost.start(new Intent(AppHost.app(), FeedbackActivity.class));
        int before = Backend.feedback().size();
        feedback.findViewById(R.id.SendEmail).performClick();
        // An empty title is refused locally with a toast, before anything is sent.
        assertEquals("Please enter a title.", ShadowToast.getTextOfLatestToast());

        // A description of spaces passes the form; the backend refuses it, and the form can be
        // sent again.
        feedback.titleEdit.setText("Crash");
        feedback.descriptionEdit.setText(" ");
        feedback.findViewById(R.id.SendEmail).performClick();
        // Polls sending for up to 50 rounds of 100 ms, five seconds in all.
        for (int i = 0; i < 50 && feedback.sending; i++) {
            AppHost.rest(Duration.ofMillis(100));
        }
        assertFalse(feedback.progressDialog.isShowing());
        assertEquals("Please send feedback in playstore", ShadowToast.getTextOfLatestToast());
        // The refused post leaves the backend's list unchanged.
        assertEquals(before, Backend.feedback().size());

        feedback.descriptionEdit.setText("The grid froze");
        feedback.findViewById(R.id.SendEmail).performClick();
        for (int i = 0; i < 50 && feedback.sending; i++) {
            AppHost.rest(Duration.ofMillis(100));
        }
        List<Map<String, String>> sent = Backend.feedback();
        assertEquals(before + 1, sent.size());
        assertEquals("Crash", sent.get(before).get("title"));
        assertEquals("The grid froze", sent.get(before).get("description"));
        assertEquals(feedback.getPackageName(), sent.get(before).get("package_name"));
        // A successful send clears the title field and closes the progress dialog.
        assertEquals("", feedback.titleEdit.getText().toString());
        assertFalse(feedback.progressDialog.isShowing());
    }

    /**
     * Fetches the component from AppInstance and asks it for the config named "firebase".
     */
    private static RemoteConfig remoteConfig() {
        return ((RemoteConfigComponent) AppInstance.getInstance().get(RemoteConfigComponent.class)).get("firebase");
    }
}
