/*
 * Routes a tap from one of several screens to a single action, chosen by the int kind given at
 * construction. Each public constructor only fixes the static types of owner and value, and all of
 * them pass through the private constructor. onClick then casts both back according to kind. Most
 * kinds close a Dialog and then ask the owner to load again. Kind 2 opens a store page, and any
 * kind without its own case opens a date picker.
 */
package com.google.android.exoplayer2.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;

import app.adapter.DatePickerListener;
import app.adapter.ImagePickAdapter;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.MainActivity;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;

/**
 * The app's click listeners that need an owner and one more value, picked by kind:
 * 1, 3, 4 and 6 close a no-internet dialog and try again to load (story frames, sticker
 * categories, video categories, the template download); 2 opens the store page of the package
 * the update dialog names; 5 closes the missing-photo dialog and opens the picker at the first
 * empty slot; 7 lets a template's date field be filled from a date picker, starting at today.
 */
public final class j0_2 implements View.OnClickListener {
    /**
     * Held as Object so one class can serve every screen; onClick casts it by kind, so a kind
     * paired with the wrong owner type throws ClassCastException on the tap.
     */
    public final Object owner;
    public final Object value;
    public final int kind;

    public j0_2(EditFramesActivity owner, Dialog value, int kind) {
        this((Object) owner, value, kind);
    }

    public j0_2(StickerTabActivity owner, Dialog value, int kind) {
        this((Object) owner, value, kind);
    }

    public j0_2(MainActivity owner, String value, int kind) {
        this((Object) owner, value, kind);
    }

    public j0_2(VideosCategoriesActivity owner, Dialog value, int kind) {
        this((Object) owner, value, kind);
    }

    public j0_2(VideosCreateActivity owner, Dialog value, int kind) {
        this((Object) owner, value, kind);
    }

    public j0_2(ImagePickAdapter owner, MaterialEditText value, int kind) {
        this((Object) owner, value, kind);
    }

    public j0_2(VideosPlayActivity owner, Dialog value, int kind) {
        this((Object) owner, value, kind);
    }

    private j0_2(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each dialog case dismisses first and then calls the owner, so the dialog is already gone
        // when the reload begins.
        switch (kind) {
            case 1:
                ((Dialog) value).dismiss();
                ((EditFramesActivity) owner).loadOnlineContent();
                break;
            case 2: {
                MainActivity activity = (MainActivity) owner;
                try {
                    // value is the package name string; the market: scheme needs an installed app
                    // that handles it, and without one startActivity throws
                    // ActivityNotFoundException and the web page is tried instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + value)));
                } catch (ActivityNotFoundException e) {
                    // This second start has no catch of its own, so an exception from it goes up
                    // out of onClick.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + value)));
                }
                break;
            }
            case 3:
                ((Dialog) value).dismiss();
                ((StickerTabActivity) owner).loadStickerData();
                break;
            case 4:
                ((Dialog) value).dismiss();
                ((VideosCategoriesActivity) owner).fetchCategories();
                break;
            case 5: {
                ((Dialog) value).dismiss();
                VideosCreateActivity activity = (VideosCreateActivity) owner;
                // missingIndex is a reference that may be null; then the tap only closes the
                // dialog and no picker opens.
                if (activity.missingIndex != null) {
                    activity.pickImageAt(activity.missingIndex);
                }
                break;
            }
            case 6:
                ((Dialog) value).dismiss();
                ((VideosPlayActivity) owner).startDownload();
                break;
            // Every kind not listed above lands here, so a new kind needs its own case or it is
            // treated as an ImagePickAdapter and fails the cast.
            default: {
                ImagePickAdapter adapter = (ImagePickAdapter) owner;
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so March
                // is passed on as 2 unchanged.
                Calendar today = Calendar.getInstance();
                // DatePickerListener gets the text field that the chosen date is written into; the
                // dialog opens on today's date.
                new DatePickerDialog(adapter.context, new DatePickerListener((MaterialEditText) value),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
        }
    }
}
