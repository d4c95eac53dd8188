/*
 * Each handle on a selected sticker gets one gesture as a down, then moves, then an up, with the
 * sticker view passed in so the handle can act on it.
 */
package jg;

import android.view.MotionEvent;

import photo.collage.maker.selfie.beautycamera.sticker.StickerView;

/**
 * What a sticker handle icon does while it is pressed, dragged and released.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
