/*
 * Turns on edge-to-edge drawing only for activities that are ComponentActivity instances, because
 * the EdgeToEdge helper accepts only that type; any other Activity is left unchanged.
 */
package setup;

import android.app.Activity;

import androidx.activity.EdgeToEdge;
import androidx.activity.ComponentActivity;

/**
 * Prepares a screen before its layout is set: it is drawn edge to edge, and its content view pads
 * itself for the system bars.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Activity activity) {
        if (activity instanceof ComponentActivity) {
            EdgeToEdge.enable((ComponentActivity) activity);
        }
    }
}
