/*
 * Passes drawable, gravity and name unchanged to StickerIcon and adds nothing else.
 */
package vo;

import android.graphics.drawable.Drawable;

import jg.StickerIcon;

/**
 * The editor's name for a sticker handle icon.
 */
public final class StickerItem extends StickerIcon {
    public StickerItem(Drawable drawable, int gravity, String name) {
        super(drawable, gravity, name);
    }
}
