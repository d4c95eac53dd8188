package stickers;

/**
 * What a sticker view tells its screen: a sticker was touched (showProgress, with its opacity seek
 * bar), let go or deselected (hideProgress, hideIndicator), double-tapped (openTextEditor) or
 * changed (updateSticker).
 */
public interface StickerListener {
    void showProgress(Sticker sticker);

    void hideProgress();

    void hideIndicator();

    void openTextEditor(Sticker sticker);

    void updateSticker(Sticker sticker);
}
