/*
 * Pads the root view by the current system bar insets each time insets are applied, so content
 * stays inside the bars.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener of a screen's root (kind 4: the home screen): the root is padded by the
 * system bars, so nothing is drawn under them.
 */
public final class ViewClickListenerHolder implements OnApplyWindowInsetsListener {
    public final int kind;

    public ViewClickListenerHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // This replaces any padding set in the layout. With bars of 24 on top and 48 at the
        // bottom, only those two sides are padded.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned as received; none are consumed.
        return insets;
    }
}
