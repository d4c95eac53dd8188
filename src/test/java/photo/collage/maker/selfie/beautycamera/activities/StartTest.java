package photo.collage.maker.selfie.beautycamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherWithoutPermissionsEndsOnPermissionScreen() {
        Activity front = AppHost.launch();
        assertTrue(AppHost.app() instanceof CollageApplication);
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        assertEquals(PermissionScreenActivity.class, front.getClass());
    }

    @Test
    public void launcherWithPermissionsEndsOnHome() {
        AppHost.grantPermissions();
        Activity front = AppHost.launch();
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        assertEquals(MainActivity.class, front.getClass());
    }
}
