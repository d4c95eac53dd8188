/*
 * A Robolectric test that a native ad load which brings back no ad makes the screen's listener
 * hide its container. The hiding happens only once the queued main-looper work has run.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import adloading.LoadRequest;
import adloading.NativeLoaderBuilder;
import config.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A native ad that is not served: the screen's ad listener (mediation.e_2) hides the container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdNoFillTest {
    @Test
    public void unfilledLoadHidesTheAdContainerOnTheMainLooper() {
        // setup takes the activity through create, start and resume, so it can serve as the
        // context for the views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        // As Exit_Activity loads its native ad (kind 3).
        NativeLoaderBuilder builder = new NativeLoaderBuilder(activity, "native_exit");
        builder.setAdListener(new com.google.ads.mediation.e_2(activity, container, 3));
        builder.build().load(new LoadRequest(new AdConfig(22)));
        // The answer comes later, posted on the main looper like the SDK's.
        assertEquals(View.VISIBLE, container.getVisibility());
        // Running the paused main looper delivers the queued load result; the check just before
        // shows the container is not hidden at the moment load is called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
    }
}
