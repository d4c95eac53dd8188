/*
 * A single-method callback that passes no argument; the picked sticker is read from shared state.
 */
package yo;

/**
 * Told when a sticker has been picked from the sticker grid. The picked image is left in
 * t3_2.b for the host to place.
 */
public interface StickerSelectListener {
    void onOverlayRequested();
}
