/*
 * The listener a sticker view reports to. In the shown code, handles call onZoomFinished when a
 * zoom drag ends and onEditStarted when the edit handle is released. Implementers must provide
 * every event, even the ones they ignore.
 */
package jg;

import app.sticker.Sticker;

/**
 * Events of a sticker view. Touches that miss every sticker still report down, move and up, which
 * the beauty tools use to deform the photo where the finger goes.
 */
public interface StickerOperationCallback {
    void onStickerAdded(Sticker sticker);

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onDragFinished();

    void onZoomFinished();

    void onFlipped();

    void onDoubleTapped();

    void onEditStarted();

    void onEditFinished();

    void onTouchDown(float x, float y);

    void onTouchMove(float x, float y);

    void onTouchUp();
}
