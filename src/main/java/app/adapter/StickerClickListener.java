/*
 * Reports a sticker tap to the owning StickerAdapter's onSelect listener. A premium sticker tapped
 * by a user whom NetworkUtils does not report as premium sends the marker string "isPremium".
 * Every other tap sends the sticker's thumbnail string.
 */
package app.adapter;

import android.view.View;

import ads.NetworkUtils;
import checks.KotlinIntrinsics;
import util.LanguageSelectListener;

import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;

public final class StickerClickListener implements View.OnClickListener {

    public final boolean premium;
    public final StickerViewHolder holder;
    public final StickerAdapter callback;
    public final StickerClass.Datas.Datass sticker;

    public StickerClickListener(boolean premium, StickerViewHolder holder, StickerAdapter callback, StickerClass.Datas.Datass sticker) {
        this.premium = premium;
        this.holder = holder;
        this.callback = callback;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
        // The premium flag is tested first, so the premium-user lookup runs only for premium
        // stickers.
        if (premium && !NetworkUtils.isPremiumUser(holder.itemView.getContext())) {
            callback.onSelect.invoke("isPremium");
        } else {
            LanguageSelectListener listener = callback.onSelect;
            String thumb = sticker.getThumb();
            // The thumbnail is checked for null before the listener receives it.
            KotlinIntrinsics.checkNotNullExpressionValue(thumb, "getThumb(...)");
            listener.invoke(thumb);
        }
    }
}
