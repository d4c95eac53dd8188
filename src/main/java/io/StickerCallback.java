/*
 * Declares one callback that receives whether the permission was granted.
 */
package io;

/**
 * Told the outcome of the storage permission request that saving needs.
 */
public interface StickerCallback {
    void onPermissionGranted(boolean granted);
}
