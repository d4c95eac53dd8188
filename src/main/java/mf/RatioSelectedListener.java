/*
 * A single-method callback that receives the AspectRatio the user chose.
 */
package mf;

import aspect.AspectRatio;

/** Told which crop ratio the user picked; 10:10 stands for free cropping. */
public interface RatioSelectedListener {
    void onRatioSelected(AspectRatio ratio);
}
