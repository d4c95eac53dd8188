/*
 * Creates a compat insets controller for the window and view given at construction and keeps it
 * for later calls.
 */
package insets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The window's insets controller; restore shows the status and navigation bars again. */
public final class InsetsController {
    public final WindowInsetsControllerCompat controller;

    public InsetsController(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    public void restore() {
        // The systemBars type covers the status, navigation and caption bars, so one call brings
        // them all back.
        controller.show(WindowInsetsCompat.Type.systemBars());
    }
}
