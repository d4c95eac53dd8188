/*
 * Insets implementation whose root-view setter does nothing and whose per-type lookup converts a
 * type mask to the platform type, then wraps the platform insets for it.
 */
package windowinsets;

import android.view.View;
import android.view.WindowInsets;

import geometry.InsetsValue;

public final class ConsumedInsetsImpl extends InsetsImplBase {

    /**
     * Shared wrapper around the platform's consumed insets, built with a null first argument.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.wrap(
           null, WindowInsets.CONSUMED);

    public ConsumedInsetsImpl(final WindowInsetsCompat windowContainer, final WindowInsets compatInsets) {
        super(windowContainer, compatInsets);
    }

    @Override
    public final void setRootView(View targetView) {

    }

    @Override
    public InsetsValue getInsetsForType(int n) {
        int insetsType = InsetsType.toPlatformType(n);
        InsetsValue insets = InsetsValue.of(platformInsets.getInsets(insetsType));
        return insets;
    }
}
