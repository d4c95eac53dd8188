/*
 * Receives the AspectRatio object taken from the adapter's own list.
 */
package vn;

import vk.AspectRatio;

/**
 * Told when a ratio of a FixedRatioAdapter is tapped.
 */
public interface RatioListener {
    void onRatioSelected(AspectRatio aspectRatio);
}
