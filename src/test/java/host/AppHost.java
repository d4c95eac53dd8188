/*
 * Helper calls that run the app inside Robolectric: boot prepares the backend and init provider,
 * launch creates the splash screen, and follow keeps creating each screen the one in front starts
 * until none has started for four seconds. rest alternates main-looper time with real sleeps so
 * network threads progress, and waitFor, tap, deliver and find build on it for tests. State lives
 * in Robolectric's shadows and system properties; boot must run before the first screen is
 * created.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import platform.AppInstance;

/**
 * Runs the app in Robolectric as a device would: the backend stand-in serves, the manifest's
 * provider starts, the launcher activity is created under the manifest's Application, and every
 * screen an activity starts is created in turn until the app rests.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * The permissions grantPermissions gives the app in one call; tests call it before launch so
     * the screens find them granted.
     */
    public static final String[] PERMISSIONS = {"android.permission.POST_NOTIFICATIONS",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /** The JVM's own name, kept for the tests that run on the plain JVM after an app test. */
    public static final String REAL_VM_NAME = "host.real.vm.name";

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The backend stand-in and the Firebase init provider, as the device has them before launch. */
    public static void boot() {
        // As on a device, libraries that ask which VM they run on hear Android's (Retrofit then
        // answers on the main thread).
        System.setProperty(REAL_VM_NAME, System.getProperty(REAL_VM_NAME, System.getProperty("java.vm.name")));
        // Only the first call keeps the JVM's real name: later calls find REAL_VM_NAME already set
        // and keep its value, even though java.vm.name then reads Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Backend.start();
        } catch (java.io.IOException e) {
            // Backend.start's IOException is rethrown unchecked so boot needs no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
        // Creates the init provider under its authority before any activity exists, the order the
        // device follows.
        Robolectric.setupContentProvider(AppInstance.InitProvider.class,
                "photo.collage.maker.selfie.beautycamera.firebaseinitprovider");
    }

    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    /** Taps the launcher icon and returns the screen in front once the app rests. */
    public static Activity launch() {
        boot();
        // setup takes the splash screen through create, start and resume; follow then opens
        // whatever it starts.
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * Lets the app run (main looper and real time for the network) and creates each activity that
     * the one in front starts, until none is started for a while; returns the one in front.
     */
    public static Activity follow(Activity front) {
        long quietSince = System.currentTimeMillis();
        // Loops until 4000 ms pass with no new screen; each new screen restarts that count. E.g. a
        // splash that starts home after 1 s makes follow return home about 5 s after it began.
        while (System.currentTimeMillis() - quietSince < 4000) {
            rest(Duration.ofMillis(500));
            // Intents started through the application context are checked before the front
            // activity's.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(front).getNextStartedActivity();
            }
            // Intents without a component, such as a chooser, are dropped and do not reset the
            // quiet time.
            if (next != null && next.getComponent() != null) {
                front = start(next);
                quietSince = System.currentTimeMillis();
            }
        }
        return front;
    }

    public static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component name; a class that cannot be loaded
            // becomes IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup runs create, start and resume and makes the window visible, so the returned
            // screen is in front.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper, giving background threads real time in between. */
    public static void rest(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        // A do-while, so even a zero duration idles the looper once. Each round moves the looper's
        // clock 100 ms but sleeps only 20 ms of real time, so the app's clock runs up to five
        // times faster than the wall clock while background threads get real time.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and stops resting.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the app run until the condition holds, ten seconds at the most, and asserts it. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 100 rests of 100 ms; the condition is checked before each, so one already true
        // costs no wait.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            rest(Duration.ofMillis(100));
        }
        // Checked once more, so a condition that becomes true during the last rest still passes.
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** A finger's tap, down then up, at (x, y) of the view. */
    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Both events go through dispatchTouchEvent, so a ViewGroup's interception applies; the up
        // comes 50 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Hands the result of {@code done}, which {@code host} started with {@code started}, back to host. */
    public static void deliver(Activity host, Intent started, Activity done) {
        // A screen that has not finished has not returned, and the test fails here.
        org.junit.Assert.assertTrue(done.isFinishing());
        shadowOf(host).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Gives the host half a second to act on the result.
        rest(Duration.ofMillis(500));
    }

    /** The first view of the tree, depth first, that matches; null when none does. */
    public static View find(View root, Predicate<View> match) {
        // Pre-order: the root is tested before any child, and the first child's subtree is
        // searched fully before the second.
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
