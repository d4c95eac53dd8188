/*
 * A single-method callback that carries the chosen AspectRatio.
 */
package ratio;

import aspect.AspectRatio;

/**
 * Told which aspect ratio was picked for the collage.
 */
public interface OnRatioSelectedListener {
    void onAspectRatioChanged(AspectRatio ratio);
}
