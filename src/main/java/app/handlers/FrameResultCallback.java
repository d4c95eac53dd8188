/*
 * Handles results from the text and sticker screens opened by the frame editor, with the action
 * code choosing which. Both branches act only when the result's b field is -1, and both take their
 * input from SharedState rather than from the result's intent. Code 0 builds a TextSticker sized
 * to a transparent background drawable and styled from the shared text, colour and font; any other
 * code wraps SharedState.stickerBitmap in a DrawableSticker. Either sticker is added to the
 * activity's sticker view only when the binding exists.
 */
package app.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;

import androidx.activity.result.ActivityResult;

import ads.SharedState;

import app.sticker.DrawableSticker;
import app.sticker.TextSticker;

import databinding.EditFramesBinding;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.stickerview.StickerView;

public final class FrameResultCallback implements g.a_2 {


    public final int action;

    public final EditFramesActivity activity;

    public FrameResultCallback(EditFramesActivity editFrameactivity, int action) {
        this.action = action;
        this.activity = editFrameactivity;
    }


    @Override
    public final void c(Object obj) {
        EditFramesActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (action) {
            case 0:
                // Adds a text sticker built from the shared text settings
                if (result.b == -1) {
                    try {
                        TextSticker sticker = new TextSticker(activity);
                        Paint textPaint = sticker.textPaint;
                        // Both the sticker's real bounds and its text rectangle take the intrinsic
                        // size of the transparent background drawable, so the text is laid out
                        // within that box.
                        int intrinsicWidth = (sticker.drawable = o2.a_2.b(activity.getApplicationContext(),
                                R.drawable.transparent_background)).getIntrinsicWidth();
                        int intrinsicHeight = sticker.drawable.getIntrinsicHeight();
                        sticker.realBounds.set(0, 0, intrinsicWidth, intrinsicHeight);
                        int textWidth = sticker.drawable.getIntrinsicWidth();
                        int textHeight = sticker.drawable.getIntrinsicHeight();
                        sticker.textRect.set(0, 0, textWidth, textHeight);
                        sticker.text = SharedState.text;
                        textPaint.setColor(SharedState.textColor);
                        // The starting size is 300 scaled pixels; with a scaledDensity of 2.0 the
                        // paint size becomes 600, and that same value is recorded as maxTextSize.
                        textPaint.setTextSize(activity.getResources().getDisplayMetrics().scaledDensity * 300.0F);
                        sticker.maxTextSize = textPaint.getTextSize();
                        String fontPath = SharedState.fontPath;
                        // An empty path keeps the paint's default typeface; a non-empty one is
                        // loaded from the app's assets. A null path throws here and lands in the
                        // NullPointerException catch below.
                        if (fontPath.length() > 0) {
                            textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), SharedState.fontPath));
                        }
                        sticker.alignment = Layout.Alignment.ALIGN_CENTER;
                        // resizeText runs only after size, font and alignment are set, so it works
                        // from the final paint settings.
                        sticker.resizeText();
                        EditFramesBinding binding = activity.binding;
                        if (binding != null) {
                            ((StickerView) binding.stickerView).addTextSticker(sticker);
                        }
                    } catch (NullPointerException ex) {
                        ex.getLocalizedMessage();
                    }
                }
                return;
            default:
                // Adds the picked sticker bitmap
                if (result.b == -1) {
                    try {
                        Bitmap bitmap = SharedState.stickerBitmap;
                        // A null bitmap means nothing was picked during this visit, because the
                        // sticker button clears it before launching, so nothing is added.
                        if (bitmap != null) {
                            Resources resources = activity.getResources();
                            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                            EditFramesBinding binding = activity.binding;
                            if (binding != null) {
                                ((StickerView) binding.stickerView).addSticker(new DrawableSticker(drawable));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
        }
    }
}
