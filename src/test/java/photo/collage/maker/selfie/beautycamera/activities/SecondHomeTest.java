/*
 * Walks a new user's path: the host boots, SplashActivity is set up, SplashRunnable is run by hand
 * to open ActivityLanguage, and the onboarding pager is clicked through to ActivityMain.
 * languageScreen must run first; secondHome takes its result and returns the started home. On that
 * home the tests check that the picked language is stored and applied, the rate dialog's three
 * outcomes, a trending video opening the player, and the update dialog on a config that is not
 * live. The @After method clears the config property that HomeTest.useConfig may have set.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.NetworkUtils;
import app.adapter.VideoAdapter;
import app.handlers.SplashRunnable;
import backend.Backend;
import host.AppHost;
import listeners.ActionClickListener;
import photo.collage.maker.selfie.beautycamera.R;
import remoteconfig.RemoteConfig;

/** A new user's start: the language screen, the onboarding, then the second home (ActivityMain). */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeTest {

    @After
    public void defaultConfig() {
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
    }

    /** The splash reads the remote config; no language being chosen yet, the language screen opens. */
    private static ActivityLanguage languageScreen() {
        AppHost.grantPermissions();
        AppHost.boot();
        // setup runs the splash through create, start and resume; the one-second rest lets it read
        // the remote config.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.rest(Duration.ofSeconds(1));
        // The language screen's starter (the second-generation splash step, which the running
        // start does not post).
        new SplashRunnable(splash, 0).run();
        // The language screen is started from the intent the splash recorded, not launched on its
        // own.
        ActivityLanguage language = (ActivityLanguage) AppHost.start(shadowOf(splash).getNextStartedActivity());
        AppHost.rest(Duration.ofMillis(300));
        return language;
    }

    /** Next on the language screen, then each onboarding page's Next up to the home. */
    private static ActivityMain secondHome(ActivityLanguage language) {
        language.findViewById(R.id.buttonLanguageNext).performClick();
        Activity onboarding = AppHost.start(shadowOf(language).getNextStartedActivity());
        ViewPager pager = onboarding.findViewById(R.id.viewPagerOnboarding);
        Intent home = null;
        // At most ten Next clicks, so the loop ends even if the home never starts.
        for (int i = 0; i < 10 && home == null; i++) {
            // Several onboarding pages can be attached at once, each with its own Next button; the
            // listener's position field picks the one on the current page.
            AppHost.find(pager, v -> v.getId() == R.id.btnNextOnboarding
                    && ((ActionClickListener) shadowOf(v).getOnClickListener()).position == pager.getCurrentItem()).performClick();
            AppHost.rest(Duration.ofMillis(300));
            home = shadowOf(onboarding).getNextStartedActivity();
            // The splash's own timer opens MainActivity meanwhile; only the onboarding's start counts.
            if (home != null && !home.getComponent().getClassName().equals(ActivityMain.class.getName())) {
                home = null;
            }
        }
        ActivityMain main = (ActivityMain) AppHost.start(home);
        AppHost.rest(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void aPickedLanguageIsStoredAndTheOnboardingEndsOnTheHomeInIt() {
        ActivityLanguage language = languageScreen();
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguageList);
        // At least four rows are needed for the pick at index 3.
        assertTrue(list.getChildCount() > 3);
        list.getChildAt(3).performClick();
        AppHost.rest(Duration.ofMillis(300));
        // Activation marks the picked row, and the first row loses it.
        assertTrue(list.getChildAt(3).isActivated());
        assertFalse(list.getChildAt(0).isActivated());
        ActivityMain home = secondHome(language);
        // Row 3 is stored as "es", and the home's resources use that locale.
        assertEquals("es", NetworkUtils.getLanguage(home));
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void rateLaterClosesALowRatingSendsFeedbackAHighOneOpensTheStore() {
        ActivityMain home = secondHome(languageScreen());
        // First round: Later just dismisses the dialog.
        home.binding.ivRate.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnLater).performClick();
        assertFalse(rate.isShowing());

        home.binding.ivRate.performClick();
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(2);
        rate.findViewById(R.id.btnSubmit).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("More frames");
        // Backend.feedback keeps posts from earlier tests, so the check counts from the size
        // before sending.
        int before = Backend.feedback().size();
        feedback.findViewById(R.id.btnSend).performClick();
        // Sending is asynchronous; the dialog closes only when the post completes.
        AppHost.waitFor(() -> !feedback.isShowing());
        List<Map<String, String>> sent = Backend.feedback();
        assertEquals(before + 1, sent.size());
        assertEquals("More frames", sent.get(before).get("description"));

        home.binding.ivRate.performClick();
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(5);
        rate.findViewById(R.id.btnSubmit).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=photo.collage.maker.selfie.beautycamera",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aTrendingVideoTapOpensThePlayerOnIt() {
        ActivityMain home = secondHome(languageScreen());
        RecyclerView trending = home.binding.rcyTrendingVideos;
        // Trending videos arrive from the backend after the home starts, so the test waits for the
        // first row.
        AppHost.waitFor(() -> trending.getChildCount() > 0);
        Object first = ((VideoAdapter) trending.getAdapter()).items.get(0);
        trending.getChildAt(0).findViewById(R.id.iv_theme_image).performClick();
        VideosPlayActivity player = (VideosPlayActivity) AppHost.start(shadowOf(home).getNextStartedActivity());
        // assertSame shows the player got the very object held by the adapter.
        assertSame(first, player.videoData);
    }

    @Test
    public void aConfigThatIsNotLiveShowsTheUpdateDialog() throws Exception {
        // Reuses HomeTest's config writer; the @After method clears it again.
        HomeTest.useConfig("app_live_status", false);
        ActivityMain home = secondHome(languageScreen());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The dialog's context wraps ActivityMain, so the dialog was built on the second home and
        // not on an earlier screen.
        assertSame(home, ((android.content.ContextWrapper) update.getContext()).getBaseContext());
        assertTrue(update.findViewById(R.id.btnUpdate) != null);
    }
}
