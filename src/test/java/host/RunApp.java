/*
 * Launches the app once through AppHost, granting permissions first when asked, and prints the
 * simple class name of the screen in front once the app rests.
 */
package host;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host the way a user taps its icon, and reports the screen in front once it
 * rests: `mvn -B test -Dtest=RunApp` (add `-Dapp.permissions=granted` for a user who has already
 * allowed the app's permissions). Not part of the test suite (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() {
        // Only the exact value granted grants the permissions; any other value or none leaves them
        // as Robolectric starts them.
        if ("granted".equals(System.getProperty("app.permissions"))) {
            AppHost.grantPermissions();
        }
        Activity front = AppHost.launch();
        assertNotNull(front);
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
    }
}
