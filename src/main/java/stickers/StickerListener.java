/*
 * Extends the sticker view's listener with overloads typed to this package's Sticker. The default
 * methods receive the view's general stickers and forward only instances of this Sticker to the
 * narrower overloads; any other sticker is dropped without a call.
 */
package stickers;

/**
 * What a sticker view tells its screen: a sticker was touched (showProgress, with its opacity seek
 * bar), let go or deselected (hideProgress, hideIndicator), double-tapped (openTextEditor) or
 * changed (updateSticker).
 */
public interface StickerListener extends stickerview.StickerView.OnStickerOperationListener {
    void showProgress(Sticker sticker);

    void hideProgress();

    void hideIndicator();

    void openTextEditor(Sticker sticker);

    void updateSticker(Sticker sticker);

    /** The sticker views report app stickers; the ones that are stickers of this kind go on. */
    @Override
    default void showProgress(app.sticker.Sticker sticker) {
        if (sticker instanceof Sticker) {
            // The cast makes Java choose the Sticker overload, so this method does not call
            // itself.
            showProgress((Sticker) sticker);
        }
    }

    @Override
    default void openTextEditor(app.sticker.Sticker sticker) {
        if (sticker instanceof Sticker) {
            openTextEditor((Sticker) sticker);
        }
    }
}
