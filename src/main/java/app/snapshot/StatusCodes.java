/*
 * Pure arithmetic with no range check: 12 (Splash) gives 11, and an unknown id such as 0 gives -1.
 */
package app.snapshot;

/**
 * Maps a tool id of the editor's tool list (Brush 2, Text 3, Filter 5, Crop 7, Sticker 8, Adjust 9,
 * Overlay 10, Fit 11, Splash 12, Blur 13, Mosaic 14, Beauty 15) to the case label the editor
 * switches on: the id less one. The idle mode 1 maps to 0.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static int toMode(int mode) {
        return mode - 1;
    }
}
