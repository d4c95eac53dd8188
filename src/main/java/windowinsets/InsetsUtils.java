/*
 * One static passthrough; setting a listener replaces any earlier one on that view, because
 * ViewCompat keeps only one per view.
 */
package windowinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Window-insets helpers.
 */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
